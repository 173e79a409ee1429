/*
 * Serializable holder of two private Strings, ar and av, and an int dt that defaults to 0. The
 * accessors store and return values unchanged, so null strings pass straight through.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class SubmitBuild implements Serializable {
    private String ar;
    private String av;
    private int dt;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    public String getAv() {
        return av;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }
}
