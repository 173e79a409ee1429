/*
 * Holds three choice lists: students and parents both use StuMajorBean and teachers use
 * TeaOfficeBean, so code that walks student data can walk parent data the same way. Each list is
 * null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.util.List;

public class StuTeaDataBean {


    private List<StuMajorBean> studentData; // 学生选择数据
    private List<TeaOfficeBean> teacherData; // 老师选择数据
    private List<StuMajorBean> parentData; // 家长选择数据

    public List<StuMajorBean> getStudentData() {
        return studentData;
    }

    public void setStudentData(List<StuMajorBean> studentData) {
        this.studentData = studentData;
    }

    public List<TeaOfficeBean> getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(List<TeaOfficeBean> teacherData) {
        this.teacherData = teacherData;
    }

    public List<StuMajorBean> getParentData() {
        return parentData;
    }

    public void setParentData(List<StuMajorBean> parentData) {
        this.parentData = parentData;
    }
}
