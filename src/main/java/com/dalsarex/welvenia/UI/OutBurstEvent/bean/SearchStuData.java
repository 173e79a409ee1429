/*
 * Carries a flat list of StuLevelTwo items as the data field of a BaseData subclass.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class SearchStuData extends BaseData {

    List<StuLevelTwo> data;

    public List<StuLevelTwo> getData() {
        return data;
    }

    public void setData(List<StuLevelTwo> data) {
        this.data = data;
    }
}
