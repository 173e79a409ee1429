package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;

public class StuForwardList implements Serializable {
    private String familyList;
    private String teacherList;

    public String getFamilyList() {
        return familyList;
    }

    public void setFamilyList(String familyList) {
        this.familyList = familyList;
    }

    public String getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(String teacherList) {
        this.teacherList = teacherList;
    }

}
