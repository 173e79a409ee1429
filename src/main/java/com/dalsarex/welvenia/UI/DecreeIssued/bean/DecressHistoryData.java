/*
 * Response wrapper whose data field carries a list of DecressHistoryBean entries alongside the
 * shared BaseData fields.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
