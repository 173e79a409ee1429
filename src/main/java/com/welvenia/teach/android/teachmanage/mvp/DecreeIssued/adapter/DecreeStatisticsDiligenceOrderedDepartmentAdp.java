/*
 * Binds department-level statistics rows, one DecressStatisticsDiligenceBean each, showing the
 * name, two count strings and a rate. BaseQuickAdapter inflates the layout id supplied to the
 * constructor and calls convert for every item it binds. Row taps are passed on as item-child
 * clicks.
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
 *Function:以部门统计的listview适配器
 */

public class DecreeStatisticsDiligenceOrderedDepartmentAdp extends BaseQuickAdapter<DecressStatisticsDiligenceBean, BaseViewHolder> {

    private Context context;

    public DecreeStatisticsDiligenceOrderedDepartmentAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsDiligenceBean item) {
        TextView tv_decreeStatistics_diligenceOrdered_departmentItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_departmentItem_name);
        TextView tv_decreeStatistics_diligenceOrdered_departmentItem_num = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_departmentItem_num);
        TextView tv_decreeStatistics_diligenceOrdered_departmentItem_replyNum = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_departmentItem_replyNum);
        TextView tv_decreeStatistics_diligenceOrdered_departmentItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_diligenceOrdered_departmentItem_rate);

        tv_decreeStatistics_diligenceOrdered_departmentItem_name.setText(item.getName());
        // A null or empty getUser string shows as "0", and getTuser on the next line is treated
        // the same way; non-empty strings pass through unparsed.
        tv_decreeStatistics_diligenceOrdered_departmentItem_num.setText(TextUtils.isEmpty(item.getUser())  ? "0":item.getUser());
        tv_decreeStatistics_diligenceOrdered_departmentItem_replyNum.setText(TextUtils.isEmpty(item.getTuser())  ? "0":item.getTuser());
        // The rate is replaced by "0%" when it is null, "" or only "%"; "%" thus reads "0%", while
        // "35%" is shown as is. Short-circuit order keeps contentEquals off null values.
        tv_decreeStatistics_diligenceOrdered_departmentItem_rate.setText( TextUtils.isEmpty(item.getRate())|| (item.getRate().contentEquals("%")) ? "0%":item.getRate());

        // The row container is registered for child clicks, so tapping it calls the item-child
        // listener with this row's position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_diligenceOrdered_departmentItem);
    }
}
