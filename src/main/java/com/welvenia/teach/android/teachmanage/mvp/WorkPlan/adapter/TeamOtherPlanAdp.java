/*
 * Renders a colleague's plan list from a mixed list of MultiItemEntity rows: a person row with
 * avatar and names, plan rows, bottom rows and a heading row with score explanations. The
 * constructor maps each type code to a layout, and convert routes each row by view type to its
 * binder, which casts the item to the bean that type carries. Plan rows switch between an unrated
 * progress bar and self and other rating panels by state. They register child clicks that reach
 * the adapter's item-child click listener. ITEM_BOTTOM has no binder, so those rows show their
 * layout as inflated.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.GradienTextProgressBar;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ItemOtherPlanBottom;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.NewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PersonPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 工作评分 -- 同事计划 -- 计划列表
 */
public class TeamOtherPlanAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's getItemType must return one of these codes, and convert uses the same code to
     * pick its binder.
     */
    public static final int ITEM_TOP = 501;
    public static final int ITEM_MIDDLE = 502;
    public static final int ITEM_BOTTOM = 503;
    public static final int ITEM_HEAD = 504;    // 说明

    public TeamOtherPlanAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP, R.layout.item_team_other_plan_top);
        addItemType(ITEM_MIDDLE, R.layout.teach_item_team_other_plan_middle);
        addItemType(ITEM_BOTTOM, R.layout.item_team_other_plan_bottom);
        addItemType(ITEM_HEAD, R.layout.item_score_week_underling_heads);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The holder's view type equals the code the item reported and that was registered with
        // addItemType.
        switch (holder.getItemViewType()) {
            case ITEM_TOP:
                setUpItemTop(holder, item);
                break;
            case ITEM_MIDDLE:
                setUpItemMiddle(holder, item);
                break;
            case ITEM_HEAD:
                setUpHead(holder, item);
                break;
        }
    }

    /**
     * 说明
     *
     * @param holder
     * @param item
     */
    private void setUpHead(BaseViewHolder holder, MultiItemEntity item) {
        // Items of type ITEM_HEAD must be NewDataBean. first and second need at least three
        // entries each, because indices 0 to 2 are read without a check; they fill the three score
        // and middle labels in pairs.
        NewDataBean data = (NewDataBean) item;
        holder.setText(R.id.tv_summary, data.getRemark());
        List<String> first = data.getFirst();
        List<String> second = data.getSecond();
        List<String> third = data.getThird();
        holder.addOnClickListener(R.id.img_q);
        holder.setText(R.id.tv_score_0, first.get(0));
        holder.setText(R.id.tb_middle_0, second.get(0));
        holder.setText(R.id.tv_score_1, first.get(1));
        holder.setText(R.id.tb_middle_1, second.get(1));
        holder.setText(R.id.tv_score_2, first.get(2));
        holder.setText(R.id.tb_middle_2, second.get(2));
        // third is optional: the percent labels are set only when ToolsUtil.isListNull does not
        // flag it, and then it too must hold three entries.
        if (!ToolsUtil.isListNull(third)) {
            holder.setText(R.id.tv_percent_0, third.get(0));
            holder.setText(R.id.tv_percent_1, third.get(1));
            holder.setText(R.id.tv_percent_2, third.get(2));
        }
    }


    private void setUpItemMiddle(BaseViewHolder holder, MultiItemEntity item) {
        // Items of type ITEM_MIDDLE must be PlanBean. state picks the layout: 0 shows the progress
        // bar, 1 the self-rating panel with the rating entry, and 2 both the self and other
        // panels. Any other value changes no panel visibility.
        PlanBean data = (PlanBean) item;
        holder.setText(R.id.tv_title, data.getTname());

        int state = data.getState();
        LinearLayout ll_un_comment = holder.getView(R.id.ll_un_comment);
        LinearLayout ll_have_comment = holder.getView(R.id.ll_have_comment);
        LinearLayout ll_self_evaluation = holder.getView(R.id.ll_self_evaluation);
        LinearLayout ll_other_evaluation = holder.getView(R.id.ll_other_evaluation);
        TextView tv_self_progress = holder.getView(R.id.tv_self_progress);
        TextView tv_self_quality = holder.getView(R.id.tv_self_quality);
        ImageView img_next = holder.getView(R.id.img_next);
        TextView tv_to_other_eva = holder.getView(R.id.tv_to_other_eva);  // 去计划评分的入口
        View view_line_un_comment = holder.getView(R.id.view_line_un_comment);
        View view_other = holder.getView(R.id.view_other);
        ConstraintLayout cl_to_other_eva = holder.getView(R.id.cl_to_other_eva);  // 去计划评分的入口（整体布局）


        // The whole row is registered as a child view, so taps arrive through the item-child click
        // listener with the ll_item id.
        holder.addOnClickListener(R.id.ll_item);

        int position = holder.getLayoutPosition();

        // 如果下一条是 itme的底部item  （隐藏分割线）
        if (position < getData().size() - 1) {
            if (getData().get(position + 1) instanceof ItemOtherPlanBottom) {
                view_line_un_comment.setVisibility(View.GONE);
                view_other.setVisibility(View.GONE);
            }
        }

        // The dynamic line joins the plan time, a gap from appendSpace(30) and the count; for
        // example, num 3 ends the line with "3条动态".
        SpannableStringBuilder ssb = new SpanUtils()
                .append(data.getTime())
                .appendSpace(30)
                .append(data.getNum() + "条动态")
                .create();
        holder.setText(R.id.tv_dynamic, ssb);

        if (state == 0) {
            ll_un_comment.setVisibility(View.VISIBLE);
            ll_have_comment.setVisibility(View.GONE);
            initDataUnCommet(holder, data);
        } else if (state == 1) {
            ll_un_comment.setVisibility(View.GONE);
            ll_have_comment.setVisibility(View.VISIBLE);
            ll_self_evaluation.setVisibility(View.VISIBLE);
            ll_other_evaluation.setVisibility(View.GONE);
            tv_to_other_eva.setVisibility(View.VISIBLE);
            cl_to_other_eva.setVisibility(View.VISIBLE);

            SpannableStringBuilder ssb_0 = new SpanUtils()
                    .append("自评")
                    .setBold()
                    .create();
            holder.setText(R.id.tv_title_self_eva, ssb_0);

            // Selected state is set explicitly in every branch because a recycled row may still
            // carry the value from its previous bind.
            tv_self_progress.setSelected(true);
            tv_self_quality.setSelected(true);
            // Self progress is shown as a percentage, so 80 gives "进度：80%", while quality is shown
            // as returned.
            tv_self_progress.setText("进度：" + data.getSelfprogress() + "%");
            tv_self_quality.setText("质量:" + data.getSelfqulity());

            // The rating entry clicks are registered and the arrow is shown only when getTstate()
            // is 1. Otherwise the entry stays visible but the arrow is hidden.
            if (data.getTstate() == 1) {
                holder.addOnClickListener(R.id.tv_to_other_eva).addOnClickListener(R.id.cl_to_other_eva);
                img_next.setVisibility(View.VISIBLE);
            } else {
                img_next.setVisibility(View.GONE);
            }
        } else if (state == 2) {
            ll_un_comment.setVisibility(View.GONE);
            ll_have_comment.setVisibility(View.VISIBLE);
            ll_self_evaluation.setVisibility(View.VISIBLE);
            ll_other_evaluation.setVisibility(View.VISIBLE);
            // Both rating entries are hidden here; state 1 shows them again on recycled views.
            tv_to_other_eva.setVisibility(View.GONE);
            cl_to_other_eva.setVisibility(View.GONE);

            tv_self_progress.setSelected(true);
            tv_self_progress.setText("进度自评：" + data.getSelfprogress() + "%");
            // 0 正常 ； 1 提交超时但是没有自评
            if (data.getSstate() == 0) {
                tv_self_quality.setSelected(true);
                tv_self_quality.setText("质量自评:" + data.getSelfqulity());

                SpannableStringBuilder ssb_0 = new SpanUtils()
                        .append("自评")
                        .setBold()
                        .create();
                holder.setText(R.id.tv_title_self_eva, ssb_0);

            } else if (data.getSstate() == 1) {
                // With sstate 1, the quality label is deselected and the title gains a red 12sp
                // note. The progress label is still filled from getSelfprogress.
                tv_self_quality.setSelected(false);
                tv_self_quality.setText("质量:未自评");
                SpannableStringBuilder ssb_0 = new SpanUtils()
                        .append("自评")
                        .setBold() // 设置加粗
                        .append("(未按时自评，系统提交)")   // 需要显示的信息
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))  // 设置颜色
                        .setFontSize(12, true) // 设置字体大小,第二个参数是 是否是 sp
                        .create();
                holder.setText(R.id.tv_title_self_eva, ssb_0);
            }

            TextView tv_other_progress = holder.getView(R.id.tv_other_progress);
            TextView tv_other_quality = holder.getView(R.id.tv_other_quality);
            // 0：正常 1：未他评
            if (data.getOstate() == 0) {
                tv_other_progress.setSelected(true);
                tv_other_quality.setSelected(true);

                // Unlike self progress, the progress rated by others gets no "%" suffix.
                tv_other_progress.setText("进度:" + data.getOtherprogress());
                tv_other_quality.setText("质量:" + data.getOtherqulity());

                // A non-empty getScontent is appended in brackets at 12sp after the bold title;
                // otherwise the title is plain text.
                if (StringUtils.isNotNullOrEmpty(data.getScontent())){

                    SpannableStringBuilder ssb_0 = new SpanUtils()
                            .append("他评")
                            .setBold() // 设置加粗
                            .append("(" + data.getScontent() + ")")   // 需要显示的信息
                            .setFontSize(12, true) // 设置字体大小,第二个参数是 是否是 sp
                            .create();
                    holder.setText(R.id.tv_title_other_eva, ssb_0);

                }else {
                    holder.setText(R.id.tv_title_other_eva, "他评");
                }

            } else if (data.getOstate() == 1) {
                // When others have not rated the plan, both labels are deselected and say so, and
                // a non-empty getOcontent appears in red brackets.
                tv_other_progress.setSelected(false);
                tv_other_quality.setSelected(false);
                tv_other_progress.setText("进度:未他评");
                tv_other_quality.setText("质量:未他评");
                if (StringUtils.isNotNullOrEmpty(data.getOcontent())){
                    SpannableStringBuilder ssb_0 = new SpanUtils()
                            .append("他评")
                            .setBold() // 设置加粗
                            .append("(" + data.getOcontent() + ")")   // 需要显示的信息
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))  // 设置颜色
                            .setFontSize(12, true) // 设置字体大小,第二个参数是 是否是 sp
                            .create();
                    holder.setText(R.id.tv_title_other_eva, ssb_0);
                }else {
                    holder.setText(R.id.tv_title_other_eva, "他评");
                }
            }
            holder.addOnClickListener(R.id.tv_to_other_eva);

            // The remark line is shown only when getOtherremark is non-empty and hidden otherwise,
            // so a recycled row does not keep an earlier remark.
            TextView tv_other_hint = holder.getView(R.id.tv_other_hint);
            if (com.raizlabs.android.dbflow.StringUtils.isNotNullOrEmpty(data.getOtherremark())) {
                tv_other_hint.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_other_hint, data.getOtherremark());
            } else {
                tv_other_hint.setVisibility(View.GONE);
            }


        }
    }

    /**
     * 未评分的内容
     *
     * @param holder
     * @param data
     */
    private void initDataUnCommet(BaseViewHolder holder, PlanBean data) {
        // Progress arrives as a string: any "%" is removed, the rest is parsed as a double and
        // truncated. For example, "62.8" fills the bar to 62 while the text reads "62.8%". A null
        // or non-numeric value throws.
        TextProgressBar progress = holder.getView(R.id.progress);
        String progree = data.getProgress();
        progress.setProgress(Double.valueOf(progree.replace("%", "")).intValue());
        progress.setTextChange(progree + "%");
    }

    /**
     * 头像
     *
     * @param holder
     * @param item
     */
    private void setUpItemTop(BaseViewHolder holder, MultiItemEntity item) {
        // Items of type ITEM_TOP must be PersonPlanBean. The avatar is loaded through
        // ImageLoadUtils, and the real name and getEusername text go into the two labels.
        PersonPlanBean data = (PersonPlanBean) item;

        RImageView rimg_icon = holder.getView(R.id.rimg_icon);
        ImageLoadUtils.load(mContext, rimg_icon, data.getImg());

        holder.setText(R.id.tv_user_name, data.getRealname())
                .setText(R.id.tv_euser,data.getEusername());

    }

    /**
     * 设置加载数据
     *
     * @param gradienTextProgressBar
     * @param f
     */
    private void setProgress(GradienTextProgressBar gradienTextProgressBar, float f) {
        // The scale is 0 to 100, so f is a percentage. The label is f as text, passed through
        // StringUtils.replace, with "%" added. The bar has a white unreached track and a
        // three-section gradient fill from color_01a2ff to color_00ccff.
        gradienTextProgressBar.setMax(100);
        gradienTextProgressBar.setProgress(f);
        gradienTextProgressBar.setMCurrentDrawText(StringUtils.replace(f + "") + "%");
        gradienTextProgressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        gradienTextProgressBar.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_01a2ff),
                mContext.getResources().getColor(R.color.color_00b6ff),
                mContext.getResources().getColor(R.color.color_00ccff)});


    }

    /**
     * 进度条固定显示为20%，文字显示实际进度
     *
     * @param gradienTextProgressBar
     * @param f
     */
    private void setProgressLimit20(GradienTextProgressBar gradienTextProgressBar, float f) {
        gradienTextProgressBar.setMax(100);
        // The fill is pinned at 20 whatever f is: f = 5 and f = 90 both draw the bar one fifth
        // full, and only the label differs.
        gradienTextProgressBar.setProgress(20.0F);
        gradienTextProgressBar.setMCurrentDrawText(StringUtils.replace(f + "") + "%");
        gradienTextProgressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        gradienTextProgressBar.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_01a2ff),
                mContext.getResources().getColor(R.color.color_00b6ff),
                mContext.getResources().getColor(R.color.color_00ccff)});

    }

    /**
     * 进度为0时的灰色样式
     *
     * @param gradienTextProgressBar
     */
    private void setProgressZero(GradienTextProgressBar gradienTextProgressBar) {
        gradienTextProgressBar.setMax(100);
        // The bar is filled to 10 of 100 with all three sections in color_cccccc, and the label is
        // fixed at "0%".
        gradienTextProgressBar.setProgress(10.0F);
        gradienTextProgressBar.setMCurrentDrawText("0%");
        gradienTextProgressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        gradienTextProgressBar.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_cccccc),
                mContext.getResources().getColor(R.color.color_cccccc),
                mContext.getResources().getColor(R.color.color_cccccc)});
    }
}
