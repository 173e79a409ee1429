/*
 * Serializable container that extends BaseData with four lists: Edata, Fdata, GData and Hdata.
 * Each list has its own getter and setter, and none of them is filled by the class itself.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;
import com.welvenia.basic.bean.GData;
import com.welvenia.basic.bean.Hdata;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：数据
 * E 加分指标
 * F 减分指标
 */
public class Indicator extends BaseData implements Serializable {

    /**
     * All four lists stay null until their setters run, so callers must handle null as well as
     * empty lists.
     */
    private List<Edata> edata;
    private List<Fdata> fdata;
    /**
     * gdata and hdata are handled exactly like edata and fdata, each with its own element type.
     */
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
