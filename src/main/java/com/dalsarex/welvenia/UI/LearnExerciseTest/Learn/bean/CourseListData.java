/*
 * Response wrapper that holds a list of CourseListBean in a package-private data field; unlike its
 * sibling wrappers, it is not Serializable.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class CourseListData extends BaseData {

   List<CourseListBean> data;

    public List<CourseListBean> getData() {
        return data;
    }

    public void setData(List<CourseListBean> data) {
        this.data = data;
    }
}
