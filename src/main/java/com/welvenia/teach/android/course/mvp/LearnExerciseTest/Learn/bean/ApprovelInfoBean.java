/*
 * Read-only record of an approval: the tname and comment, a photo, the attachments as
 * CorrectAttachBean entries, and a time string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovelInfoBean implements Serializable {
    private String tname;
    private String comment;
    private String photo;
    private List<CorrectAttachBean> attachList;
    private String time;

    public String getTname() {
        return tname;
    }

    public String getComment() {
        return comment;
    }

    public String getPhoto() {
        return photo;
    }

    public List<CorrectAttachBean> getAttachList() {
        return attachList;
    }

    public String getTime() {
        return time;
    }
}
