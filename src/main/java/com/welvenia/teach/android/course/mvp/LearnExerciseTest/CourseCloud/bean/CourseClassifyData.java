/*
 * A BaseData response whose data field holds the list of CourseClassifyBean entries, with plain
 * get and set accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class CourseClassifyData extends BaseData {
    List<CourseClassifyBean> data;

    public List<CourseClassifyBean> getData() {
        return data;
    }

    public void setData(List<CourseClassifyBean> data) {
        this.data = data;
    }
}
