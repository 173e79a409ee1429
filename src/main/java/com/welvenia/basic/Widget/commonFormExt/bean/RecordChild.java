package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One label/value pair of a record (sp: label, st: value).
 */
public class RecordChild implements Serializable {
    /**
     * Both start as null until set; readers must allow for a missing label or value.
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
