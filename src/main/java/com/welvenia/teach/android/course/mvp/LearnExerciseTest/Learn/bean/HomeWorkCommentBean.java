/*
 * Write-only request body for a homework comment, filled field by field through setters, with no
 * getters to read the values back.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class HomeWorkCommentBean implements Serializable {
    private String taskId;
    private String sid;
    private String comment;
    private String qtype;
    /**
     * Ints default to 0, so a body sent without setRpercent or setStarnum carries 0 rather than an
     * absent value.
     */
    private int rpercent;
    private int starnum;
    private List<AttachmentBean> attachmentList;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setRpercent(int rpercent) {
        this.rpercent = rpercent;
    }

    public void setStarnum(int starnum) {
        this.starnum = starnum;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setAttachmentList(List<AttachmentBean> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
