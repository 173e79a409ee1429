/*
 * Mutable row with an int type and a correct string. getItemType always returns
 * ExerciseReportDetailAdapter.TYPE_ANSWER_CURRENT, so the stored type is only data and does not
 * pick the row kind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class RightAnswersBean implements MultiItemEntity, Serializable {
    private int type;
    private String correct;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    @Override
    public int getItemType() {
        return ExerciseReportDetailAdapter.TYPE_ANSWER_CURRENT;
    }
}
