/*
 * Response wrapper that holds the CourseSelectDataBean list under data beside the BaseData fields.
 * The getter returns the stored list, not a copy.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class CourseSelectBean extends BaseData implements Serializable{
    private List<CourseSelectDataBean> data;

    public List<CourseSelectDataBean> getData() {
        return data;
    }

    public void setData(List<CourseSelectDataBean> data) {
        this.data = data;
    }
}
