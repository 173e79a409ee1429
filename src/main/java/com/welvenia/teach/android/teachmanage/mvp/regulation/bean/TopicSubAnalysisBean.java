/*
 * Serializable list row holding only an analysis string. getItemType always reports
 * TYPE_ANSWE_ANALY, so the list adapter draws it with its analysis layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TopicDetailAdapter;

import java.io.Serializable;

/** The analysis row of a topic detail. */
public class TopicSubAnalysisBean implements MultiItemEntity, Serializable {
    private String analysis;

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    @Override
    public int getItemType() {
        return TopicDetailAdapter.TYPE_ANSWE_ANALY;
    }
}
