/*
 * Binds each DataInfo to one row of the inner class-statistics list, filling the number, name, des
 * and num texts. It also registers the row's RelativeLayout as a child-click view, so the
 * OnItemChildClickListener set by the expandable-list adapter receives taps with the item's
 * position.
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

/**
 *    Function:    班级统计班级子适配器
 ***********************************************************/
public class ClassStatiClassExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {

    private Context context;

    /**
     * The caller chooses the row layout; the expandable-list adapter passes its child-item layout.
     */
    public ClassStatiClassExpandableListChildAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ResultEnteringStatisticsTypeMultiLevelBean.DataInfo item) {
        RelativeLayout relativeLayout_REStatisticsSummarizing_classStati_classItem_childItem = helper.getView(R.id.rl_REStatisticsSummarizing_classStati_classItem_childItem);
        TextView tv_REStatisticsSummarizing_classStati_classItem_childItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_classStati_classItem_childItem_num);
        RImageView riv_REStatisticsSummarizing_classStati_classItem_childItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_classStati_classItem_childItem_head);
        TextView tv_REStatisticsSummarizing_classStati_classItem_childItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_classStati_classItem_childItem_name);
        TextView tv_REStatisticsSummarizing_classStati_classItem_childItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_classStati_classItem_childItem_course);
        TextView tv_REStatisticsSummarizing_classStati_classItem_childItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_classStati_classItem_childItem_frequency);

        // Appending "" turns number and num into text, so setText is never handed a bare int,
        // which it would treat as a string resource id.
        tv_REStatisticsSummarizing_classStati_classItem_childItem_num.setText(item.getNumber() + "");
        tv_REStatisticsSummarizing_classStati_classItem_childItem_name.setText(item.getName());
        tv_REStatisticsSummarizing_classStati_classItem_childItem_course.setText(item.getDes());
        tv_REStatisticsSummarizing_classStati_classItem_childItem_frequency.setText(item.getNum() + "");


        // Without this registration, the parent's item-child listener would not fire for taps on
        // the row.
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_classStati_classItem_childItem);
    }

}
