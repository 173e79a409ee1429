/*
 * Serializable pair of string fields sp and st, held in lists by AttReportInfoMoldData.childs.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class Childs implements Serializable {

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
