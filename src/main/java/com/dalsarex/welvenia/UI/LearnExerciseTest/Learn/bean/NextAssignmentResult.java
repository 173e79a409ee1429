/*
 * Wraps one NextAssignmentBean as the data payload of a BaseData response, reached through a plain
 * getter and setter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

/**
 * 下一份作业
 */

public class NextAssignmentResult extends BaseData implements Serializable {
    private NextAssignmentBean data;

    public NextAssignmentBean getData() {
        return data;
    }

    public void setData(NextAssignmentBean data) {
        this.data = data;
    }
}
