/*
 * Holds one roll-call entry: a user id, an int state, a reason, and class, post and child ids. All
 * are exposed through plain getters and setters with no validation.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class RollCallUserBean implements Serializable {

    private String muserid;
    /**
     * state is a primitive int, so an unset entry reads as 0 and cannot be told apart from an
     * explicit 0; reason stays null until set.
     */
    private int state;
    private String reason;
    private String mclassid;
    private String mpostid;
    private String mchildid;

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
