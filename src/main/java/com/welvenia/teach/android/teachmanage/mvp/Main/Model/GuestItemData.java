/*
 * Serializable row of five fields with plain getters and setters; show is an int and the others
 * are Strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class GuestItemData implements Serializable {
    /**
     * midle : 100/
     * left : 个人成长档案
     * show : 1
     * right : 你好
     * rid :
     */

    private String midle;
    private String left;
    /**
     * As an int, an unset show reads as 0 rather than null, unlike the String fields beside it.
     */
    private int show;
    private String right;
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
