/*
 * Serializable group that pairs a year string with a list of Stu_SpDetailsInnerBean detail
 * entries. Both are stored and returned as given and are null until set.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean;

import java.io.Serializable;
import java.util.List;

public class Stu_SchoolPerFormDetailsBean implements Serializable {
    private String year;
    private List<Stu_SpDetailsInnerBean> details;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<Stu_SpDetailsInnerBean> getDetails() {
        return details;
    }

    public void setDetails(List<Stu_SpDetailsInnerBean> details) {
        this.details = details;
    }
}
