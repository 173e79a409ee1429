/*
 * Groups four independent lists, of Edata, Fdata, GData and Hdata items, on top of BaseData and
 * makes the whole object serializable. Each list has its own getter and setter, nothing ties the
 * lists to one another, and each stays null until it is set.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class Indicator extends BaseData implements Serializable {


    private List<Edata> edata;
    private List<Fdata> fdata;
    private List<GData> gdata;
    private List<Hdata> hdata;

    public void setEdata(List<Edata> edata) {
        this.edata = edata;
    }

    public void setFdata(List<Fdata> fdata) {
        this.fdata = fdata;
    }

    public List<GData> getGdata() {
        return gdata;
    }

    public void setGdata(List<GData> gdata) {
        this.gdata = gdata;
    }

    public List<Hdata> getHdata() {
        return hdata;
    }

    public void setHdata(List<Hdata> hdata) {
        this.hdata = hdata;
    }

    public List<Edata> getEdata() {
        return edata;
    }

    public List<Fdata> getFdata() {
        return fdata;
    }
}
