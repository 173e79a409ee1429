/*
 * List row with answers text and an int type. The stored type is not what the adapter switches on:
 * getItemType always returns AnalysisAdapter.TYPE_ANSWER_CURRENT, whatever type holds, so type is
 * only data read through getType.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.AnalysisAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class CorrectBean implements MultiItemEntity, Serializable {
    private String answers;
    private int type;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return AnalysisAdapter.TYPE_ANSWER_CURRENT;
    }
}
