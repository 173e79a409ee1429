package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

/**
 * A file or picture attached to a charge/notice: stored name (sname), file name (fn) and type.
 */
public class FileAndPicBean implements Serializable {
    /**
     * type is a plain int; nothing here limits it to file or picture values.
     */
    private int type;
    private String sname;
    private String fn;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
