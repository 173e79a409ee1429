/*
 * Fills each row of a business-reporting statistics list from one bean: the name, the getUser and
 * getTuser values as text, and a rate string. BaseQuickAdapter inflates rows from the layout id
 * passed to the constructor and calls convert once per bound item. Taps on the row container go to
 * the adapter's item-child click listener rather than to its item click listener.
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
 *Function:以部门统计的listview适配器
 */

public class DecreeStatisticsBusinessReportingDepartmentAdp extends BaseQuickAdapter<DecressStatisticsBusinessReportingBean.Bean, BaseViewHolder> {

    private Context context;

    public DecreeStatisticsBusinessReportingDepartmentAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsBusinessReportingBean.Bean item) {
        TextView tv_decreeStatistics_businessReporting_departmentItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_departmentItem_name);
        TextView tv_decreeStatistics_businessReporting_departmentItem_sum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_departmentItem_sum);
        TextView tv_decreeStatistics_businessReporting_departmentItem_yesNum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_departmentItem_yesNum);
        TextView tv_decreeStatistics_businessReporting_departmentItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_departmentItem_rate);

        tv_decreeStatistics_businessReporting_departmentItem_name.setText(item.getName());
        // Concatenating with an empty string turns whatever getUser returns into text before it is
        // displayed; getTuser on the next line is handled the same way.
        tv_decreeStatistics_businessReporting_departmentItem_sum.setText(""+item.getUser());
        tv_decreeStatistics_businessReporting_departmentItem_yesNum.setText(""+item.getTuser());
        // A null, empty or bare "%" rate shows as "0%"; for example, "%" becomes "0%" while "75%"
        // is shown as is. isEmpty is checked first, so contentEquals is never called on null.
        tv_decreeStatistics_businessReporting_departmentItem_rate.setText(TextUtils.isEmpty(item.getRate())|| (item.getRate().contentEquals("%")) ? "0%":item.getRate());

        // Registers the row container for child clicks, so a tap reaches the
        // OnItemChildClickListener together with this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_businessReporting_departmentItem);
    }
}
