/*
 * Serializable pair of strings, sp and st, open both as public fields and through plain getters
 * and setters.
 */
package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

public class ChildsBean implements Serializable {
    public String sp;
    public String st;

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
