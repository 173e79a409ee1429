/*
 * Wraps a list of SubmitAreasBean entries in data, which is public and also reachable through its
 * getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class HealthCheckGroupBean implements Serializable {

    public List<SubmitAreasBean> data;

    public List<SubmitAreasBean> getData() {
        return data;
    }

    public void setData(List<SubmitAreasBean> data) {
        this.data = data;
    }
}
