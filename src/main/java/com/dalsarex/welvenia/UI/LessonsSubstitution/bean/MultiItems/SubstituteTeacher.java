/*
 * Plain bean for one candidate teacher: an id, a name, an image string and an int conflict value.
 * It has no constructor with arguments, so it is filled only through its setters.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems;

/**
 * 给学生安排代替老师的Bean
 */

public class SubstituteTeacher {

    private String teacherId;
    private String userimg;
    /**
     * Starts at 0, the int field default, until setConflict is called.
     */
    private int conflict;
    private String teacherName;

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
