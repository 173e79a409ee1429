/*
 * Serializable seat record that holds sname, simg and sid strings, two int codes (status,
 * seatState), a del flag and a rowList of further SetupSeatBean items, so instances can nest
 * inside one another.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;
import java.util.List;

public class SetupSeatBean implements Serializable {
    /**
     * status and seatState are separate codes with no range check here; both read 0 until set.
     */
    private int status;
    private String sname;
    private String simg;
    private String sid;
    private int seatState;
    /**
     * Self-typed list; nothing here bounds its depth or fills it, so it stays null until
     * setRowList and callers must check before iterating.
     */
    private List<SetupSeatBean> rowList;
    private boolean del;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSimg() {
        return simg;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getSeatState() {
        return seatState;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public List<SetupSeatBean> getRowList() {
        return rowList;
    }

    public void setRowList(List<SetupSeatBean> rowList) {
        this.rowList = rowList;
    }

    /**
     * Returns false until setDel(true) is called.
     */
    public boolean getDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }
}
