package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * One uploaded file of a form: file name and stored name.
 */
public class FormFileAv implements Serializable {
    /**
     * fname and sname are kept apart. Neither is derived from the other here.
     */
    private String fname;
    private String sname;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
