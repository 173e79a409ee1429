/*
 * Response wrapper whose getData returns the StudentDataBean list, or null when none was assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;

import java.io.Serializable;

public class StudentResult implements Serializable {
    private List<StudentDataBean> data;

    public List<StudentDataBean> getData() {
        return data;
    }
}
