package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.io.Serializable;

/**
 * An uploaded attachment sent with a new plan: stored file name and original name.
 */
public class FileReqBean implements Serializable {
    /**
     * Both names are plain strings, and nothing here checks them for null.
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
