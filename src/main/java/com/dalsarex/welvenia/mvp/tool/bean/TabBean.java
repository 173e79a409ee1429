/*
 * Serializable tab shape: a name plus its TabDataBean groups, all in public fields.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;
import java.util.List;

public class TabBean implements Serializable {

    public String tabName;
    public List<TabDataBean> tabData;
}
