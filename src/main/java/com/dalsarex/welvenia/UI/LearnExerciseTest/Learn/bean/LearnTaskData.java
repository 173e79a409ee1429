/*
 * Holds a list of LearnTask entries as the data payload of a BaseData response; it declares no
 * Serializable interface of its own.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * 老师端我的课程
 */

public class LearnTaskData extends BaseData {
    List<LearnTask> data;

    public List<LearnTask> getData() {
        return data;
    }

    public void setData(List<LearnTask> data) {
        this.data = data;
    }
}
