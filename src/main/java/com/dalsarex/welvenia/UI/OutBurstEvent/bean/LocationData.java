/*
 * Wraps a list of LocationDataOne items, the top level of the location tree, as a BaseData
 * subclass's data field.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
