/*
 * Holds one target entry: its name and ids, a float num, the strings e and s, and two independent
 * boolean flags.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class AddTarget implements Serializable {
    private String sname;
    private String e;
    private String sid;
    /**
     * add and isAdd are separate fields: isAdd() and setAdd read and write add, while getIsAdd and
     * setIsAdd use the public isAdd, so setting one never changes the other.
     */
    private boolean add;
    public boolean isAdd;
    /**
     * num is a float, so fractional values are kept, subject to float rounding.
     */
    private float num;
    private String s;
    private String pid;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
