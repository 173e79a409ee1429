/*
 * Holds a list of PublishClassBean entries as the data payload of a BaseData response; the field
 * starts null, with no default list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * 教学发布
 */

public class PublishClassResult extends BaseData implements Serializable {
    private List<PublishClassBean> data;

    public List<PublishClassBean> getData() {
        return data;
    }

    public void setData(List<PublishClassBean> data) {
        this.data = data;
    }
}
