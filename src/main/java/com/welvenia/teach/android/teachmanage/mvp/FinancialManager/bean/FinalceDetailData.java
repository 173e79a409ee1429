/*
 * Extends BaseData with one data field holding a FinalceDetailBean, read and written through plain
 * accessors; it is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.basic.bean.BaseData;

public class FinalceDetailData extends BaseData {


    FinalceDetailBean data;

    public FinalceDetailBean getData() {
        return data;
    }

    public void setData(FinalceDetailBean data) {
        this.data = data;
    }


}
