/*
 * Serializable pair of an Edata and an Fdata object, each held privately behind a getter and
 * setter. Java serialization of an instance succeeds only if each held object is null or itself
 * serializable.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;

import java.io.Serializable;

public class ToHorData implements Serializable {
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
