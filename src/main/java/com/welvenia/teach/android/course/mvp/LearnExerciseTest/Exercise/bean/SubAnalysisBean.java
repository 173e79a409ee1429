/*
 * Row model holding one answer-analysis text for the exercise report detail list. Its item type is
 * always TYPE_ANSWE_ANALY, so the multi-type adapter renders every instance with the analysis
 * layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class SubAnalysisBean implements MultiItemEntity, Serializable {
    private String analysis;

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    @Override
    public int getItemType() {
        return ExerciseReportDetailAdapter.TYPE_ANSWE_ANALY;
    }
}
