package com.dalsarex.welvenia.Model.ClassExamine;

import java.io.Serializable;

/**
 * Serializable holder pairing one Edata and one Fdata value, each with a getter and setter, either
 * possibly null.
 */
public class ToHorData implements Serializable {
    /**
     * Serializing a holder also writes any non-null Edata or Fdata it holds.
     */
    private Edata edata;
    private Fdata fdata;

    public Edata getEdata() {
        return edata;
    }

    public void setEdata(Edata edata) {
        this.edata = edata;
    }

    public Fdata getFdata() {
        return fdata;
    }

    public void setFdata(Fdata fdata) {
        this.fdata = fdata;
    }
}
