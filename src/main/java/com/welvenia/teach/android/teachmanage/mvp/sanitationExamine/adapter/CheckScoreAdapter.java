/*
 * Lists strings on the item_recycler_check_score layout, but convert binds nothing, so every row
 * shows the layout as inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 卫生检查成绩
 */
public class CheckScoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CheckScoreAdapter(int layoutResId, @Nullable List<String> data) {
        // The layoutResId argument is ignored and the fixed layout is always used.
        super(R.layout.item_recycler_check_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
