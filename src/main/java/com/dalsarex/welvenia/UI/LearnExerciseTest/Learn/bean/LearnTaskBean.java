/*
 * Holds a list of LearnTask entries as the data payload of a BaseData response; unlike
 * LearnTaskData, it also implements Serializable.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 课程列表
 */
public class LearnTaskBean extends BaseData implements Serializable {
    List<LearnTask> data;

    public List<LearnTask> getData() {
        return data;
    }

    public void setData(List<LearnTask> data) {
        this.data = data;
    }
}
