/*
 * Serializable file entry (fn, fname, sname) with public getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;
public class Filebean implements Serializable {
    private String fn;
    private String fname;
    private String sname;

    /**
     * Leaves all three fields null.
     */
    public Filebean() {
    }

    /** An uploaded file: its stored address (fn) and its original name. */
    public Filebean(String fn, String fname) {
        // sname is not assigned on this path and stays null.
        this.fn = fn;
        this.fname = fname;
    }

    public String getFn() {
        return fn;
    }

    public String getFname() {
        return fname;
    }

    public String getSname() {
        return sname;
    }
}
