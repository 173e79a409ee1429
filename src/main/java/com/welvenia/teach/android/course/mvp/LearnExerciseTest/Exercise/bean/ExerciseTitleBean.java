/*
 * List item holding a tag and an exercise title, with the fixed view type 20.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExerciseTitleBean implements MultiItemEntity {
    private String mTag;
    private String mExerciseTitle;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getExerciseTitle() {
        return mExerciseTitle;
    }

    public void setExerciseTitle(String mExerciseTitle) {
        this.mExerciseTitle = mExerciseTitle;
    }
    @Override
    public int getItemType() {
        // 20 must match the key that the consuming adapter registers for this row's layout.
        return 20;
    }
}
