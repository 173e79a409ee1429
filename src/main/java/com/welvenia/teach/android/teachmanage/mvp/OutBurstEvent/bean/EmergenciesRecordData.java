/*
 * Carries a list of EmergenciesRecordBean entries on top of BaseData; setData stores the given
 * list reference without copying.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class EmergenciesRecordData extends BaseData {
    List<EmergenciesRecordBean> data;

    public List<EmergenciesRecordBean> getData() {
        return data;
    }

    public void setData(List<EmergenciesRecordBean> data) {
        this.data = data;
    }
}
