/*
 * Holds a list of StuStudyHistoryBean entries as the data payload of a BaseData response, through
 * a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 历史记列表
 */

public class StuStudyHistoryData extends BaseData {
    List<StuStudyHistoryBean> data;

    public List<StuStudyHistoryBean> getData() {
        return data;
    }

    public void setData(List<StuStudyHistoryBean> data) {
        this.data = data;
    }
}
