/*
 * Response wrapper holding a data list of LearnReportUserBean; getData returns null when no list
 * was assigned.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;

import java.io.Serializable;

public class LearnUserBean implements Serializable {
    private List<LearnReportUserBean> data;

    public List<LearnReportUserBean> getData() {
        return data;
    }
}
