package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

/** A label (sp) and its value (st) shown as one row. */
public class ChildsBean implements Serializable {
    public String sp;
    public String st;

    /**
     * Both fields are public, so sp and st can change after construction without going through the
     * getters.
     */
    public ChildsBean(String sp, String st) {
        this.sp = sp;
        this.st = st;
    }

    public String getSp() {
        return sp;
    }

    public String getSt() {
        return st;
    }
}
