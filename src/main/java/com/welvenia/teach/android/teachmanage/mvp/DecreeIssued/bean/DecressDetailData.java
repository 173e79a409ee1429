/*
 * Response wrapper that adds one DecressDetailBean as the data field to whatever BaseData
 * declares.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import com.welvenia.basic.bean.BaseData;

public class DecressDetailData extends BaseData {
    DecressDetailBean data;

    public DecressDetailBean getData() {
        return data;
    }

    public void setData(DecressDetailBean data) {
        this.data = data;
    }
}
