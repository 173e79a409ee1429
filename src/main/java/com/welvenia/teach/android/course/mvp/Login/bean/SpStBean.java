/*
 * Serializable pair of strings, sp and st, with plain getters and setters; both stay null until
 * set.
 */
package com.welvenia.teach.android.course.mvp.Login.bean;

import java.io.Serializable;

public class SpStBean implements Serializable {

    private String sp;
    private String st;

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
