/*
 * Serializable pair of an Edata and an Fdata object, held in private fields behind getters and
 * setters.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

public class ToHorData implements Serializable {

    /**
     * Serializing this object also serializes both fields, so non-null Edata and Fdata values must
     * be serializable or writeObject throws NotSerializableException.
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
