/*
 * Data-free list item whose only content is its fixed view type, 227.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoAnswerBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 227;
    }
}
