/*
 * Groups one part of a detail's faults under an sname, with teacher, course and cteacher strings,
 * and holds the faults themselves in data. It nests inside ExDetailBean.data, and each
 * MisTakeLevelTwo in it reports ITEM_MIDDLE as its row type.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class (tab) of a check record with its teachers and faults.
 */
public class MisTakeLevelOne implements Serializable {
    private String sname;
    private String teacher;
    private String course;
    private String cteacher;
    /**
     * May be null if never set, so check it before looping.
     */
    private List<MisTakeLevelTwo> data;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getCteacher() {
        return cteacher;
    }

    public void setCteacher(String cteacher) {
        this.cteacher = cteacher;
    }

    public List<MisTakeLevelTwo> getData() {
        return data;
    }

    public void setData(List<MisTakeLevelTwo> data) {
        this.data = data;
    }
}
