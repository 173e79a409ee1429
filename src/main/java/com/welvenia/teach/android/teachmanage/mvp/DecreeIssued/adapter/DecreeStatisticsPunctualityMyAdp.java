/*
 * Fills each row of the "my" punctuality list from a DecressStatisticsPunctualityBean.Bean: the
 * name, the getComplete and getTcomplete numbers, and the getPunctuality and getTpunctuality
 * percentages. BaseQuickAdapter calls convert for every row it binds, and recycled holders need
 * all views set again.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;

public class DecreeStatisticsPunctualityMyAdp extends BaseQuickAdapter<DecressStatisticsPunctualityBean.Bean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsPunctualityMyAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsPunctualityBean.Bean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_punctuality_myItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_punctuality_myItem_num);
        TextView punctuality = helper.getView(R.id.tv_decreeStatistics_punctuality_myItem_punctuality);
        TextView timeoutNum = helper.getView(R.id.tv_decreeStatistics_punctuality_myItem_timeoutNum);
        TextView timeoutRate = helper.getView(R.id.tv_decreeStatistics_punctuality_myItem_timoutRate);

        name.setText(item.getName());
        // Concatenation with "" turns the number into a String for setText, so it is never looked
        // up as a string resource id. No zero fallback is used for these counts.
        num.setText(item.getComplete() + "");
        // Empty, null or a bare "%" show "0%", while "90%" shows as it is. The second percentage
        // below uses the same check.
        punctuality.setText((TextUtils.isEmpty(item.getPunctuality()) || item.getPunctuality().contentEquals("%")) ? "0%" : item.getPunctuality());
        timeoutNum.setText(item.getTcomplete() + "");
        timeoutRate.setText((TextUtils.isEmpty(item.getTpunctuality()) || item.getTpunctuality().contentEquals("%")) ? "0%" : item.getTpunctuality());

        // Row container clicks go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.ll_decreeStatistics_punctuality_myItem);
    }
}
