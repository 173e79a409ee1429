/*
 * Response carrying a list of TeacherSelectDataBean entries as data on top of BaseData; data stays
 * null until set, so check it before iterating.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * - 功能: 进入学校评价接口返回
 **/
public class TeacherSelectBean extends BaseData implements Serializable {

    private boolean success;
    private List<TeacherSelectDataBean> data;


    public List<TeacherSelectDataBean> getData() {
        return data;
    }

    public void setData(List<TeacherSelectDataBean> data) {
        this.data = data;
    }
}
