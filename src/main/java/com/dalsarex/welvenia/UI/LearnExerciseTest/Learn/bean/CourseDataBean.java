/*
 * Response wrapper that adds a public CourseTask field, data, to BaseData; the getter and setter
 * work on that same field.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class CourseDataBean extends BaseData implements Serializable {
    public CourseTask data;

    public CourseTask getData() {
        return data;
    }

    public void setData(CourseTask data) {
        this.data = data;
    }
}
