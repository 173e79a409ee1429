/*
 * Read-only approval record: tname, photo, time, comment text and attachList of McontentBean
 * attachments. attachList may be null rather than empty when nothing filled it, so check before
 * iterating.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class ApproveInfoBean implements Serializable {
    private String tname;
    private String photo;
    private String time;
    private String comment;
    private List<McontentBean> attachList;

    public String getTname() {
        return tname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTime() {
        return time;
    }

    public String getComment() {
        return comment;
    }

    public List<McontentBean> getAttachList() {
        return attachList;
    }
}
