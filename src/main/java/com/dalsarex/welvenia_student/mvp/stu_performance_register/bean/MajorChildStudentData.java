/*
 * Pairs a class id with a student id, both strings and both null until set; MajorDataSubmit
 * carries a list of these in studentList.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.bean;

import java.io.Serializable;

public class MajorChildStudentData implements Serializable {
    private String classId;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    private String studentId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }


}
