/*
 * Wraps a list of CourseListBean as data on top of BaseData's fields; unlike its siblings, it does
 * not implement Serializable.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class CourseListData extends BaseData{
    List<CourseListBean> data;

    public List<CourseListBean> getData() {
        return data;
    }

    public void setData(List<CourseListBean> data) {
        this.data = data;
    }
}
