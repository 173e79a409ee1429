/*
 * Response wrapper whose data is the list of CourseBean courses.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CourseResult implements Serializable {
    private List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }
}
