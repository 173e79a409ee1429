/*
 * Wraps a list of ClassStudentBean on BaseData. The list starts null, unlike ReceiverBean, which
 * holds the same type but starts empty.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class SearchResult extends BaseData implements Serializable {


    private List<ClassStudentBean> data;

    public List<ClassStudentBean> getData() {
        return data;
    }

    public void setData(List<ClassStudentBean> data) {
        this.data = data;
    }
}
