/*
 * Response wrapper that adds a list of SupervisorDatas entries, held in data, to whatever BaseData
 * already carries.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class SupervisorData extends BaseData {
    List<SupervisorDatas> data;

    public List<SupervisorDatas> getData() {
        return data;
    }

    public void setData(List<SupervisorDatas> data) {
        this.data = data;
    }
}
