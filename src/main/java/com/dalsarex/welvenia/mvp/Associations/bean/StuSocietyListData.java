/*
 * Wraps one StuSocietyListBean as the data of a BaseData response; the package-private field can
 * also be reached directly within this package.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.welvenia.basic.bean.BaseData;

public class StuSocietyListData extends BaseData {
    StuSocietyListBean data;

    public StuSocietyListBean getData() {
        return data;
    }

    public void setData(StuSocietyListBean data) {
        this.data = data;
    }
}
