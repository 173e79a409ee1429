/*
 * Binds a weekly plan list that mixes seven row kinds; the constructor maps each view type to its
 * own layout and bean class. convert switches on the holder's view type, casts the item to the
 * matching bean and fills the views. The rows are plain task rows with a progress bar, a score
 * summary header, notice and tip banners, task rows with up to two progress/quality bars, and task
 * rows with an update-progress button. Clicks open PlanningIssuesActivity with the task id or open
 * UpdateProgressDialog2; the header's question icon is handed to the item-child click listener
 * that the owner sets on the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.UpdateProgressDialog2;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadNotice2Bean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadNoticeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadTipBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;

import java.util.List;

/**
 * 周计划--有评分
 */
public class WeekHaveRatingsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids. Every entity in the data must return one of these from getItemType, because
     * convert picks its cast from the view type and a mismatched bean throws ClassCastException.
     */
    public static final int ITEM_HEAD = 106;
    public static final int ITEM_NORMAL = 105;
    /**
     * 判断置顶的控件
     */
    public static final int ITEM_HEAD2 = 107;
    public static final int ITEM_HEAD3 = 108;
    public static final int ITEM_HEAD4 = 109;
    public static final int ITEM_HEAD5 = 110;
    public static final int ITEM_HEAD6 = 111;

    /**
     * Each type gets exactly one layout here, so a new type needs both an addItemType entry and a
     * matching case in convert.
     */
    public WeekHaveRatingsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_score_week_heads);    // 用户的分数情况
        addItemType(ITEM_NORMAL, R.layout.teach_item_week_progress);  // 老的详情页面
        addItemType(ITEM_HEAD2, R.layout.item_score_week_heads_tip); // 置顶红色的样式
        addItemType(ITEM_HEAD3, R.layout.teach_item_score_week_heads_tasks);  // 数据给的。就分一个类型------------
        addItemType(ITEM_HEAD4, R.layout.teach_item_score_week_heads_process);  // 带进度的。
        addItemType(ITEM_HEAD5, R.layout.item_score_week_heads_notice);  // 带有提示信息确认的置顶栏
        addItemType(ITEM_HEAD6, R.layout.item_score_week_heads_tip2);  // 确认
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                WeekPlanBean.DataBean.ListBean listBean = (WeekPlanBean.DataBean.ListBean) item;
                // The completion mark shows only for state 3; any other state hides it.
                helper.setVisible(R.id.img_comple, listBean.getState() == 3);

                // Joins the start time, 20 spaces, the log count with its suffix, 3 spaces, and
                // "+" with the message count into one spannable, with colour calls between the
                // appended parts; message count 2 ends the line with "+2".
                SpannableStringBuilder spannable = new SpanUtils()
                        .append(listBean.getStartTime())
                        .appendSpace(20)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_999999))
                        .append(listBean.getLogCount() + "条动态")
                        .appendSpace(3)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_999999))
                        .append("+" + listBean.getMessageCount())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_00cbff))
                        .create();

                helper.setText(R.id.tv_title, listBean.getTaskName())
                        .setText(R.id.tv_score, spannable);
                // The (int) cast drops any fraction, so a progress of 45.9 fills the bar to 45,
                // while the text label is built from the uncast value.
                helper.setProgress(R.id.tpb_plan, (int) listBean.getProgress());
                TextProgressBar tpbPlan = helper.getView(R.id.tpb_plan);
                tpbPlan.setTextChange("进度:" + StringUtils.replace(listBean.getProgress() + "") + "%");
                break;
            case ITEM_HEAD: //评分情况（环形图）
                WeekScoreHeadBean headBean = (WeekScoreHeadBean) item;
                // Scores and rates are shown as the bean returns them, and each rate is wrapped in
                // parentheses, so a rate of 80 shows as "(80)".
                helper.setText(R.id.tv_score_0, headBean.getSelfScore())
                        .setText(R.id.tv_score_1, headBean.getOtherScore())
                        .setText(R.id.tv_score_2, headBean.getTotalScore())

                        .setText(R.id.tv_percent_0, "(" + headBean.getSelfRate() + ")")
                        .setText(R.id.tv_percent_1, "(" + headBean.getOtherRate() + ")")
                        .setText(R.id.tv_percent_2, "(" + headBean.getTotalRate() + ")");
                /* 设置点击 */
                ImageView imgQ = helper.getView(R.id.img_q);
                // Registers img_q as a child view whose clicks go to the adapter's item-child
                // click listener, so the owner of the adapter handles the question icon.
                helper.addOnClickListener(R.id.img_q);
                break;

            case ITEM_HEAD2: // 置顶信息提示
                WeekScoreHeadNotice2Bean notice2Bean = (WeekScoreHeadNotice2Bean) item;
                // Uses the same up/down notice shape as ITEM_HEAD5, bound to the tip layout's view
                // ids.
                helper.setText(R.id.item_score_week_heads_tip_title, notice2Bean.getNoticeBean().getUp());
                helper.setText(R.id.item_score_week_heads_tip_content, notice2Bean.getNoticeBean().getDown());
                break;

            case ITEM_HEAD3: // 带有自动反馈的数据
                WeekScoreHeadTaskBean tasksBean = (WeekScoreHeadTaskBean) item;
                helper.setText(R.id.tv_title, tasksBean.getTaskBean().getTname());
                helper.setText(R.id.tv_time, tasksBean.getTaskBean().getTimestr());
                helper.setText(R.id.tv_dynamic, tasksBean.getTaskBean().getNum() + "条动态");

                // Only the first two bars are shown. When the list is null or empty, the bar views
                // are cleared and the optional parts hidden.
                if(tasksBean.getTaskBean().getBars()!=null && tasksBean.getTaskBean().getBars().size()>0){
                    helper.setText(R.id.tv_title_1, tasksBean.getTaskBean().getBars().get(0).getDesc());
                    helper.setText(R.id.tv_title_tip, tasksBean.getTaskBean().getBars().get(0).getDesca());
                    helper.setGone(R.id.tv_title_tip, true);
                    helper.setText(R.id.tv_left_progress_1, "进度:" + tasksBean.getTaskBean().getBars().get(0).getPro() + "%");
                    helper.setText(R.id.tv_right_quality_1, "质量:" + tasksBean.getTaskBean().getBars().get(0).getQua());

                    // When changed is 1, the first bar's tip text is red and its quality label
                    // gets bg_corner_cccccc_20. Any other value gives grey tip text and the
                    // shape_gradient_ff9638_to_ffce38 quality background. The progress background
                    // is the same in both cases.
                    if(tasksBean.getTaskBean().getBars().get(0).getChanged()==1){
                        helper.setTextColor(R.id.tv_title_tip, mContext.getResources().getColor(R.color.tips_red));
                        helper.setBackgroundRes(R.id.tv_left_progress_1, R.drawable.shape_gradient_00ccff_to_01a2ff);
                        helper.setBackgroundRes(R.id.tv_right_quality_1, R.drawable.bg_corner_cccccc_20);
                    }else{
                        helper.setTextColor(R.id.tv_title_tip, mContext.getResources().getColor(R.color.grey_999999));
                        helper.setBackgroundRes(R.id.tv_left_progress_1, R.drawable.shape_gradient_00ccff_to_01a2ff);
                        helper.setBackgroundRes(R.id.tv_right_quality_1, R.drawable.shape_gradient_ff9638_to_ffce38);
                    }

                    // setGone(id, true) makes a view visible and false makes it GONE. With a
                    // second bar, the second progress block and tv_bottom_tip show and rl_bottom
                    // is hidden. With exactly one bar, the content moves to tv_bottom_tip2 inside
                    // rl_bottom and the arrow is hidden.
                    if(tasksBean.getTaskBean().getBars().size()>1){
                        helper.setGone(R.id.ll_progress_2, true);
                        helper.setGone(R.id.tv_bottom_tip, true);
                        helper.setGone(R.id.rl_bottom, false);
                        helper.setText(R.id.tv_bottom_tip, tasksBean.getTaskBean().getContent());

                        helper.setText(R.id.tv_title_2, tasksBean.getTaskBean().getBars().get(1).getDesc());
                        helper.setText(R.id.tv_title_tip_2, tasksBean.getTaskBean().getBars().get(1).getDesca());
                        helper.setGone(R.id.tv_title_tip_2, true);
                        helper.setText(R.id.tv_left_progress_2, "进度:" + tasksBean.getTaskBean().getBars().get(1).getPro() + "%");
                        helper.setText(R.id.tv_right_quality_2, "质量:" + tasksBean.getTaskBean().getBars().get(1).getQua());

                        // A changed second bar gives both labels bg_corner_cccccc_20, whereas a
                        // changed first bar keeps its progress gradient.
                        if(tasksBean.getTaskBean().getBars().get(1).getChanged()==1){
                            helper.setTextColor(R.id.tv_title_tip_2, mContext.getResources().getColor(R.color.tips_red));
                            helper.setBackgroundRes(R.id.tv_left_progress_2, R.drawable.bg_corner_cccccc_20);
                            helper.setBackgroundRes(R.id.tv_right_quality_2, R.drawable.bg_corner_cccccc_20);
                        }else{
                            helper.setTextColor(R.id.tv_title_tip_2, mContext.getResources().getColor(R.color.grey_999999));
                            helper.setBackgroundRes(R.id.tv_left_progress_2, R.drawable.shape_gradient_00ccff_to_01a2ff);
                            helper.setBackgroundRes(R.id.tv_right_quality_2, R.drawable.shape_gradient_ff9638_to_ffce38);
                        }
                    }else{
                        helper.setGone(R.id.ll_progress_2, false);
                        helper.setGone(R.id.tv_bottom_tip, false);
                        helper.setGone(R.id.rl_bottom, true);
                        helper.setGone(R.id.iv_bottom_arrow_right, false);
                        helper.setText(R.id.tv_bottom_tip2, tasksBean.getTaskBean().getContent());
                    }
                }else{
                    // Every branch sets ll_progress_2, tv_bottom_tip and rl_bottom explicitly, so
                    // a holder reused from another task row does not keep that row's visibility.
                    helper.setText(R.id.tv_title_1, "");
                    helper.setGone(R.id.tv_title_tip, false);
                    helper.setText(R.id.tv_left_progress_1, "");
                    helper.setText(R.id.tv_right_quality_1, "");
                    helper.setGone(R.id.ll_progress_2, false);
                    helper.setGone(R.id.tv_bottom_tip, false);
                    helper.setGone(R.id.rl_bottom, false);
                }
                // Set again on each bind; it reads the task id from this item's bean at click time
                // and passes it as the "taskId" extra.
                helper.setOnClickListener(R.id.ll_item_score_week_heads_tasks, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PlanningIssuesActivity.class);
                        intent.putExtra("taskId", tasksBean.getTaskBean().getTid());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case ITEM_HEAD4: // 更新任务的进度
                WeekScoreHeadProcesBean processBean = (WeekScoreHeadProcesBean) item;
                helper.setText(R.id.tv_title, processBean.getProcesBean().getTname());
                helper.setText(R.id.tv_time, processBean.getProcesBean().getTimestr());
                helper.setText(R.id.tv_dynamic, processBean.getProcesBean().getNum() + "条动态");
                TextProgressBar tpItem = helper.getView(R.id.tp_item);
                String pro = processBean.getProcesBean().getPro();
                // An empty progress gives an empty bar and the text "0", without a percent sign.
                if(TextUtils.isEmpty(pro)){
                    tpItem.setProgress(0);
                    tpItem.setTextChange("0");
                } else {
                    // 去掉小数部分
                    int dotIndex = pro.indexOf(".");
                    // For example "45.6" becomes "45", which gives a bar at 45 and the text "45%";
                    // a string without a dot is parsed whole. parseInt throws
                    // NumberFormatException if what remains is not an integer, such as "abc".
                    if (dotIndex >= 0) {
                        pro = pro.substring(0, dotIndex);
                    }
                    tpItem.setProgress(Integer.parseInt(pro));
                    tpItem.setTextChange(pro + "%");
                }

                // The bottom bar works as the button that opens the update-progress dialog, so it
                // and its arrow are shown on every bind.
                helper.setGone(R.id.rl_bottom, true);
                helper.setGone(R.id.iv_bottom_arrow_right, true);
                helper.setText(R.id.tv_bottom, "更新进度");
                helper.setTextColor(R.id.tv_bottom, mContext.getResources().getColor(R.color.main_color));

                // pro is reassigned above, so the anonymous listener needs this final copy; the
                // dialog receives the cut value, such as "45".
                final String finalPro = pro;
                // mContext must be a FragmentActivity, or the cast in the click throws
                // ClassCastException. The builder flags make the dialog neither cancelable nor
                // auto-dismissed, and it receives this item's task id.
                helper.setOnClickListener(R.id.rl_bottom, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 更新进度弹框
                        new UpdateProgressDialog2.Builder((FragmentActivity) mContext)
                                .setCancelable(false)
                                .setAutoDismiss(false)
                                .setProgress(finalPro)
                                .setTaskId(processBean.getProcesBean().getTid())
                                .setListener(new UpdateProgressDialog2.OnListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog, String progress, String remark) {
                                    }
                                })
                                .show();
                    }
                });
                break;

            case ITEM_HEAD5: // 第一次载入获取的数据
                // Binds the up and down text of the notice shown on first load into this layout's
                // title and content views.
                WeekScoreHeadNoticeBean noticeBean = (WeekScoreHeadNoticeBean) item;
                helper.setText(R.id.title, noticeBean.getNoticeBean().getUp());
                helper.setText(R.id.content, noticeBean.getNoticeBean().getDown());
                break;

            case ITEM_HEAD6:
                // Only the tip text is bound for this confirm row.
                WeekScoreHeadTipBean tipBean2 = (WeekScoreHeadTipBean) item;
                helper.setText(R.id.item_score_week_heads_tip2_title, tipBean2.getTip());
                break;
        }
    }
}
