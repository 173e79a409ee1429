/*
 * Wraps a list of SocietyPageData as the data of a BaseData response; the list is null, not empty,
 * until assigned.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class SocietyPageResult extends BaseData {
    private List<SocietyPageData>data;

    public List<SocietyPageData> getData() {
        return data;
    }

    public void setData(List<SocietyPageData> data) {
        this.data = data;
    }
}
