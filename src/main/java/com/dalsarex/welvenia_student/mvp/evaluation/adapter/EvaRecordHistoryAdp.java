/*
 * Binds an evaluation history list that mixes three row types. There is a year header with a count
 * for the left list, a year header with a score and count for the right list, and evaluation
 * record rows. mType picks the style of record rows: the left style (0) shows status and action
 * buttons, the right style (1) hides them and shows a score. In setTvStatus, status values 0 to 3
 * choose the status text, colour or icon and the actions shown.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRightTopHisBean;

import java.util.List;

public class EvaRecordHistoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each constant maps to the layout registered in the constructor; items must return one of
     * these from getItemType to get a layout here.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_RIGHT_TITLE = 2;

    public EvaRecordHistoryAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.stu_item_rv_history_eva_left_top);
        addItemType(TYPE_RIGHT_TITLE, R.layout.stu_item_rv_history_eva_right_top);
        addItemType(TYPE_CONTENT, R.layout.stu_item_lv_evaluat_manage);
    }

    /**
     * Read on every bind of a content row, so setType takes effect for rows bound after the call.
     */
    private int mType = 0;//type=0表示左边列表项,1表示右边列表项

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts assume a fixed pairing of types and beans: TITLE with EvaHistoryBean,
        // RIGHT_TITLE with EvaRightTopHisBean, CONTENT with EvaluationManage; any other pairing
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                setupHead(helper, (EvaHistoryBean) item);
                break;
            case TYPE_RIGHT_TITLE:
                setupHead2(helper, (EvaRightTopHisBean) item);
                break;
            case TYPE_CONTENT:
                setupItem(helper, (EvaluationManage) item);
                break;
            default:
                break;
        }
    }

    private void setupHead(BaseViewHolder helper, EvaHistoryBean item) {
        // Concatenating with "" hands setText a string, so a numeric year is shown as text rather
        // than taken as a string resource id.
        helper.setText(R.id.tvYear, "" + item.getYear()).setText(R.id.tvCount, item.getTotal());//共几条
    }

    private void setupHead2(BaseViewHolder helper, EvaRightTopHisBean item) {
        helper.setText(R.id.tvYear, "" + item.getYear()).setText(R.id.tv21, item.getScore()).setText(R.id.tv11, "" + item.getTotal());//共几条
    }

    private void setupItem(BaseViewHolder helper, EvaluationManage item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);//标题
        TextView tvType = helper.getView(R.id.tvType);//类型
        TextView tvTeachingTime = helper.getView(R.id.tvTeachingTime);//教学时间
        TextView tvCreatMan = helper.getView(R.id.tvCreatMan);//创建人
        TextView tvCreatTime = helper.getView(R.id.tvCreatTime);//创建时间
        TextView tvStartTime = helper.getView(R.id.tvStartTime);//开始时间
        TextView tvEndTime = helper.getView(R.id.tvEndTime);//结束时间
        TextView tvStatus = helper.getView(R.id.tvStatus);//状态

        TextView tvStartTimeH = helper.getView(R.id.tvStartTimeH);//开始时间，汉字的

        TextView tvEndTimeH = helper.getView(R.id.tvEndTimeH);//结束时间，汉字的

        ImageView imgStatus = helper.getView(R.id.imgStatus);//状态

        LinearLayout lin1 = helper.getView(R.id.lin1);
        LinearLayout lin2 = helper.getView(R.id.lin2);
        LinearLayout lin3 = helper.getView(R.id.lin3);

        TextView tvClose = helper.getView(R.id.tvClose);//关闭评教
        TextView tvLookProcress = helper.getView(R.id.tvLookProcress);//查看评教进度
        TextView tvModify = helper.getView(R.id.tvModify);//修改
        TextView tvDelete = helper.getView(R.id.tvDelete);//删除

        LinearLayout linBottom = helper.getView(R.id.linBottom);
        RelativeLayout relRightScore = helper.getView(R.id.relRightScore);
        TextView tvRightScore = helper.getView(R.id.tvRightScore);


        tvTitle.setText(item.getName());
        tvType.setText(item.getEvaTypeStr());
        tvTeachingTime.setText(item.getTeachingTime());
        tvCreatMan.setText(item.getNickname());
        tvCreatTime.setText(item.getCreateTime());
        tvStartTime.setText(item.getStarttime());
        tvEndTime.setText(item.getEndtime());

        // The right-list style hides the bottom bar, the three info lines and the status
        // indicators, and shows the score block; the time labels use the shorter wording.
        if (mType == 1) {
            linBottom.setVisibility(View.GONE);
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            imgStatus.setVisibility(View.GONE);

            relRightScore.setVisibility(View.VISIBLE);

            tvStartTimeH.setText("开始时间");
            tvEndTimeH.setText("结束时间");
            tvRightScore.setText(item.getScore());
        } else {
            tvStartTimeH.setText("评教开始时间");
            tvEndTimeH.setText("评教结束时间");

            linBottom.setVisibility(View.VISIBLE);
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);

            relRightScore.setVisibility(View.GONE);
        }

        // Runs after the style branch and sets status visibility again, so its choices override
        // the tvStatus VISIBLE set above.
        setTvStatus(item.getStatus(), tvStatus, tvDelete, tvModify, tvLookProcress, tvClose, imgStatus);

        helper.addOnClickListener(R.id.tvClose);//关闭评教
        helper.addOnClickListener(R.id.tvLookProcress);//查看评教进度
        helper.addOnClickListener(R.id.tvModify);//修改
        helper.addOnClickListener(R.id.tvDelete);//删除
        helper.addOnClickListener(R.id.linRightContent);//item条目
    }

    private void setTvStatus(int status, TextView tvStatus, TextView tvDelete, TextView tvModify, TextView tvLookProcress, TextView tvClose, ImageView imgStatus) {
        // Every action and the icon start hidden so a recycled row keeps nothing from its previous
        // status; each status branch then reveals only its own views.
        tvDelete.setVisibility(View.GONE);
        tvModify.setVisibility(View.GONE);
        tvLookProcress.setVisibility(View.GONE);
        tvClose.setVisibility(View.GONE);
        imgStatus.setVisibility(View.GONE);

        tvStatus.setVisibility(View.VISIBLE);
        // Status 0 (not started) allows delete and modify; status 1 (in progress) shows view
        // progress and close, with the button text reset since statuses 2 and 3 rewrite it.
        if (status == 0) {
            tvStatus.setText("未开始");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF7C7C));
            tvDelete.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            tvStatus.setText("评教中");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff9638));
            tvLookProcress.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.VISIBLE);
            tvLookProcress.setText("查看评教进度");
        } else if (status == 2) {
            // Statuses 2 and 3 show an icon in place of the status text; the text is still set
            // while hidden. A status outside 0 to 3 leaves only tvStatus visible, with whatever
            // text it held before.
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setImageResource(R.mipmap.evalue_success);
            tvStatus.setVisibility(View.GONE);
            tvStatus.setText("已结束");
            tvLookProcress.setVisibility(View.VISIBLE);
            tvLookProcress.setText("查看评教结果");
        } else if (status == 3) {
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setImageResource(R.mipmap.evalue_close);
            tvStatus.setVisibility(View.GONE);
            tvStatus.setText("已关闭");
            tvLookProcress.setVisibility(View.VISIBLE);
            tvLookProcress.setText("查看评教进度");
        }

        // In the right list both status indicators are hidden whatever the status; the action
        // buttons chosen above keep their visibility.
        if (mType == 1) {
            imgStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }
    }
}
