/*
 * A BaseData response whose data field holds the list of CourseCollectionBean entries, exposed
 * through plain get and set accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class CourseCollectionData extends BaseData {
    List<CourseCollectionBean> data;

    public List<CourseCollectionBean> getData() {
        return data;
    }

    public void setData(List<CourseCollectionBean> data) {
        this.data = data;
    }
}
