/*
 * List row holding one analysis text. getItemType always returns AnalysisAdapter.TYPE_ANALYSIS, so
 * a multi-type adapter built on MultiItemEntity renders every instance with that row kind,
 * whatever the text.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.AnalysisAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class AnalysisBean implements MultiItemEntity, Serializable {
    private String analysis;

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    @Override
    public int getItemType() {
        return AnalysisAdapter.TYPE_ANALYSIS;
    }
}
