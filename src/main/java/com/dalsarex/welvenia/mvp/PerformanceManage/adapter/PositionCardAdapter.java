/*
 * Lists PerDetailCard entries inside a performance card, writing each entry's name into tv_one.
 * PerformanceDetailAdapter creates one for each card row using item_performance_card_child.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerDetailCard;

import java.util.List;

/**
 * Description:具体岗位的适配器
 */

public class PositionCardAdapter extends BaseQuickAdapter<PerDetailCard, BaseViewHolder> {


    public PositionCardAdapter(int layoutResId, List<PerDetailCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerDetailCard item) {
        // Only the name field is bound; it is rewritten on every bind, so recycled rows show the
        // current entry.
        helper.setText(R.id.tv_one, item.name);
    }
}
