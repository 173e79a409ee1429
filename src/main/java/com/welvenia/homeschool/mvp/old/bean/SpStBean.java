/*
 * Serializable pair of strings, sp and st, read and written only through its getters and setters;
 * both start as null.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class SpStBean implements Serializable{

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
