/*
 * Holds one user's roll-call entry: user, class, post and child ids as strings, an int state and a
 * reason text, each kept in a private field behind a getter and setter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class RollCallUserBean implements Serializable {

    private String muserid;
    /**
     * Plain int with no range check; it reads 0 when never set.
     */
    private int state;
    private String reason;
    private String mclassid;
    private String mpostid;
    private String mchildid;


    /**
     * Getters return the fields exactly as stored, with no trimming and no null handling.
     */
    public String getMuserid() {
        return muserid;
    }

    public void setMuserid(String muserid) {
        this.muserid = muserid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMclassid() {
        return mclassid;
    }

    public void setMclassid(String mclassid) {
        this.mclassid = mclassid;
    }

    public String getMpostid() {
        return mpostid;
    }

    public void setMpostid(String mpostid) {
        this.mpostid = mpostid;
    }

    public String getMchildid() {
        return mchildid;
    }

    public void setMchildid(String mchildid) {
        this.mchildid = mchildid;
    }
}
