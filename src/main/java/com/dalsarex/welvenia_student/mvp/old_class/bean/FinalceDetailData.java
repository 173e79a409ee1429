/*
 * Response wrapper extending BaseData whose data field carries a single FinalceDetailBean.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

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
