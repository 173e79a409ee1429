/*
 * Read-only entry for one submission: sname, photo, subtime and userid strings plus an integer
 * qtype.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CorrectDetailBean implements Serializable {
    private String sname;
    private String photo;
    private String subtime;
    private int qtype;
    private String userid;

    public String getSname() {
        return sname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSubtime() {
        return subtime;
    }

    public int getQtype() {
        return qtype;
    }

    public String getUserid() {
        return userid;
    }
}
