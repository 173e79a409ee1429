/*
 * Response wrapper extending BaseData whose data field holds the list of course categories as
 * CourseClassifyBean entries.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class CourseClassifyData extends BaseData {
    /*
        课程分类数据体
     */

    List<CourseClassifyBean> data;

    public List<CourseClassifyBean> getData() {
        return data;
    }

    public void setData(List<CourseClassifyBean> data) {
        this.data = data;
    }
}
