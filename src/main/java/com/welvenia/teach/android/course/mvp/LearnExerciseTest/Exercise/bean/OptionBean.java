/*
 * Read-only option row with sname and amark. getItemType always returns
 * AnalysisAdapter.TYPE_OPTION, so it uses the same adapter type table as AnalysisBean and
 * CorrectBean but keeps its own row kind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.AnalysisAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class OptionBean implements MultiItemEntity, Serializable {
    private String sname;
    private String amark;

    public String getSname() {
        return sname;
    }

    public String getAmark() {
        return amark;
    }

    @Override
    public int getItemType() {
        return AnalysisAdapter.TYPE_OPTION;
    }
}
