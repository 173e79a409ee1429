/*
 * One seat from the seating response: its row and column, its sn text, a user image path, and
 * integer status values.
 */
package com.dalsarex.welvenia_student.seating_plan.bean;

import java.io.Serializable;

public class SeatBaseItemData implements Serializable {
    private int col;//列
    private String userimg;
    private int row;//排

    /**
     * Shown as the seat's title text, both in the activity and in SeatAdp.
     */
    private String sn;
    /**
     * When it is 1, SeatingPlanAty hides the seat's bottom background and shows the green panel
     * labelled with its row and column.
     */
    private int state;
    /**
     * Matched against the payload's uid to highlight a seat.
     */
    private String sid;
    private int status;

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
