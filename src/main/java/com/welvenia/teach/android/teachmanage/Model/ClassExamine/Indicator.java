/*
 * Indicator data extending BaseData with four independent lists, one for each of the Edata, Fdata,
 * GData and Hdata types. Every list stays null until its setter runs.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.Hdata;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 指标
 */
public class Indicator extends BaseData implements Serializable  {



    /**
     * Getters return these list objects themselves, not copies, so a caller's changes to a
     * returned list show up in this object.
     */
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
