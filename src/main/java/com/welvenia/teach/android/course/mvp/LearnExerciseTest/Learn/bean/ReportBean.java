/*
 * Response wrapper holding the group list for the picker: getData returns ReportFirstLevelBean
 * entries or null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ReportBean implements Serializable {
    private List<ReportFirstLevelBean> data;

    public List<ReportFirstLevelBean> getData() {
        return data;
    }
}
