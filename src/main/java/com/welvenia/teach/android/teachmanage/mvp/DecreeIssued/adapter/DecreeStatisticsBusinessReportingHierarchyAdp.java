/*
 * Renders business-reporting statistics grouped by level, one bean per row: the name, the getUser
 * and getTuser values converted to text, and a rate string. BaseQuickAdapter builds each row from
 * the layout id given to the constructor and calls convert for every item it binds. A tap on the
 * row container is reported through the item-child click listener, not the item click listener.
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
 *Function:以使用层级统计的listview适配器
 */

public class DecreeStatisticsBusinessReportingHierarchyAdp extends BaseQuickAdapter<DecressStatisticsBusinessReportingBean.Bean, BaseViewHolder> {
    private Context context;

    public DecreeStatisticsBusinessReportingHierarchyAdp(Context context,int layoutResId){
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DecressStatisticsBusinessReportingBean.Bean item) {
        TextView tv_decreeStatistics_businessReporting_hierarchyItem_name = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_hierarchyItem_name);
        TextView tv_decreeStatistics_businessReporting_hierarchyItem_sum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_hierarchyItem_sum);
        TextView tv_decreeStatistics_businessReporting_hierarchyItem_yesNum = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_hierarchyItem_yesNum);
        TextView tv_decreeStatistics_businessReporting_hierarchyItem_rate = baseViewHolder.getView(R.id.tv_decreeStatistics_businessReporting_hierarchyItem_rate);

        tv_decreeStatistics_businessReporting_hierarchyItem_name.setText(item.getName());
        // getUser and getTuser are turned into text by joining them to an empty string, so any
        // return type prints through its string form.
        tv_decreeStatistics_businessReporting_hierarchyItem_sum.setText(""+item.getUser());
        tv_decreeStatistics_businessReporting_hierarchyItem_yesNum.setText(""+item.getTuser());
        // The rate falls back to "0%" when it is null, empty or only "%"; "%" therefore shows as
        // "0%", and "40%" passes through untouched. Because of short-circuiting, contentEquals
        // runs only on a non-empty string.
        tv_decreeStatistics_businessReporting_hierarchyItem_rate.setText(TextUtils.isEmpty(item.getRate())|| (item.getRate().contentEquals("%"))  ? "0%":item.getRate());
        // Makes the whole row container clickable as a child view, so the item-child listener
        // receives the tap along with its adapter position.
        baseViewHolder.addOnClickListener(R.id.ll_decreeStatistics_businessReporting_hierarchyItem);
    }
}
