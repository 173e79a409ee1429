/*
 * Shows level-grouped statistics, one DecressStatisticsDiligenceBean per row: the name, two count
 * strings and a rate. The layout id passed in is inflated by BaseQuickAdapter, which calls convert
 * for every item it binds. A tap on the row container is reported as an item-child click.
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
 *Function:层级的统计笔记适配器
 */

public class DecreeStatisticsDiligenceMandatoryHierarchyAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder> {

    private Context context;

    public DecreeStatisticsDiligenceMandatoryHierarchyAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsDiligenceBean item) {

        TextView tv_decreeStatistics_diligenceMandatory_hierarchyItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchyItem_name);
        TextView tv_decreeStatistics_diligenceMandatory_hierarchyItem_num = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchyItem_num);
        TextView tv_decreeStatistics_diligenceMandatory_hierarchyItem_replyNum = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchyItem_replyNum);
        TextView tv_decreeStatistics_diligenceMandatory_hierarchyItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchyItem_rate);

        tv_decreeStatistics_diligenceMandatory_hierarchyItem_name.setText(item.getName());
        // The count strings from getUser and getTuser fall back to "0" when null or empty, so a
        // row with no data still shows a number.
        tv_decreeStatistics_diligenceMandatory_hierarchyItem_num.setText(TextUtils.isEmpty(item.getUser())  ? "0":item.getUser());
        tv_decreeStatistics_diligenceMandatory_hierarchyItem_replyNum.setText(TextUtils.isEmpty(item.getTuser())   ? "0":item.getTuser());
        // null, "" or a bare "%" all display as "0%"; a value such as "55%" is kept. The isEmpty
        // test short-circuits before contentEquals, so a null rate is handled without error.
        tv_decreeStatistics_diligenceMandatory_hierarchyItem_rate.setText(TextUtils.isEmpty(item.getRate()) || (item.getRate().contentEquals("%")) ? "0%":item.getRate());
        // Marks the row container as a clickable child, so the item-child listener gets the tap
        // together with this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_diligenceMandatory_hierarchyItem);
    }
}
