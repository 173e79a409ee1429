/*
 * Serializable holder of two string fields and one int field, reached only through plain getters
 * and setters, with no logic of its own.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean;

import java.io.Serializable;

public class SubmitBuildJobs implements Serializable {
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
