/*
 * Serializable node with an sname, an sid and a list of StudentMajorChildsBean children, each with
 * a plain getter and setter. Nothing is validated or defaulted, so unset values read as null, and
 * the list passed to setChilds is kept and shared rather than copied.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.util.List;

import java.io.Serializable;

public class StudentMajorDataBean implements Serializable {
    private String sname;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    private List<StudentMajorChildsBean> childs;

    public List<StudentMajorChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<StudentMajorChildsBean> childs) {
        this.childs = childs;
    }


}
