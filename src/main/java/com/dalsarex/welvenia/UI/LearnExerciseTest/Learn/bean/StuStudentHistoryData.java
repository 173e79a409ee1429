/*
 * Holds a list of StuStudentHistoryBean entries as the data payload of a BaseData response,
 * through a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 历史记列表
 */

public class StuStudentHistoryData extends BaseData {
    List<StuStudentHistoryBean> data;

    public List<StuStudentHistoryBean> getData() {
        return data;
    }

    public void setData(List<StuStudentHistoryBean> data) {
        this.data = data;
    }
}
