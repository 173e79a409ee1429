/*
 * Carries a list of LocationDataOne groups on top of BaseData, exposed through a plain getter and
 * setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class LocationData extends BaseData {

    List<LocationDataOne> data;

    public List<LocationDataOne> getData() {
        return data;
    }

    public void setData(List<LocationDataOne> data) {
        this.data = data;
    }
}
