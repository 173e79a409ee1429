/*
 * Mutable holder for three string ids, cid, uid and pid, with a getter and a setter for each;
 * nothing checks or links the values, so any of them may be null.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

/**
 * A receiver of a charge: class, post and user ids.
 */
public class ChargingUser implements Serializable {
    private String cid;
    private String uid;
    private String pid;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
