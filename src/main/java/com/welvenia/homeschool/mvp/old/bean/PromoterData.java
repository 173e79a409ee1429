/*
 * Response wrapper extending BaseData whose data lists PromoterDatas, with both getter and setter.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PromoterData extends BaseData {
    List<PromoterDatas> data;

    public List<PromoterDatas> getData() {
        return data;
    }

    public void setData(List<PromoterDatas> data) {
        this.data = data;
    }
}
