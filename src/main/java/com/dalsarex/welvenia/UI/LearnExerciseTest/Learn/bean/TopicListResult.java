/*
 * Holds a list of TopicItemBean entries as the data payload of a BaseData response, with a plain
 * getter and setter and no default list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 作业报告给老师的留言列表
 */

public class TopicListResult extends BaseData implements Serializable {
    private List<TopicItemBean> data;

    public List<TopicItemBean> getData() {
        return data;
    }

    public void setData(List<TopicItemBean> data) {
        this.data = data;
    }
}
