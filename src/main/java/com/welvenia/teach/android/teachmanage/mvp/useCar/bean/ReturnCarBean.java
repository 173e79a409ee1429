/*
 * Serializable payload that ties a relationid and the trip's startplace and endplace to a list of
 * RetunCarItemBean, one entry per car; every field has a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.RetunCarItemBean;

import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.RetunCarItemBean;

import java.io.Serializable;
import java.util.List;

public class ReturnCarBean implements Serializable {
    private String relationid;
    private String startplace;
    private String endplace;
    /**
     * The getter hands back the stored list itself, so adding items through it changes this bean;
     * the list is null until setSenCars is called.
     */
    private List<RetunCarItemBean> senCars;

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getStartplace() {
        return startplace;
    }

    public void setStartplace(String startplace) {
        this.startplace = startplace;
    }

    public String getEndplace() {
        return endplace;
    }

    public void setEndplace(String endplace) {
        this.endplace = endplace;
    }

    public List<RetunCarItemBean> getSenCars() {
        return senCars;
    }

    public void setSenCars(List<RetunCarItemBean> senCars) {
        this.senCars = senCars;
    }
}
