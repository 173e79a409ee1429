/*
 * Holds a list of ClassStudentBean entries as the data payload of a BaseData response; unlike
 * ReceiverBean, its list starts null.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索该班级学生
 */

public class SearchResult extends BaseData implements Serializable {
    private List<ClassStudentBean> data;

    public List<ClassStudentBean> getData() {
        return data;
    }

    public void setData(List<ClassStudentBean> data) {
        this.data = data;
    }
}
