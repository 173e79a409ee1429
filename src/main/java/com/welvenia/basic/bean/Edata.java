package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One choice of the third column of a picker: sid id, sname shown name.
 */
public class Edata implements Serializable {
    /**
     * The same shape as Fdata, but a separate type for its own column.
     */
    private String sid;
    private String sname;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
