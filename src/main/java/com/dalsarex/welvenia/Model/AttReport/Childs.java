/*
 * Pairs two strings, sp and st, for one entry of the childs list in AttReportInfoMoldData, with a
 * getter and setter for each.
 */
package com.dalsarex.welvenia.Model.AttReport;

import java.io.Serializable;

public class Childs implements Serializable{

    private String sp;
    private String st;//节点名称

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
