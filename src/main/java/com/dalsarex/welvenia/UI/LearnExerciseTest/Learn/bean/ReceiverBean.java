/*
 * Holds ClassStudentBean entries as a BaseData response payload; the list starts empty rather than
 * null, though setData(null) replaces it with null.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiverBean extends BaseData implements Serializable {
    private List<ClassStudentBean> data = new ArrayList<>();

    public List<ClassStudentBean> getData() {
        return data;
    }

    public void setData(List<ClassStudentBean> data) {
        this.data = data;
    }
}
