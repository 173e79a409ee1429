/*
 * Plain serializable holder for two string values, sp and st, each exposed only through its own
 * getter and setter.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

import java.io.Serializable;

public class ChildBean implements Serializable {
    private String sp , st;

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
