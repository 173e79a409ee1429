/*
 * Wraps a single list of tool groups in a Serializable object. It must be built with that list,
 * and setOne can replace the list later. toString prints each group through
 * ToolMinorListTotal.toString.
 */
package com.dalsarex.welvenia.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class MainToolClass implements Serializable {

    private List<ToolMinorListTotal> one;

    public void setOne(List<ToolMinorListTotal> one) {
        this.one = one;
    }

    public List<ToolMinorListTotal> getOne() {
        return one;
    }

    public MainToolClass(List<ToolMinorListTotal> one) {
        this.one = one;
    }

    @Override
    public String toString() {
        return "MainToolClass{" +
                "one=" + one +
                '}';
    }
}
