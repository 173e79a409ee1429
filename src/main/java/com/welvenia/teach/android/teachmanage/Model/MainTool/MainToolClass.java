/*
 * Holds one list of tool groups, set by the constructor and replaceable through setOne. toString
 * shows the list, and its elements print with Object's default toString, since ToolMinorListTotal
 * overrides none.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class MainToolClass implements Serializable {
    private List<ToolMinorListTotal> one;

    public MainToolClass(List<ToolMinorListTotal> one) {
        this.one = one;
    }

    public void setOne(List<ToolMinorListTotal> one) {
        this.one = one;
    }

    public List<ToolMinorListTotal> getOne() {
        return one;
    }

    @Override
    public String toString() {
        return "MainToolClass{" +
            "one=" + one +
            '}';
    }

}
