/*
 * Wraps one NextAssignmentBean as data on top of BaseData; getData returns null until setData
 * runs.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class NextAssignmentResult extends BaseData implements Serializable {

    private NextAssignmentBean data;

    public NextAssignmentBean getData() {
        return data;
    }

    public void setData(NextAssignmentBean data) {
        this.data = data;
    }
}
