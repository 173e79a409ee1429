/*
 * Fills each hierarchy row from a DecressStatisticsPunctualityBean.Bean: the name, the getComplete
 * and getTcomplete numbers, and the getPunctuality and getTpunctuality percentages.
 * BaseQuickAdapter calls convert once per bound row and recycles holders, so every view is
 * rewritten each time.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;

public class DecreeStatisticsPunctualityHierarchyAdp extends BaseQuickAdapter<DecressStatisticsPunctualityBean.Bean, BaseViewHolder>  {

    private Context context;

    public DecreeStatisticsPunctualityHierarchyAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsPunctualityBean.Bean item) {

        TextView name = helper.getView(R.id.tv_decreeStatistics_punctuality_hierarchyItem_name);
        TextView num = helper.getView(R.id.tv_decreeStatistics_punctuality_hierarchyItem_num);
        TextView punctuality = helper.getView(R.id.tv_decreeStatistics_punctuality_hierarchyItem_punctuality);
        TextView timeoutNum = helper.getView(R.id.tv_decreeStatistics_punctuality_hierarchyItem_timeoutNum);
        TextView timeoutRate = helper.getView(R.id.tv_decreeStatistics_punctuality_hierarchyItem_timoutRate);

        name.setText(item.getName());
        // Appending "" gives setText a String, so the number cannot be mistaken for a string
        // resource id. These counts get no zero fallback, unlike the percentages.
        num.setText(item.getComplete() + "");
        // A null, empty or lone "%" percentage shows "0%", and a value such as "64%" is kept. The
        // getTpunctuality value below is treated the same way.
        punctuality.setText((TextUtils.isEmpty(item.getPunctuality()) || item.getPunctuality().contentEquals("%")) ? "0%" : item.getPunctuality());
        timeoutNum.setText(item.getTcomplete() + "");
        timeoutRate.setText((TextUtils.isEmpty(item.getTpunctuality()) || item.getTpunctuality().contentEquals("%")) ? "0%" : item.getTpunctuality());

        // A tap on the row container reaches the item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.ll_decreeStatistics_punctuality_hierarchyItem);
    }
}
