/*
 * Response wrapper that adds an IssueDetailBean payload, reached through getData and setData, to
 * the fields inherited from BaseData.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
