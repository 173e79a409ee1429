/*
 * Adds a settable list of SearchBean rows to what BaseData supplies; data is null until set, so
 * check before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Search response returning matching people (SearchBean rows).
 */
public class SearchResult extends BaseData implements Serializable {


    private List<SearchBean> data;

    public List<SearchBean> getData() {
        return data;
    }

    public void setData(List<SearchBean> data) {
        this.data = data;
    }
}
