/*
 * Row model holding one user answer and its own integer type for the exercise report detail list.
 * Its item type is always TYPE_ANSWER, so it always uses the answer layout.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class UserAnswerBean implements MultiItemEntity, Serializable {
    /**
     * Independent of getItemType: changing this value never changes which row layout the adapter
     * uses.
     */
    private int type;
    private String answer;

    public int getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int getItemType() {
        return ExerciseReportDetailAdapter.TYPE_ANSWER;
    }
}
