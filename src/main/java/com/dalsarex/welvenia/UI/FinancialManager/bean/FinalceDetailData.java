/*
 * BaseData subclass whose data field carries one FinalceDetailBean, read and written through plain
 * accessors.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class FinalceDetailData extends BaseData {
    FinalceDetailBean data;

    public FinalceDetailBean getData() {
        return data;
    }

    public void setData(FinalceDetailBean data) {
        this.data = data;
    }
}
