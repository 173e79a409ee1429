/*
 * Category entity with the same two string fields as ExerciseTitleBean but its own type code.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  得分详情分类Item实体
 */

public class SubDetailTitleBean implements MultiItemEntity {

    private String mExerciseTitle;      // 描述
    private String mTag;      // 分类标签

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
        // 220 rather than 20, so the adapter can give these category rows a layout apart from
        // exercise titles.
        return 220;
    }
}
