/*
 * Binds each report entry to a list row that shows its title, a coloured submit-status label and,
 * depending on the entry's state and on a mode set from outside, an action link with an arrow. The
 * two setters store values that convert reads on every bind, so they affect only rows bound after
 * they are called. Action taps either post a cancel event carrying the report id on the default
 * EventBus, or hand the report id in a Bundle to NewIntentUtil.haveResultNewActivity to open a
 * submit or detail screen. Views are recycled, so each branch resets visibility, text, colour and
 * listener on the shared views.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.HortryParticularsActivity;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.PassivityAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressReportBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecressDetailsCancelBusinessReportEventBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 法令/决议-内容-法令详情adp
 */
public class DecressReportAdp extends BaseQuickAdapter<DecressReportBean.ReportsBean, BaseViewHolder> {
    /**
     * Mode that picks the state-0 action: 1 posts a cancel event, 2 opens the submit screen, and
     * any other value, including the default 0, hides the action text.
     */
    int decressType;
    /**
     * Index compared with the holder position minus one in convert; with the default 0, the row at
     * holder position 1 hides its bottom divider.
     */
    int position;

    public void setDecressType(int decressType) {
        this.decressType = decressType;
    }

    /**
     * Stores the index used to hide one row's bottom divider; for example, 4 hides the divider of
     * the row whose holder position is 5.
     */
    public void setGonePosition(int position) {
        this.position = position;
    }

    public DecressReportAdp(int layoutResId, @Nullable List<DecressReportBean.ReportsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressReportBean.ReportsBean item) {
        helper.setText(R.id.tv_business_report/*业务汇报名*/, item.getNewtitle());
        ((TextView) helper.getView(R.id.tv_report_task)).setVisibility(View.GONE);
        View view = helper.getView(R.id.view_bottom);
        // The divider is only ever set to GONE here; this method never sets it visible again.
        if (helper.getPosition() - 1 == position) {
            view.setVisibility(View.GONE);
        }

        // Only states 0, 1, 3 and 4 are handled; any other value leaves the label and action
        // exactly as the recycled views already had them.
        int state = item.getState();
        // Captured here so that each listener below carries this row's own id, because a new
        // listener replaces the old one on every bind.
        String reportid = item.getReportid();
        TextView tvIfSubmit/*是否提交*/ = helper.getView(R.id.tv_if_submit);
        ImageView ivReportArrow/*箭头*/ = helper.getView(R.id.iv_report_arrow);
        TextView tvShowReportDetail/*汇报详情*/ = helper.getView(R.id.tv_show_report_detail);

        if (state == 0) {//未汇报
            tvIfSubmit.setText("未提交");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.color_ff9638));
            // Mode 1 shows the cancel action, which posts the report id; whatever subscribes to
            // that event does the cancelling.
            if (decressType == 1) {//接收
                tvShowReportDetail.setVisibility(View.VISIBLE);
                ivReportArrow.setVisibility(View.VISIBLE);
                tvShowReportDetail.setText("取消该次汇报");
                ivReportArrow.setBackgroundResource(R.drawable.small_right_blue_icon_16_16);
                tvShowReportDetail.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));
                tvShowReportDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消该回报
                        EventBus.getDefault().post(new DecressDetailsCancelBusinessReportEventBus(reportid));
                    }
                });

            } else if (decressType == 2) {//责任人
                // The action and arrow are made visible here because a recycled row may have been
                // hidden by the copy branch or by state 3 or 4.
                tvShowReportDetail.setVisibility(View.VISIBLE);
                ivReportArrow.setVisibility(View.VISIBLE);
                tvShowReportDetail.setText("提交业务汇报");
                ivReportArrow.setBackgroundResource(R.drawable.small_right_blue_icon_16_16);
                tvShowReportDetail.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));
                tvShowReportDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("reportid", reportid);
                        // The report id goes under the key "reportid", and request code 101
                        // distinguishes this launch from the detail launch below, which uses 1.
                        NewIntentUtil.haveResultNewActivity(mContext, PassivityAty.class, 101, bundle);
                    }
                });

            } else {//抄送
                // Only the action text is hidden in this branch; the arrow's visibility is left
                // unchanged.
                tvShowReportDetail.setVisibility(View.GONE);
            }
        } else if (state == 1) {//已汇报
            tvIfSubmit.setText("已提交");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.color_2FCC6A));
            // State 1 shows the view link whatever the mode is.
            tvShowReportDetail.setVisibility(View.VISIBLE);
            ivReportArrow.setVisibility(View.VISIBLE);
            tvShowReportDetail.setText("查看业务汇报");
            ivReportArrow.setBackgroundResource(R.drawable.small_right_blue_icon_16_16);
            tvShowReportDetail.setTextColor(mContext.getResources().getColor(R.color.color_002FA7));
            tvShowReportDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看业务回报详情
                    Bundle bundle = new Bundle();//（1：汇报任务、2、业务汇报）
                    // The detail screen reads the id under "listid", not "reportid" as the submit
                    // screen does.
                    bundle.putString("listid", reportid);
                    bundle.putInt("rtype", 2);
                    NewIntentUtil.haveResultNewActivity(mContext, HortryParticularsActivity.class,
                            1, bundle);
                }
            });
        } else if (state == 3) {//系统未推送
            tvIfSubmit.setText("系统未推送");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.black_666666));
            // States 3 and 4 show only the status label, so there is nothing to tap.
            ivReportArrow.setVisibility(View.GONE);
            tvShowReportDetail.setVisibility(View.GONE);
        } else if (state == 4) {//已取消
            tvIfSubmit.setText("已取消");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.color_FF4C4C));
            ivReportArrow.setVisibility(View.GONE);
            tvShowReportDetail.setVisibility(View.GONE);
        }
        item.getType();
    }
}
