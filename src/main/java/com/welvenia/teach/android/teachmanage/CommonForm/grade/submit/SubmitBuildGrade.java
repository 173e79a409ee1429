/*
 * Serializable holder for an int dt and a list of class-id entries.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.submit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitBuildGrade implements Serializable {

    /**
     * 班级id
     */
    private List<SubmitBuildGradeBean> av;

    private int dt;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    /**
     * Creates and stores an empty list on first read, so entries added to the returned list
     * persist.
     */
    public List<SubmitBuildGradeBean> getAv() {
        if(av==null)
            av = new ArrayList<>();
        return av;
    }

    public void setAv(List<SubmitBuildGradeBean> av) {
        this.av = av;
    }

}
