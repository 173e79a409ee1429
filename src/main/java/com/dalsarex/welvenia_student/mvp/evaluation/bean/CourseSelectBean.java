/*
 * Wraps a response whose data part is a list of CourseSelectDataBean entries, with the other
 * response fields from BaseData; getData gives null until set.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class CourseSelectBean extends BaseData implements Serializable {

    private List<CourseSelectDataBean> data;

    public List<CourseSelectDataBean> getData() {
        return data;
    }

    public void setData(List<CourseSelectDataBean> data) {
        this.data = data;
    }
}
