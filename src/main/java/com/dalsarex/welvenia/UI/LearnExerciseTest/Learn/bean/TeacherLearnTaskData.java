/*
 * Wraps one TeacherLearnTaskBean as the data payload of a BaseData response, with a plain getter
 * and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

/**
 * 老师端学习任务
 */

public class TeacherLearnTaskData extends BaseData {
    TeacherLearnTaskBean data;

    public TeacherLearnTaskBean getData() {
        return data;
    }

    public void setData(TeacherLearnTaskBean data) {
        this.data = data;
    }
}
