/*
 * Holds one top navigation tab, meaning its title and the groups of tool entries shown under it.
 * Both nested types are Serializable too, so a whole tab can be passed as one object.
 */
package com.welvenia.teach.android.course.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class MainTool implements Serializable {

    public String tabName;//顶部导航名称

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<ToolMinorListTotal> tabData;//数据

    public List<ToolMinorListTotal> getTabData() {
        return tabData;
    }

    public void setTabData(List<ToolMinorListTotal> tabData) {
        this.tabData = tabData;
    }
}
