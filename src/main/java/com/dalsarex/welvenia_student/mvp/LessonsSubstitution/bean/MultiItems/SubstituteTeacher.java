/*
 * Plain mutable holder for one candidate teacher: three strings and an int. It has only the
 * default constructor, so each field stays null or 0 until its setter runs.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

/**
 * @describe :代课教师实体类的bean
 */

public class SubstituteTeacher{

    private String teacherId;

    private String userimg;

    private String teacherName;

    /**
     * Zero by default; nothing here limits which values it can take.
     */
    private int conflict;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getConflict() {
        return conflict;
    }

    public void setConflict(int conflict) {
        this.conflict = conflict;
    }

}
