/*
 * Data-free list item whose only job is to report the view type END through MultiItemEntity.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 结束空白数据
 */
public class EndBean implements MultiItemEntity {

    public static final int END = 503;

    @Override
    public int getItemType() {
        return END;
    }
}
