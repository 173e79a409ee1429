/*
 * Wraps one StuSocietyDetailBean as the data of a BaseData response; the field has package access,
 * so code in the same package can bypass the accessors.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.welvenia.basic.bean.BaseData;

public class StuSocietyDetailData extends BaseData {
    StuSocietyDetailBean data;

    public StuSocietyDetailBean getData() {
        return data;
    }

    public void setData(StuSocietyDetailBean data) {
        this.data = data;
    }
}
