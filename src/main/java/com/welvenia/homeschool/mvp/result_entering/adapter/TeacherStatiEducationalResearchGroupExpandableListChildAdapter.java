/*
 * Binds one group member per row of the inner list. Each row gets the member's number, name,
 * description text and count value, and its avatar is loaded from the member's image address. A
 * tap on the row is reported to the adapter's OnItemChildClickListener, which the group adapter
 * uses to open the member's details.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.ruffian.library.widget.RImageView;

public class TeacherStatiEducationalResearchGroupExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {

    private Context context;

    /**
     * The layout id passed in is inflated by the base adapter for every row, and the context is
     * kept for image loading.
     */
    public TeacherStatiEducationalResearchGroupExpandableListChildAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context=context;
    }

    /**
     * Number and count are appended to an empty string so numeric values can be set as text.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeMultiLevelBean.DataInfo item) {
        RelativeLayout rl_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem = helper.getView(R.id.rl_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem);
        TextView iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_num);
        RImageView iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_head);
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_name);
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_course);
        TextView iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_frequency);

        iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_num.setText(item.getNumber() + "");
        tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_name.setText(item.getName());
        tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_course.setText(item.getDes());
        iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_frequency.setText(item.getNum() + "");

        // The default user image is used as the placeholder while the avatar loads.
        ImageLoadUtils.load(context,iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem_head, item.getUserimg(), R.mipmap.img_circle_deffaut_user);

        // Registers the whole row as a child-click target, so a tap reaches
        // OnItemChildClickListener with the item's position rather than going through a plain item
        // click.
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_teacherStati_educaResearchGroup_childItem);
    }
}
