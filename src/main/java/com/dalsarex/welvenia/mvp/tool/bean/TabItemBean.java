/*
 * One tool entry held in public fields; several names match the alternate JSON keys ToolMinorList
 * accepts: name, toolId, icon, opened and isleaf.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;

public class TabItemBean implements Serializable {

    public String tid;
    public String toolId;
    public String name;
    public String icon;
    public String authtype;
    public String tooltip;
    public String moduleid;
    public int isleaf;
    public int opened;
    public int online;

}
