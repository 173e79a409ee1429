package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
/**
 * Setters only; nothing in this class reads fname or sname back, and a field left unset stays
 * null.
 */
public class RecordFileBean implements Serializable {
    private String fname;
    private String sname;

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
