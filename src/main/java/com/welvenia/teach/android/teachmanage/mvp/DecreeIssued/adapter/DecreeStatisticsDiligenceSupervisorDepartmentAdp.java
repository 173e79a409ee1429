/*
 * Fills each department row of a statistics list from a DecressStatisticsDiligenceBean: the name,
 * the getUser and getTuser counts, and a rate, showing zero where a value is missing.
 * BaseQuickAdapter calls convert for every row it binds and reuses recycled holders, so each call
 * must set every view again.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;

public class DecreeStatisticsDiligenceSupervisorDepartmentAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsDiligenceSupervisorDepartmentAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsDiligenceBean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_departmentItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_departmentItem_num);
        TextView replyNum = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_departmentItem_replyNum);
        TextView rate = helper.getView(R.id.tv_decreeStatistics_diligenceSupervisor_departmentItem_rate);

        name.setText(item.getName());
        // Null or empty counts show "0" instead of a blank cell. The getTuser count on the next
        // line follows the same rule.
        num.setText(TextUtils.isEmpty(item.getUser()) ? "0" : item.getUser());
        replyNum.setText(TextUtils.isEmpty(item.getTuser()) ? "0" : item.getTuser());
        // A lone "%" carries no number, so it is treated like an empty rate. For example, "%"
        // shows "0%" while "37%" shows as it is.
        rate.setText((TextUtils.isEmpty(item.getRate()) || item.getRate().contentEquals("%")) ? "0%" : item.getRate());

        // Clicks on the row container go to the item-child click listener set on this adapter by
        // its owner.
        helper.addOnClickListener(R.id.ll_decreeStatistics_diligenceSupervisor_departmentItem);
    }
}
