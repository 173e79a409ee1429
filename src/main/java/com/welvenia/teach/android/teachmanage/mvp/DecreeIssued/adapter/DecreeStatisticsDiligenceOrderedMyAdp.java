/*
 * Binds the user's own statistics rows from DecressStatisticsDiligenceBean items, showing the
 * name, two count strings and a rate. BaseQuickAdapter inflates the layout id given to the
 * constructor and calls convert once for every item it binds. A tap on the row container is
 * delivered as an item-child click.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;

/**
 *Function:我的统计笔记适配器
 */

public class DecreeStatisticsDiligenceOrderedMyAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder> {

    private Context context;

    public DecreeStatisticsDiligenceOrderedMyAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsDiligenceBean item) {
        TextView tv_decreeStatistics_diligenceOrdered_myItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_myItem_name);
        TextView tv_decreeStatistics_diligenceOrdered_myItem_num = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_myItem_num);
        TextView tv_decreeStatistics_diligenceOrdered_myItem_replyNum = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_myItem_replyNum);
        TextView tv_decreeStatistics_diligenceOrdered_myItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_myItem_rate);

        tv_decreeStatistics_diligenceOrdered_myItem_name.setText(item.getName());
        // A missing or empty count string is shown as "0"; otherwise the string from the bean is
        // displayed unchanged.
        tv_decreeStatistics_diligenceOrdered_myItem_num.setText(TextUtils.isEmpty(item.getUser())  ? "0":item.getUser());
        tv_decreeStatistics_diligenceOrdered_myItem_replyNum.setText(TextUtils.isEmpty(item.getTuser()) ? "0":item.getTuser());
        // A null, blank or lone "%" rate displays "0%", so "%" becomes "0%" and "15%" is kept.
        // Since isEmpty is evaluated first, contentEquals is only called on a real, non-empty
        // string.
        tv_decreeStatistics_diligenceOrdered_myItem_rate.setText(TextUtils.isEmpty(item.getRate()) || (item.getRate().contentEquals("%")) ? "0%" :item.getRate() );
        // The row container is registered as a clickable child, so the item-child listener
        // receives its taps along with this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_diligenceOrdered_myItem);
    }
}
