/*
 * Renders each PerDetailCard's name in tv_one of the supplied layout; PerformanceDetailAdapter
 * uses it with item_performance_card_child for the nested list inside a card row.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerDetailCard;

import java.util.List;

/**
 * 岗位职责
 */

public class PositionCardAdapter extends BaseQuickAdapter<PerDetailCard, BaseViewHolder> {

    public PositionCardAdapter(int layoutResId, List<PerDetailCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerDetailCard item) {
        helper.setText(R.id.tv_one, item.name);
    }


}
