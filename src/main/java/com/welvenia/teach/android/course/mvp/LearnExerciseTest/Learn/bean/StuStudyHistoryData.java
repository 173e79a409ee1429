/*
 * Wraps a list of StuStudyHistoryBean as data on BaseData; the package-private list is null until
 * set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class StuStudyHistoryData extends BaseData {


    List<StuStudyHistoryBean> data;

    public List<StuStudyHistoryBean> getData() {
        return data;
    }

    public void setData(List<StuStudyHistoryBean> data) {
        this.data = data;
    }
}
