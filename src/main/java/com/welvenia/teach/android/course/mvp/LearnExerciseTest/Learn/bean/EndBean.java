/*
 * A list row whose item type is fixed at 503, so a multi-type adapter can tell it from other rows.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EndBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        //标记最后一个显示的item，和问题list分开
        return 503;
    }
}
