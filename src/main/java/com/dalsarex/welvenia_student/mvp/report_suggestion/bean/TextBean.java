package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.io.Serializable;

/**
 * One state line of a submitted report or suggestion: st is the state text, sp its time.
 */
public class TextBean implements Serializable {
    /**
     * Gson matches these by field name, so the keys sp and st must stay as they are.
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
