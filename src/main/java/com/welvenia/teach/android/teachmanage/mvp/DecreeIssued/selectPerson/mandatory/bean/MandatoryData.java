/*
 * Bean extending BaseData that holds a list of MandatoryDatas in its data field, exposed through a
 * getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MandatoryData extends BaseData{
    List<MandatoryDatas> data;

    public List<MandatoryDatas> getData() {
        return data;
    }

    public void setData(List<MandatoryDatas> data) {
        this.data = data;
    }
}
