/*
 * A BaseData response whose data field carries the CourseIndexBean home page payload, exposed
 * through plain accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

public class CourseIndexData extends BaseData {
    CourseIndexBean data;

    public CourseIndexBean getData() {
        return data;
    }

    public void setData(CourseIndexBean data) {
        this.data = data;
    }
}
