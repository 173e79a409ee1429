/*
 * Holds one named tab and its list of ToolMinorListTotal groups, with plain accessors; both fields
 * are also public, so callers may bypass the getters and setters.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

import java.io.Serializable;
import java.util.List;

public class MainTool implements Serializable {

    public String tabName;
    public List<ToolMinorListTotal> tabData;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<ToolMinorListTotal> getTabData() {
        return tabData;
    }

    public void setTabData(List<ToolMinorListTotal> tabData) {
        this.tabData = tabData;
    }

}
