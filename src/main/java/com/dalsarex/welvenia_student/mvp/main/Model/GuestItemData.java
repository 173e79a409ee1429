/*
 * Serializable row with left, right, midle and rid strings and an int show, each behind a plain
 * getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class GuestItemData implements Serializable {
    private String left;
    /**
     * An int, so it reads 0 when never set, while the string fields read null.
     */
    private int show;
    private String right;
    private String midle;
    private String rid;

    public String getMidle() {
        return midle;
    }

    public void setMidle(String midle) {
        this.midle = midle;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }


}
