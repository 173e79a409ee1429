/*
 * Response wrapper for a PromoterDatas list; its setter is named setListPromoter rather than
 * setData, but it writes the same data field that getData reads.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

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
