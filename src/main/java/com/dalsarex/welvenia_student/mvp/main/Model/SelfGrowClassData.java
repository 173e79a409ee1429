/*
 * Response wrapper carrying a package-private list of SelfGrowClassBean under data; the getter and
 * setter store and return the same reference.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class SelfGrowClassData extends BaseData {

    List<SelfGrowClassBean> data;

    public List<SelfGrowClassBean> getData() {
        return data;
    }

    public void setData(List<SelfGrowClassBean> data) {
        this.data = data;
    }
}
