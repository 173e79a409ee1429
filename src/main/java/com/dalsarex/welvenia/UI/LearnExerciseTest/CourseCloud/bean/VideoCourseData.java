/*
 * Response wrapper extending BaseData whose data field holds a list of VideoCourseBean, the same
 * item type CourseContentAdp binds to rows.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class VideoCourseData extends BaseData {
        /*
            视频课程数据体
         */

    List<VideoCourseBean> data;

    public List<VideoCourseBean> getData() {
        return data;
    }

    public void setData(List<VideoCourseBean> data) {
        this.data = data;
    }
}
