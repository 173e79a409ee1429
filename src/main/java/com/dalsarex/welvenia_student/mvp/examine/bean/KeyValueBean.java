package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;

/**
 * One key/value line of a check record (sp the key, st the value).
 */
public class KeyValueBean implements Serializable {
    /**
     * Both stay null unless set; there is no default text.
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
