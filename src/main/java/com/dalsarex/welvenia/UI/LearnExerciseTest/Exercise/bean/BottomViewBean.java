/*
 * Stateless placeholder entity that only reports item type 1 to a multi-type adapter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
    填空题底部view占位实体
 */

public class BottomViewBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
