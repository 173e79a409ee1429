package com.dalsarex.welvenia_student.mvp.att_report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * People a leave report can be forwarded to: the student's family and teachers.
 */
public class StuForwardList implements Serializable {
    public List<ForwardBean> familyList;
    public List<ForwardBean> teacherList;

    public List<ForwardBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<ForwardBean> familyList) {
        this.familyList = familyList;
    }

    public List<ForwardBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<ForwardBean> teacherList) {
        this.teacherList = teacherList;
    }
}
