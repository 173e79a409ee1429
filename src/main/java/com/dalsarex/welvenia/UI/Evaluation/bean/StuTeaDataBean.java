/*
 * Pairs the student-side list of StuMajorBean with the teacher-side list of TeaOfficeBean groups
 * in one container. The setters store the given lists themselves, not copies, so later changes to
 * those lists show through the getters.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.util.List;

public class StuTeaDataBean {
    private List<StuMajorBean> studentData;
    private List<TeaOfficeBean> teacherData;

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
}
