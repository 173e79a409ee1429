/*
 * Response wrapper whose data field is a list of DecressHistoryBean entries, added to BaseData; it
 * stays null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class DecressHistoryData extends BaseData {
    List<DecressHistoryBean> data;

    public List<DecressHistoryBean> getData() {
        return data;
    }

    public void setData(List<DecressHistoryBean> data) {
        this.data = data;
    }
}
