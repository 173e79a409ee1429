/*
 * Response wrapper that carries a list of TopicItemBean on top of BaseData. getData returns the
 * stored list itself, so a caller that edits it changes this result.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class TopicListResult extends BaseData implements Serializable {


    /**
     * desc : oK!
     * msgCode : 10000
     */

    private List<TopicItemBean> data;

    public List<TopicItemBean> getData() {
        return data;
    }

    public void setData(List<TopicItemBean> data) {
        this.data = data;
    }

}
