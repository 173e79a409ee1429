/*
 * Carries a flat list of StuLevelTwo students on top of BaseData, unlike StuClassData, which holds
 * grouped classes.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean;

import com.welvenia.basic.bean.BaseData;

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
