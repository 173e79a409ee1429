/*
 * Mutable, Serializable row with left and right text, a title, a time, a rid, a relation id and
 * six int codes. Every field has a getter and setter except type, which is read-only.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class SomStatementItemReport implements Serializable {
    private String right;
    private String left;
    private String rid;
    /**
     * statu and state are two separate int fields with nearly the same name. Each has its own
     * accessor, so check which one a caller means.
     */
    private int statu;
    private int show;
    private int state;
    /**
     * The time is text; nothing here parses it or checks its format.
     */
    private String time;
    /**
     * The relation id and rid are independent strings, both null until set.
     */
    private String relationid;
    private String title;
    private int rtype;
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

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    /**
     * Unlike the other codes, type has no setter, so it stays 0 unless set by deserialization or
     * reflection.
     */
    private int type;

    public int getType() {
        return type;
    }
}
