/*
 * Carries a list of TeachEvalDetailBean under BaseData; getData returns the stored list itself, or
 * null if none was set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class TeachEvalDetailResult extends BaseData {
    private List<TeachEvalDetailBean> data;

    public List<TeachEvalDetailBean> getData() {
        return data;
    }

    public void setData(List<TeachEvalDetailBean> data) {
        this.data = data;
    }
}
