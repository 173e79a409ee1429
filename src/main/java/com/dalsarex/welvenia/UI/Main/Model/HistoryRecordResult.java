/*
 * Extends BaseData with a payload list of HistoryRecordBean entries, readable and replaceable
 * through getData and setData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class HistoryRecordResult extends BaseData {
    private List<HistoryRecordBean> data;

    public List<HistoryRecordBean> getData() {
        return data;
    }

    public void setData(List<HistoryRecordBean> data) {
        this.data = data;
    }
}
