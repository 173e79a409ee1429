/*
 * Response wrapper extending BaseData that holds a list of PromoterDatas.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class PromoterData extends BaseData {
    List<PromoterDatas> data;

    public List<PromoterDatas> getData() {
        return data;
    }

    /**
     * Despite its name, this writes the same data field that getData returns.
     */
    public void setListPromoter(List<PromoterDatas> listPromoter) {
        this.data = listPromoter;
    }
}
