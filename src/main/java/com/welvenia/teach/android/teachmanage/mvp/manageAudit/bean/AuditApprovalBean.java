package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

/**
 * Serializable, so it can travel in an Intent or a Bundle. Every field is a String and stays null
 * until set; the values that state may take are not fixed here.
 */
public class AuditApprovalBean implements Serializable {
    private String reason;
    private String state;
    private String recordid;
    private String userid;
    private String postid;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRecordid() {
        return recordid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
