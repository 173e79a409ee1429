/*
 * Wraps one IssueDetailBean as data beside whatever BaseData carries; getData returns null until
 * setData runs.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class IssueDetailResult extends BaseData implements Serializable {

    private IssueDetailBean data;

    public IssueDetailBean getData() {
        return data;
    }

    public void setData(IssueDetailBean data) {
        this.data = data;
    }
}
