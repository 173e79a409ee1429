/*
 * Wraps a list of StudyWaiverLearnBean on BaseData; because that bean has no fields, only the
 * list's length carries information.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class StudyWaiverLearnData extends BaseData {

    List<StudyWaiverLearnBean> data;

    public List<StudyWaiverLearnBean> getData() {
        return data;
    }

    public void setData(List<StudyWaiverLearnBean> data) {
        this.data = data;
    }
}
