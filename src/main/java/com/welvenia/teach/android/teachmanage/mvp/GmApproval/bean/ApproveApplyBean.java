/*
 * Serializable pair of strings, sp and st, with plain getters and setters; neither is checked, so
 * either may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import java.io.Serializable;

public class ApproveApplyBean implements Serializable {
    String sp;
    String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
