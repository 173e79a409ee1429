/*
 * Serializable pair of a course name and id, plus a mutable check flag that starts false.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CourseBean implements Serializable{
    private String cname;
    private String cid;
    private  boolean isCheck;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck and the getter isCheck, even though the field itself is named
     * isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
