/*
 * Serializable holder of an int dt, which defaults to 0, and two Strings, av and ar, which stay
 * null until set; the accessors pass values through unchanged.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class SubmitBuildJobs implements Serializable {
    private int dt;
    private String av;
    private String ar;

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
