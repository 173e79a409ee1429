/*
 * Pairs a tab name with a list of tool groups belonging to it. Both fields are public, so they can
 * be set directly as well as through the setters.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class MainTool implements Serializable {

    public String tabName;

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

    public List<ToolMinorListTotal> tabData;
}
