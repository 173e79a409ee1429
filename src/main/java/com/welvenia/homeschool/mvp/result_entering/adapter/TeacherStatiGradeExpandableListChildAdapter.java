/*
 * Fills each row of the nested list with one entry's serial number, name, getDes text, count and
 * avatar. It marks the row as a child-click target so the parent adapter's
 * OnItemChildClickListener gets taps together with the row position. getChildView in the parent
 * creates a new instance for every bind.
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

/**
 * describe:教师成绩录入统计-》按班级统计-》扩展列表-》子RecyclerView
 */

public class TeacherStatiGradeExpandableListChildAdapter extends BaseQuickAdapter<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo, BaseViewHolder> {

    /**
     * Kept to scope avatar image loading to the screen that owns the list.
     */
    private Context context;

    public TeacherStatiGradeExpandableListChildAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo) {
        RelativeLayout rl_REStatisticsSummarizing_teacherStati_gradeItem_childItem = helper.getView(R.id.rl_REStatisticsSummarizing_teacherStati_gradeItem_childItem);
        TextView iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_num = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_num);
        RImageView iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_head = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_head);
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_name = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_name);
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_course = helper.getView(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_course);
        TextView iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_frequency = helper.getView(R.id.iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_frequency);

        // Appending "" turns the value into a String, so setText never gets a bare int that
        // Android would read as a string resource id.
        iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_num.setText(dataInfo.getNumber() + "");
        tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_name.setText(dataInfo.getName());
        tv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_course.setText(dataInfo.getDes());
        iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_frequency.setText(dataInfo.getNum() + "");
        // Loads the entry's image into the round view, with the default user picture as the
        // placeholder.
        ImageLoadUtils.load(context, iv_REStatisticsSummarizing_teacherStati_gradeItem_childItem_head, dataInfo.getUserimg(), R.mipmap.img_circle_deffaut_user);

        // Registering the row makes taps arrive through onItemChildClick with this row's position,
        // which the parent uses to index its list.
        helper.addOnClickListener(R.id.rl_REStatisticsSummarizing_teacherStati_gradeItem_childItem);
    }
}
