/*
 * Wraps a list of StuStudentHistoryBean as data on BaseData; the package-private list is null
 * until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class StuStudentHistoryData extends BaseData {

    List<StuStudentHistoryBean> data;

    public List<StuStudentHistoryBean> getData() {
        return data;
    }

    public void setData(List<StuStudentHistoryBean> data) {
        this.data = data;
    }
}
