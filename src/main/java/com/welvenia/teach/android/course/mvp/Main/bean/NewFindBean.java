/*
 * Extends BaseData with a nested payload, a list of groups that each hold their own list of
 * NewFind; the outer list is null until set.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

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
