package com.welvenia.teach.android.teachmanage.mvp.OtherData.bean;

import java.io.Serializable;

/** One label (sp) and its text (st) of a detail row list. */
public class ChildsBean implements Serializable {
    /**
     * Both fields stay null until their setters are called.
     */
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
