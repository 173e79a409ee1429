/*
 * Binds LearnTask items into the given layout, but convert writes nothing. Each row therefore
 * shows the inflated layout unchanged, with none of the item's data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;

import java.util.List;

public class LearnTaskContentAdp extends BaseQuickAdapter<LearnTask, BaseViewHolder>  {

    public LearnTaskContentAdp(int layoutResId, @Nullable List<LearnTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTask item) {


    }


}
