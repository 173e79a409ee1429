/*
 * Shows business-reporting statistics for the user's own classes and courses, one bean per row:
 * the name, the getUser and getTuser values as text, and a rate. BaseQuickAdapter inflates the
 * layout passed in and calls convert for each bound item. Row taps are delivered through the
 * item-child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;

/**
 *Function:以我班我课统计的listview适配器
 */

public class DecreeStatisticsBusinessReportingMyAdp extends BaseQuickAdapter<DecressStatisticsBusinessReportingBean.Bean, BaseViewHolder> {

    private Context context;

    public DecreeStatisticsBusinessReportingMyAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsBusinessReportingBean.Bean item) {
        TextView tv_decreeStatistics_businessReporting_myItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_myItem_name);
        TextView tv_decreeStatistics_businessReporting_myItem_sum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_myItem_sum);
        TextView tv_decreeStatistics_businessReporting_myItem_yesNum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_myItem_yesNum);
        TextView tv_decreeStatistics_businessReporting_myItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_myItem_rate);

        tv_decreeStatistics_businessReporting_myItem_name.setText(item.getName());
        // Appending each value to an empty string converts it to its text form, so setText always
        // receives a string here.
        tv_decreeStatistics_businessReporting_myItem_sum.setText(""+item.getUser());
        tv_decreeStatistics_businessReporting_myItem_yesNum.setText(""+item.getTuser());
        // A null, blank or lone "%" rate is replaced by "0%", so "%" displays as "0%" and "60%" as
        // "60%". The isEmpty check guards the later contentEquals call against null.
        tv_decreeStatistics_businessReporting_myItem_rate.setText(TextUtils.isEmpty(item.getRate())|| (item.getRate().contentEquals("%"))  ? "0%":item.getRate());
        // Taps on the row container are routed to the adapter's item-child click listener, which
        // is given this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_businessReporting_myItem);
    }
}
