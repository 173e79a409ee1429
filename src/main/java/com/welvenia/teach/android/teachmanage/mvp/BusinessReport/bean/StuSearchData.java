/*
 * Search reply extending BaseData whose data is a flat StuTwo list, without the StuOne class
 * grouping.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class StuSearchData extends BaseData {

    List<StuTwo> data;

    public List<StuTwo> getData() {
        return data;
    }

    public void setData(List<StuTwo> data) {
        this.data = data;
    }
}
