/*
 * Holds a list of TopicDataBean entries as the data payload of a BaseData response, with a plain
 * getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 作业报告-留言
 */

public class TopicResult extends BaseData implements Serializable {
    private List<TopicDataBean> data;

    public List<TopicDataBean> getData() {
        return data;
    }

    public void setData(List<TopicDataBean> data) {
        this.data = data;
    }
}
