/*
 * Response wrapper extending BaseData whose data field holds a list of CourseCollectionBean
 * entries.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
