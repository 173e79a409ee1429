package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class VideoCourseData extends BaseData {
    List<VideoCourseBean> data;

    public List<VideoCourseBean> getData() {
        return data;
    }

    public void setData(List<VideoCourseBean> data) {
        this.data = data;
    }
}
