/*
 * Binds one DataInfo per row inside a group's nested list: its number, name, des and num fill four
 * text views. The row's root layout is registered as a child-click target. Taps on that layout
 * reach the OnItemChildClickListener set by SubjectStatiGradeExpandableListAdapter with the row's
 * position, and that listener uses the position to open the details screen.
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

public class SubjectStatiGradeExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {


    private Context context;

    /**
     * layoutResId is the per-row layout and must contain every view id looked up in convert.
     */
    public SubjectStatiGradeExpandableListChildAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeMultiLevelBean.DataInfo item) {
        RelativeLayout rl_REStatisticsSummarizing_subjectStati_gradeItem_childItem = helper.getView(R.id.rl_REStatisticsSummarizing_subjectStati_gradeItem_childItem);
        TextView iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_num);
        RImageView iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_head);
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_name);
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_course);
        TextView iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_frequency);

        // Concatenation with an empty string turns the values into text, so setText gets a
        // CharSequence rather than an int taken as a resource id.
        iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_num.setText("" + item.getNumber());
        tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_name.setText(item.getName());
        tv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_course.setText(item.getDes());
        iv_REStatisticsSummarizing_subjectStati_gradeItem_childItem_frequency.setText("" + item.getNum());

        // Makes the root layout report taps through the adapter's item-child click listener rather
        // than a plain item click.
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_subjectStati_gradeItem_childItem);
    }
}
