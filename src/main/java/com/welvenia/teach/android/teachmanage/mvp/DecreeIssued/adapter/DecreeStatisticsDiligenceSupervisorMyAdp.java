/*
 * Fills each row of the "my" statistics list from a DecressStatisticsDiligenceBean: the name, the
 * getUser and getTuser counts, and a rate, with zero in place of missing values. BaseQuickAdapter
 * calls convert for each row it binds, so recycled holders get every view rewritten.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;

public class DecreeStatisticsDiligenceSupervisorMyAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsDiligenceSupervisorMyAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsDiligenceBean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_myItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_myItem_num);
        TextView replyNum = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_myItem_replyNum);
        TextView rate = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_myItem_rate);

        name.setText(item.getName());
        // Empty or null counts show "0"; the getTuser count next uses the same fallback.
        num.setText(TextUtils.isEmpty(item.getUser()) ? "0" : item.getUser());
        replyNum.setText(TextUtils.isEmpty(item.getTuser()) ? "0" : item.getTuser());
        // A bare "%" has no number, so it is shown like an empty rate. For example, "%" gives
        // "0%", and "50%" is left unchanged.
        rate.setText((TextUtils.isEmpty(item.getRate()) || item.getRate().contentEquals("%")) ? "0%" : item.getRate());

        // Row container clicks are passed to the item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.ll_decreeStatistics_diligenceSupervisor_myItem);
    }
}
