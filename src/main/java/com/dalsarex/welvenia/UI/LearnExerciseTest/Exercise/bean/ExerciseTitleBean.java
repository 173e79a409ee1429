/*
 * List entity carrying a title string and a tag string for a multi-type adapter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  练习title实体
 */

public class ExerciseTitleBean implements MultiItemEntity {

    private String mExerciseTitle;
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getExerciseTitle() {
        return mExerciseTitle;
    }

    public void setExerciseTitle(String exerciseTitle) {
        mExerciseTitle = exerciseTitle;
    }

    @Override
    public int getItemType() {
        // Type code 20 selects this entity's layout; it differs from every other code among these
        // entities.
        return 20;
    }
}
