/*
 * Plain holder for one candidate teacher: an id, an image string, a name and an int conflict
 * value. Only the default constructor exists, so every field is filled through its setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

public class SubstituteTeacher  {
    private String teacherId ;
    private String userimg ;
    private String teacherName ;
    /**
     * Stays 0 until setConflict is called, and no range is enforced on it.
     */
    private int conflict ;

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
