/*
 * Data-free list item that always reports view type 1.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BottomViewBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
