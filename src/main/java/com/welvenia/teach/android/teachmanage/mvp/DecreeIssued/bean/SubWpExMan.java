package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

/** A person of a workplace experience submission (the list wkexpuser). */
public class SubWpExMan implements Serializable {
    /**
     * There are no getters, so these values are set here and read back only by serialization or
     * reflection.
     */
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}
