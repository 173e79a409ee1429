/*
 * Wraps a list of ReadDetailBean as data on BaseData. Its only own field is that list, so userid,
 * issend and userimg in the comment below are not fields of this class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ReadDetailResult extends BaseData implements Serializable {

    /**
     * userid : f6ca4d98-7916-11ea-9b45-001200000000
     * issend : 2
     * userimg : change.png
     */

    private List<ReadDetailBean> data;

    public List<ReadDetailBean> getData() {
        return data;
    }

    public void setData(List<ReadDetailBean> data) {
        this.data = data;
    }
}
