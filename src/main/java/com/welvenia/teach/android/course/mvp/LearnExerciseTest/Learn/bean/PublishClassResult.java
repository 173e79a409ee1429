/*
 * Serializable wrapper holding a list of PublishClassBean on top of BaseData; the list is null
 * until set.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class PublishClassResult extends BaseData implements Serializable {

    private List<PublishClassBean> data;

    public List<PublishClassBean> getData() {
        return data;
    }

    public void setData(List<PublishClassBean> data) {
        this.data = data;
    }
}
