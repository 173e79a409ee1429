/*
 * Holds LearnTask items for a BaseQuickAdapter list; the caller passes in the row layout id, and
 * the library inflates it once per item.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;

import java.util.List;

public class LearnTaskContentAdp extends BaseQuickAdapter<LearnTask, BaseViewHolder> {
    public LearnTaskContentAdp(int layoutResId, @Nullable List<LearnTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnTask item) {

    }
}
