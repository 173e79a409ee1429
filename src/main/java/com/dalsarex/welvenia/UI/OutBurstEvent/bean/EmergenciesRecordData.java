/*
 * Carries a list of EmergenciesRecordBean items in the data field of a BaseData subclass, stored
 * and returned by reference.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class EmergenciesRecordData extends BaseData {

    List<EmergenciesRecordBean>  data;

    public List<EmergenciesRecordBean> getData() {
        return data;
    }

    public void setData(List<EmergenciesRecordBean> data) {
        this.data = data;
    }
}
