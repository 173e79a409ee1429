/*
 * Holds two settable strings, sp and st, each null until set; FamilyInfoBean keeps a list of these
 * in childs.
 */
package com.welvenia.homeschool.mvp.family_wishlist.bean;

import java.io.Serializable;

/**
 * A label/value pair of a wish's details.
 */
public class Wishinfospst implements Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
