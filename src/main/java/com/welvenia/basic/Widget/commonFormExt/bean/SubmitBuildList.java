/*
 * Serializable holder of an int dt and two separate lists, av and ar, both of SubmitBuildUDI
 * entries.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitBuildList implements Serializable {
    private int dt;
    private List<SubmitBuildUDI> av;
    private List<SubmitBuildUDI> ar;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    /**
     * Like getAr, this getter creates and keeps an empty ArrayList when the field is null, so
     * callers can add to the result without a null check and the added items remain in this
     * object.
     */
    public List<SubmitBuildUDI> getAv() {
        if (av == null)
            av = new ArrayList<>();
        return av;
    }

    public void setAv(List<SubmitBuildUDI> av) {
        this.av = av;
    }

    public List<SubmitBuildUDI> getAr() {
        if (ar == null)
            ar = new ArrayList<>();
        return ar;
    }

    public void setAr(List<SubmitBuildUDI> ar) {
        this.ar = ar;
    }
}
