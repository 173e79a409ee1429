/*
 * Response body extending BaseData whose list of PromoterDatas is read through getData and written
 * through setListPromoter.
 */
package com.welvenia.basic.mvp.common.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PromoterData extends BaseData {

    List<PromoterDatas> data;

    public List<PromoterDatas> getData() {
        return data;
    }

    public void setListPromoter(List<PromoterDatas> data) {
        this.data = data;
    }

}
