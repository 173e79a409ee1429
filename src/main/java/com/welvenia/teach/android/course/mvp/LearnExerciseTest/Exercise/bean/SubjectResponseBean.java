/*
 * Response wrapper holding an integer status and the list of TestCourseBean entries returned as
 * data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectResponseBean implements Serializable {
    private int status;
    private List<TestCourseBean> data;

    public int getStatus() {
        return status;
    }

    public List<TestCourseBean> getData() {
        return data;
    }
}
