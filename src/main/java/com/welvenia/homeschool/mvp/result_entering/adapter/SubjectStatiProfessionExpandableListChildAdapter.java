/*
 * Binds each item of a group's list into one row of the inner RecyclerView, filling in its number,
 * name, description and count as text. The row container is registered as a child click target, so
 * taps reach the OnItemChildClickListener that the expandable list adapter sets, along with the
 * item's position.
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

public class SubjectStatiProfessionExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {

    private Context context;

    public SubjectStatiProfessionExpandableListChildAdapter(Context context, int layoutResId) {
        // layoutResId is the row layout that BaseQuickAdapter inflates for every item.
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeMultiLevelBean.DataInfo item) {
        RelativeLayout rl_REStatisticsSummarizing_subjectStati_professionItem_childItem = helper.getView(R.id.rl_REStatisticsSummarizing_subjectStati_professionItem_childItem);
        TextView iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_num);
        RImageView iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_head);
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_name);
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_course);
        TextView iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_frequency);

        // Concatenating with an empty string makes the number text for setText.
        iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_num.setText(item.getNumber()+"");
        tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_name.setText(item.getName());
        tv_REStatisticsSummarizing_subjectStati_professionItem_childItem_course.setText(item.getDes());
        // The count gets the same empty-string concatenation to become text.
        iv_REStatisticsSummarizing_subjectStati_professionItem_childItem_frequency.setText(item.getNum()+"");

        //点击事件 查看详情
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_subjectStati_professionItem_childItem);
    }
}
