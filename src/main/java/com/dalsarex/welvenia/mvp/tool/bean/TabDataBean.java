/*
 * One group of a tab, with id, name, help and title flags, help text and its TabItemBean entries.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;
import java.util.List;

public class TabDataBean implements Serializable {

    public int groupId;
    public String groupName;
    public int showhelp;
    public int showtitle;
    public String helpcontent;
    public List<TabItemBean> items;

}
