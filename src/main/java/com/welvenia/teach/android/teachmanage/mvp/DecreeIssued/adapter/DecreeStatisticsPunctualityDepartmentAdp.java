/*
 * Fills each department row of a statistics list from a DecressStatisticsPunctualityBean.Bean: the
 * name, the getComplete and getTcomplete numbers, and the getPunctuality and getTpunctuality
 * percentages. BaseQuickAdapter calls convert for every row it binds and recycles holders, so all
 * five views are set on each call.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;

public class DecreeStatisticsPunctualityDepartmentAdp extends BaseQuickAdapter<DecressStatisticsPunctualityBean.Bean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsPunctualityDepartmentAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsPunctualityBean.Bean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_punctuality_departmentItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_punctuality_departmentItem_num);
        TextView punctuality = helper.getView(R.id.tv_decreeStatistics_punctuality_departmentItem_punctuality);
        TextView timeoutNum = helper.getView(R.id.tv_decreeStatistics_punctuality_departmentItem_timeoutNum);
        TextView timeoutRate = helper.getView(R.id.tv_decreeStatistics_punctuality_departmentItem_timoutRate);

        name.setText(item.getName());
        // Concatenating with "" hands setText a String, so a number is never read as a string
        // resource id. Unlike the percentages, no zero fallback is applied here.
        num.setText(item.getComplete() + "");
        // Empty, null or a bare "%" all show "0%", while "82%" shows as it is. The second
        // percentage below follows the same rule.
        punctuality.setText((TextUtils.isEmpty(item.getPunctuality()) || item.getPunctuality().contentEquals("%")) ? "0%" : item.getPunctuality());
        timeoutNum.setText(item.getTcomplete() + "");
        timeoutRate.setText((TextUtils.isEmpty(item.getTpunctuality()) || item.getTpunctuality().contentEquals("%")) ? "0%" : item.getTpunctuality());

        // Clicks on the row container are forwarded to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_decreeStatistics_punctuality_departmentItem);
    }
}
