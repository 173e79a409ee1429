/*
 * A single seat in a seating plan, Serializable so it can travel inside SeatBaseBeanItem. SeatAdp
 * reads row, col, sn and userimg from it to build the seat label, the title text and the avatar.
 * The other fields are only stored and returned.
 */
package com.dalsarex.welvenia.SeatingPlan.bean;

import java.io.Serializable;

/**
 * 座次基本bean
 */


public class SeatBaseItemData implements Serializable{

    /**
     * SeatAdp prints row then col, so row 2 and col 7 show as "2排7列".
     */
    private int col;
    private int row;
    private String sn;
    private int state;
    private String sid;
    private int status;

    private String userimg;

    public int getCol() {
        return col;
    }

    public String getUserimg() {
        return userimg;
    }

    public int getRow() {
        return row;
    }

    public String getSn() {
        return sn;
    }

    public int getState() {
        return state;
    }

    public String getSid() {
        return sid;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
