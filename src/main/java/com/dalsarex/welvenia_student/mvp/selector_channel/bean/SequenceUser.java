package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import java.io.Serializable;

public class SequenceUser implements Serializable {
    private String userid;
    private int checkState;
    private String postid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

}
