/*
 * Response wrapper that adds one DecressDetailBean payload, held in data, to the fields inherited
 * from BaseData.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class DecressDetailData extends BaseData {

    DecressDetailBean data;

    public DecressDetailBean getData() {
        return data;
    }

    public void setData(DecressDetailBean data) {
        this.data = data;
    }
}
