/*
 * Carries an approval result: an integer state plus two lists, data of ProcessBean entries and
 * cdata of CrusersBean entries. Each field is private and reached through its getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class ApproveResultBean implements Serializable {

    private int state;
    private List<ProcessBean> data;
    private List<CrusersBean> cdata;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ProcessBean> getData() {
        return data;
    }

    public void setData(List<ProcessBean> data) {
        this.data = data;
    }

    public List<CrusersBean> getCdata() {
        return cdata;
    }

    public void setCdata(List<CrusersBean> cdata) {
        this.cdata = cdata;
    }

}
