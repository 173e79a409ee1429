/*
 * Read-only video course record (aname, sname, type, price, img, aid) plus one local flag.
 * joinStudySuccess can only be written: setJoinStudySuccess stores it, and no getter reads it
 * back.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

public class VideoCourseBean implements Serializable {
    private String aname;
    private String sname;
    private int type;
    private String price;
    private String img;
    private String aid;
    /**
     * Defaults to false until setJoinStudySuccess is called.
     */
    private boolean joinStudySuccess;

    public String getAname() {
        return aname;
    }

    public String getSname() {
        return sname;
    }

    public int getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getAid() {
        return aid;
    }

    public void setJoinStudySuccess(boolean joinStudySuccess) {
        this.joinStudySuccess = joinStudySuccess;
    }
}
