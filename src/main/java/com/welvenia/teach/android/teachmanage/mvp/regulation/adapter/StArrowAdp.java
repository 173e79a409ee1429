/*
 * Draws one fixed arrow row per list entry. convert sets nothing, so only the size of the list
 * matters and the integer values are ignored.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * 功能：箭头
 */
public class StArrowAdp extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StArrowAdp(@Nullable List<Integer> data) {
        super(R.layout.teach_item_st_list_right_arrow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
    }
}
