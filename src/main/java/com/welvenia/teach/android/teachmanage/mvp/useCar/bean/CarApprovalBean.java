/*
 * Mutable Serializable holder of one approval action: a reason text, an int state, and the
 * relationid, userid and postid strings, each with a plain getter and setter and no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;

public class CarApprovalBean implements Serializable {
    private String reason;
    /**
     * state is an int, so a bean whose setter is never called reads 0.
     */
    private int state;
    private String relationid;
    private String userid;
    private String postid;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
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
