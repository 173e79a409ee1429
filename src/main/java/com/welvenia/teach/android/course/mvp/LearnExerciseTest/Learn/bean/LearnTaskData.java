/*
 * Holds the same list-of-LearnTask shape as LearnTaskBean but does not itself declare
 * Serializable.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class LearnTaskData extends BaseData {

    List<LearnTask> data;

    public List<LearnTask> getData() {
        return data;
    }

    public void setData(List<LearnTask> data) {
        this.data = data;
    }
}
