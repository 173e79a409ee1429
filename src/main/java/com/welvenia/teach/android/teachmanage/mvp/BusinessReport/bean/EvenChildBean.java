/*
 * Holds two strings, sp and st, with getters and setters. Unlike HisTryDataChilds, it is not
 * Serializable and its fields can be changed.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

public class EvenChildBean {
    private  String sp ;
    private String  st ;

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
