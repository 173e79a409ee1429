/*
 * Response wrapper extending BaseData that carries the course home page content as one
 * CourseIndexBean.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class CourseIndexData extends BaseData {
    /*
        课程首页
     */

    CourseIndexBean data;

    public CourseIndexBean getData() {
        return data;
    }

    public void setData(CourseIndexBean data) {
        this.data = data;
    }
}
