/*
 * Response wrapper that adds one TeacherLearnTaskBean payload to the common BaseData fields; data
 * stays null until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

public class TeacherLearnTaskData extends BaseData {


    TeacherLearnTaskBean data;

    public TeacherLearnTaskBean getData() {
        return data;
    }

    public void setData(TeacherLearnTaskBean data) {
        this.data = data;
    }
}
