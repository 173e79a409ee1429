/*
 * Pairs an sp string with an st string, optionally with stType, plus a type that is set only
 * through its setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class SpstBean implements Serializable {

    private String sp;

    private String st;

    private String type;
    private String stType;

    /**
     * There is no no-arg constructor, so every instance starts with sp and st supplied; this
     * two-argument form leaves stType and type null.
     */
    public SpstBean(String sp, String st) {
        this.sp = sp;
        this.st = st;
    }

    public SpstBean(String sp, String st,String stType) {
        this.sp = sp;
        this.st = st;
        this.stType=stType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getStType() {
        return stType;
    }

    public void setStType(String stType) {
        this.stType = stType;
    }
}
