/*
 * Serializable holder with a boolean add, a float num and the strings e, pid, s, sid and sname.
 * Only add has a setter; the other fields are never assigned in this class and only have getters.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;
public class AddTarget implements Serializable {
    /**
     * add reads false until setAdd is called.
     */
    private boolean add;
    private String e;
    /**
     * num is a float, so values such as 0.1 are stored only approximately.
     */
    private float num;
    private String pid;
    private String s;
    private String sid;
    private String sname;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getE() {
        return e;
    }

    public float getNum() {
        return num;
    }

    public String getPid() {
        return pid;
    }

    public String getS() {
        return s;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }
}
