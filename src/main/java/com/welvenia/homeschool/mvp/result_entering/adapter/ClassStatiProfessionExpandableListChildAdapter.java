/*
 * Binds each child DataInfo item of a group into one row of the nested list that
 * ClassStatiProfessionExpandableListAdapter builds, showing its number, name, description and
 * getNum value. Each row's layout is registered as an item-child click target, which is how the
 * parent adapter's OnItemChildClickListener learns which item was tapped.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.ruffian.library.widget.RImageView;

public class ClassStatiProfessionExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {


    private Context context;

    public ClassStatiProfessionExpandableListChildAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeMultiLevelBean.DataInfo item) {
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl_REStatisticsSummarizing_classStati_professionItem_childItem);
        TextView tv_num = (TextView) helper.getView(R.id.iv_REStatisticsSummarizing_classStati_professionItem_childItem_num);
        RImageView iv_head = (RImageView) helper.getView(R.id.iv_REStatisticsSummarizing_classStati_professionItem_childItem_head);
        TextView tv_name = (TextView) helper.getView(R.id.tv_REStatisticsSummarizing_classStati_professionItem_childItem_name);
        TextView tv_course = (TextView) helper.getView(R.id.tv_REStatisticsSummarizing_classStati_professionItem_childItem_course);
        TextView tv_frequency = (TextView) helper.getView(R.id.iv_REStatisticsSummarizing_classStati_professionItem_childItem_frequency);
        // Concatenating with "" makes the value text, so setText takes the CharSequence overload
        // and a numeric value is never read as a resource id.
        tv_num.setText(item.getNumber() + "");
        tv_name.setText(item.getName());
        tv_course.setText(item.getDes());
        tv_frequency.setText(item.getNum() + "");
        // A tap on this row reaches the listener set through setOnItemChildClickListener, along
        // with the item's position.
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_classStati_professionItem_childItem);
    }

}
