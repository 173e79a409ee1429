/*
 * BaseData response whose data is a list of lists of NewFind, a two-level grouping, with plain
 * accessors; also Serializable.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class NewFindBean extends BaseData implements Serializable {

    private List<List<NewFind>> data;

    public List<List<NewFind>> getData() {
        return data;
    }

    public void setData(List<List<NewFind>> data) {
        this.data = data;
    }

}
