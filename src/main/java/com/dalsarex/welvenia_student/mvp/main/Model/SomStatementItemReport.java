/*
 * Report row with twelve fields: the ints type, state, rtype, statu and stype, and the strings
 * time, relationid, title, right, left, rid and show.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class SomStatementItemReport implements Serializable {
    /**
     * The first six fields have getters only, while right, left, rid, statu, show and stype also
     * have setters, so callers can change only those last six.
     */
    private int type;
    private int state;
    private String time;
    private String relationid;
    private String title;
    private int rtype;
    private String right;
    private String left;
    private String rid;
    private int statu;
    /**
     * show is a String here, unlike the int show in SOMPeopleChangerItemChild, so checks on it
     * must compare text.
     */
    private String show;
    private int stype;

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getTitle() {
        return title;
    }

    public int getRtype() {
        return rtype;
    }
}
