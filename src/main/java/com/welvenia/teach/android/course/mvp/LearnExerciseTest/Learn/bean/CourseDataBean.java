/*
 * Wraps one CourseTask as its data field, on top of BaseData's fields.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class CourseDataBean extends BaseData implements Serializable {

    /**
     * The field is public, so it can be read or replaced without the getter and setter.
     */
    public CourseTask data;

    public CourseTask getData() {
        return data;
    }

    public void setData(CourseTask data) {
        this.data = data;
    }
}
