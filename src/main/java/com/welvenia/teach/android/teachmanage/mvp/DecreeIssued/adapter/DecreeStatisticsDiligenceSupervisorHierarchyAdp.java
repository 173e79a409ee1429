/*
 * Fills each hierarchy row of a statistics list from a DecressStatisticsDiligenceBean: the name,
 * the getUser and getTuser counts, and a rate, with zero shown for missing values.
 * BaseQuickAdapter calls convert for each row it binds, and holders are recycled, so every view is
 * set on each call.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;

public class DecreeStatisticsDiligenceSupervisorHierarchyAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsDiligenceSupervisorHierarchyAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsDiligenceBean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchyItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchyItem_num);
        TextView replyNum = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchyItem_replyNum);
        TextView rate = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchyItem_rate);

        name.setText(item.getName());
        // A null or empty count shows "0" rather than an empty cell. The getTuser count below is
        // handled the same way.
        num.setText(TextUtils.isEmpty(item.getUser()) ? "0" : item.getUser());
        replyNum.setText(TextUtils.isEmpty(item.getTuser()) ? "0" : item.getTuser());
        // A rate that is only "%" holds no number and is shown like an empty one. For example, "%"
        // becomes "0%", and "12%" is kept.
        rate.setText((TextUtils.isEmpty(item.getRate()) || item.getRate().contentEquals("%")) ? "0%" : item.getRate());

        // A tap on the row container reaches the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchyItem);
    }
}
