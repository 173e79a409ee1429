/*
 * Binds a mixed weekly-rating list in a RecyclerView, where each entry's item type picks one of
 * seven row layouts: a score header, a tip row, task cards with up to two progress/quality bars, a
 * process card with a progress bar and an update button, a notice row, a second tip row, and plain
 * task progress rows. The constructor registers type-to-layout pairs, and convert switches on the
 * holder's view type and casts the entry to the bean class that type implies. Views are recycled,
 * so each branch sets visibility, text and colours on every bind rather than relying on layout
 * defaults. Clicks start PlanningIssuesActivity or open UpdateProgressDialog using the adapter's
 * context, or are passed to the adapter's child-click listener.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.UpdateProgressDialog;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadNotice2Bean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadNoticeBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadProcesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadTaskBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadTipBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.List;

/**
 * Entries must implement MultiItemEntity and return one of the ITEM_ constants from getItemType,
 * or no case in convert binds them.
 */
public class WeekHaveRatingsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The seven type ids are the consecutive values 105 to 111; each must stay distinct, because
     * the base adapter maps each id to exactly one layout.
     */
    public static final int ITEM_NORMAL = 105;
    public static final int ITEM_HEAD = 106;
    public static final int ITEM_HEAD2 = 107;
    public static final int ITEM_HEAD3 = 108;
    public static final int ITEM_HEAD4 = 109;
    public static final int ITEM_HEAD5 = 110;
    public static final int ITEM_HEAD6 = 111;

    /**
     * Each id is paired with its layout here, and convert casts by the same id, so an entry whose
     * type does not match its bean class fails with a ClassCastException when bound.
     */
    public WeekHaveRatingsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_score_week_heads);
        addItemType(ITEM_NORMAL, R.layout.item_week_progress);
        addItemType(ITEM_HEAD2, R.layout.item_score_week_heads_tip);
        addItemType(ITEM_HEAD3, R.layout.item_score_week_heads_tasks);
        addItemType(ITEM_HEAD4, R.layout.item_score_week_heads_process);
        addItemType(ITEM_HEAD5, R.layout.item_score_week_heads_notice);
        addItemType(ITEM_HEAD6, R.layout.item_score_week_heads_tip2);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type, which the base adapter takes from the entry's
        // getItemType, so the cast in each case relies on the data list keeping type and class in
        // step.
        switch (helper.getItemViewType()) {
            case ITEM_NORMAL:
                WeekPlanBean.DataBean.ListBean listBean = (WeekPlanBean.DataBean.ListBean) item;
                // Only state 3 shows the completion image; any other state hides it, which also
                // clears a mark left on a recycled row.
                helper.setVisible(R.id.img_comple, listBean.getState() == 3);  //判断完成状态
                // The subtitle puts the start time, a gap of 20 spaces, the log count followed by
                // its label, a gap of 3 spaces, and the message count prefixed with a plus sign
                // into one span string, so the log count 4 and message count 2 give the start
                // time, then "4" with its label, then "+2".
                SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                        .append(listBean.getStartTime()).appendSpace(20)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_999999))
                        .append(listBean.getLogCount() + "条动态").appendSpace(3)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_999999))
                        .append("+" + listBean.getMessageCount())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_00cbff))
                        .create();
                helper.setText(R.id.tv_title, listBean.getTaskName()).setText(R.id.tv_score, spannableStringBuilder);
                // The int cast drops the fraction, so a progress of 67.8 fills the bar to 67 while
                // the label below is built from the full value.
                helper.setProgress(R.id.tpb_plan, (int) listBean.getProgress());
                TextProgressBar textProgressBar1 = helper.getView(R.id.tpb_plan);
                textProgressBar1.setTextChange("进度:" + StringUtils.replace("" + listBean.getProgress()) + "%");
                break;
            case ITEM_HEAD:
                WeekScoreHeadBean head = (WeekScoreHeadBean) item;
                // The three scores and their rates fill fixed slots 0 to 2 in the order self,
                // other, total, and each rate is wrapped in parentheses.
                helper.setText(R.id.tv_score_0, head.getSelfScore()).setText(R.id.tv_score_1, head.getOtherScore()).setText(R.id.tv_score_2, head.getTotalScore())
                        .setText(R.id.tv_percent_0, "(" + head.getSelfRate() + ")").setText(R.id.tv_percent_1, "(" + head.getOtherRate() + ")").setText(R.id.tv_percent_2, "(" + head.getTotalRate() + ")");
                ImageView imgQ = helper.getView(R.id.img_q);
                // Registering the child click hands taps on this icon to whatever item-child click
                // listener the adapter's owner sets, rather than handling them here.
                helper.addOnClickListener(R.id.img_q);
                break;
            case ITEM_HEAD2:
                WeekScoreHeadNotice2Bean notice2Bean = (WeekScoreHeadNotice2Bean) item;
                // The tip layout reads its title and body from the wrapped notice's up and down
                // texts, the same pair the ITEM_HEAD5 row uses.
                helper.setText(R.id.item_score_week_heads_tip_title, notice2Bean.getNoticeBean().getUp());
                helper.setText(R.id.item_score_week_heads_tip_content, notice2Bean.getNoticeBean().getDown());
                break;
            case ITEM_HEAD3:
                final WeekScoreHeadTaskBean taskBean = (WeekScoreHeadTaskBean) item;
                helper.setText(R.id.tv_title, taskBean.getTaskBean().getTname());
                helper.setText(R.id.tv_time, taskBean.getTaskBean().getTimestr());
                helper.setText(R.id.tv_dynamic, taskBean.getTaskBean().getNum() + "条动态");
                // With a null or empty bars list, the bar texts are cleared and the tip, the
                // second bar and the bottom rows are hidden, so a recycled row shows nothing of
                // whatever task it showed before.
                if (taskBean.getTaskBean().getBars() != null && taskBean.getTaskBean().getBars().size() > 0) {
                    // Only the first two entries of the bars list are shown; any further bars are
                    // ignored.
                    helper.setText(R.id.tv_title_1, taskBean.getTaskBean().getBars().get(0).getDesc());
                    helper.setText(R.id.tv_title_tip, taskBean.getTaskBean().getBars().get(0).getDesca());
                    helper.setGone(R.id.tv_title_tip, true);
                    helper.setText(R.id.tv_left_progress_1, "进度:" + taskBean.getTaskBean().getBars().get(0).getPro() + "%");
                    helper.setText(R.id.tv_right_quality_1, "质量:" + taskBean.getTaskBean().getBars().get(0).getQua());
                    // A changed value of 1 turns the first bar's tip red and gives its quality
                    // label the grey background, while its progress label keeps the gradient in
                    // both branches.
                    if (taskBean.getTaskBean().getBars().get(0).getChanged() == 1) {
                        helper.setTextColor(R.id.tv_title_tip, mContext.getResources().getColor(R.color.tips_red));  //变更为红色
                        //更改颜色
                        helper.setBackgroundRes(R.id.tv_left_progress_1, R.drawable.shape_gradient_00ccff_to_01a2ff);
                        helper.setBackgroundRes(R.id.tv_right_quality_1, R.drawable.bg_corner_cccccc_20);
                    } else {
                        helper.setTextColor(R.id.tv_title_tip, mContext.getResources().getColor(R.color.grey_999999)); //默认为灰色
                        //更改为默认颜色
                        helper.setBackgroundRes(R.id.tv_left_progress_1, R.drawable.shape_gradient_00ccff_to_01a2ff);
                        helper.setBackgroundRes(R.id.tv_right_quality_1, R.drawable.shape_gradient_ff9638_to_ffce38);
                    }
                    // With two or more bars the task content goes to tv_bottom_tip and the bottom
                    // row is hidden; with exactly one bar the content goes to tv_bottom_tip2
                    // instead and the bottom row is shown without its arrow.
                    if (taskBean.getTaskBean().getBars().size() > 1) {
                        //显示第二个任务条
                        helper.setGone(R.id.ll_progress_2, true);

                        helper.setGone(R.id.tv_bottom_tip, true);
                        helper.setGone(R.id.rl_bottom, false);
                        helper.setText(R.id.tv_bottom_tip, taskBean.getTaskBean().getContent());
                        helper.setText(R.id.tv_title_2, taskBean.getTaskBean().getBars().get(1).getDesc());
                        helper.setText(R.id.tv_title_tip_2, taskBean.getTaskBean().getBars().get(1).getDesca());
                        helper.setGone(R.id.tv_title_tip_2, true);
                        helper.setText(R.id.tv_left_progress_2, "进度:" + taskBean.getTaskBean().getBars().get(1).getPro() + "%");
                        helper.setText(R.id.tv_right_quality_2, "质量:" + taskBean.getTaskBean().getBars().get(1).getQua());
                        // For the second bar a change greys both the progress and the quality
                        // background, whereas the first bar greys only its quality background.
                        if (taskBean.getTaskBean().getBars().get(1).getChanged() == 1) {
                            helper.setTextColor(R.id.tv_title_tip_2, mContext.getResources().getColor(R.color.tips_red));    //变更为红色
                            //更改颜色
                            helper.setBackgroundRes(R.id.tv_left_progress_2, R.drawable.bg_corner_cccccc_20);
                            helper.setBackgroundRes(R.id.tv_right_quality_2, R.drawable.bg_corner_cccccc_20);
                        } else {
                            helper.setTextColor(R.id.tv_title_tip_2, mContext.getResources().getColor(R.color.grey_999999)); //默认为灰色
                            //更改为默认颜色
                            helper.setBackgroundRes(R.id.tv_left_progress_2, R.drawable.shape_gradient_00ccff_to_01a2ff);
                            helper.setBackgroundRes(R.id.tv_right_quality_2, R.drawable.shape_gradient_ff9638_to_ffce38);
                        }

                    } else {
                        //隐藏第二个任务条
                        helper.setGone(R.id.ll_progress_2, false);
                        helper.setGone(R.id.tv_bottom_tip, false);
                        helper.setGone(R.id.rl_bottom, true);
                        helper.setGone(R.id.iv_bottom_arrow_right, false);
                        helper.setText(R.id.tv_bottom_tip2, taskBean.getTaskBean().getContent());
                    }
                } else {
                    helper.setText(R.id.tv_title_1, "");
                    helper.setText(R.id.tv_left_progress_1, "");
                    helper.setText(R.id.tv_right_quality_1, "");
                    // The quality background is put back to its default gradient because a
                    // recycled row may still carry the grey one from a changed bar.
                    helper.setBackgroundRes(R.id.tv_right_quality_1, R.drawable.shape_gradient_ff9638_to_ffce38);
                    helper.setGone(R.id.tv_title_tip, false);
                    helper.setGone(R.id.ll_progress_2, false);
                    helper.setGone(R.id.tv_bottom_tip, false);
                    helper.setGone(R.id.rl_bottom, false);
                }
                // The listener is set again on every bind and captures the final taskBean, so a
                // tap always opens the issues screen for the task this row currently shows,
                // passing its id under the "taskId" extra.
                helper.setOnClickListener(R.id.ll_item_score_week_heads_tasks, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(mContext, PlanningIssuesActivity.class);
                        intent1.putExtra("taskId", taskBean.getTaskBean().getTid());
                        mContext.startActivity(intent1);
                    }
                });
                break;
            case ITEM_HEAD4:
                final WeekScoreHeadProcesBean procesBean = (WeekScoreHeadProcesBean) item;
                helper.setText(R.id.tv_title, procesBean.getProcesBean().getTname());
                helper.setText(R.id.tv_time, procesBean.getProcesBean().getTimestr());
                helper.setText(R.id.tv_dynamic, procesBean.getProcesBean().getNum() + "条动态");
                TextProgressBar textProgressBar = helper.getView(R.id.tp_item);
                String progress = procesBean.getProcesBean().getPro();
                // An empty or null progress string draws an empty bar and the label "0" without a
                // percent sign.
                if (TextUtils.isEmpty(progress)) {
                    textProgressBar.setProgress(0);
                    textProgressBar.setTextChange("0");
                } else {
                    // keep only the integer part of the progress value
                    int dotIndex = progress.indexOf(".");
                    if (dotIndex >= 0) {
                        progress = progress.substring(0, dotIndex);
                    }
                    int i = Integer.parseInt(progress);
                    textProgressBar.setProgress(i);
                    textProgressBar.setTextChange(progress + "%");
                }
                // The bottom row and its arrow are always shown for this type, turning the row
                // into the update-progress button, since the same ids may have been hidden by
                // another bind.
                helper.setGone(R.id.rl_bottom, true);
                helper.setGone(R.id.iv_bottom_arrow_right, true);
                helper.setText(R.id.tv_bottom, "更新进度");
                helper.setTextColor(R.id.tv_bottom, mContext.getResources().getColor(R.color.main_color));

                // The truncated string is copied into a final local so the anonymous listener can
                // read it and pre-fill the dialog with the value the bar shows.
                final String progress2 = progress;
                helper.setOnClickListener(R.id.rl_bottom, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the adapter to be built with a FragmentActivity as its
                        // context; any other context throws a ClassCastException on the tap.
                        new UpdateProgressDialog.Builder((FragmentActivity) mContext)
                                .setCancelable(false)
                                .setAutoDismiss(false)
                                .setProgress(progress2)
                                .setTaskId(procesBean.getProcesBean().getTid())
                                .setListener(new UpdateProgressDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog, String content, String progress) {

                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                }).show();
                    }
                });
                break;
            case ITEM_HEAD5:
                WeekScoreHeadNoticeBean notice = (WeekScoreHeadNoticeBean) item;
                // The notice layout uses the plain title and content ids, unlike the prefixed ids
                // of the ITEM_HEAD2 tip layout fed from the same kind of notice data.
                helper.setText(R.id.title, notice.getNoticeBean().getUp());
                helper.setText(R.id.content, notice.getNoticeBean().getDown());
                break;
            case ITEM_HEAD6:
                WeekScoreHeadTipBean tipBean = (WeekScoreHeadTipBean) item;
                // Only the title text is set for this type; the rest of the layout is left as
                // inflated.
                helper.setText(R.id.item_score_week_heads_tip2_title, tipBean.getTip());
                break;
        }

    }
}
