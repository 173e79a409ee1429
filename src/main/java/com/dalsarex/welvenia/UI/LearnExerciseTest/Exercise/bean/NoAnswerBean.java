/*
 * Field-free entity whose only behavior is reporting type 227 to a multi-type adapter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *  未作答答案item
 */

public class NoAnswerBean implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 227;
    }
}
