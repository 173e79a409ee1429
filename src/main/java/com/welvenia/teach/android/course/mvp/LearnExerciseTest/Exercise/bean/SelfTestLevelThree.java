/*
 * Field-less row whose only behaviour is getItemType returning
 * SeleSelfTestAdapter.ITEM_LEVEL_THREE, so every instance draws with that one row kind.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.SeleSelfTestAdapter;

import java.io.Serializable;

public class SelfTestLevelThree implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        return SeleSelfTestAdapter.ITEM_LEVEL_THREE;
    }
}
