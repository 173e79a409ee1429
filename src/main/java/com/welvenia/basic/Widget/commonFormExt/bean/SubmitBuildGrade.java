/*
 * Serializable holder of an int dt and a list of SubmitBuildGradeBean entries.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitBuildGrade implements Serializable {
    private int dt;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    private List<SubmitBuildGradeBean> av;

    /**
     * When av is null, stores a new empty ArrayList in it, so the result is never null and items
     * added to it stay in this object; after setAv(null) the next call creates a fresh list.
     */
    public List<SubmitBuildGradeBean> getAv() {
        if (av == null)
            av = new ArrayList<>();
        return av;
    }

    public void setAv(List<SubmitBuildGradeBean> av) {
        this.av = av;
    }
}
