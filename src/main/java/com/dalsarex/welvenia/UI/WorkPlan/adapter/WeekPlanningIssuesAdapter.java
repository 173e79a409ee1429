/*
 * Renders the detail list of one weekly work plan from a mixed list of MultiItemEntity objects, in
 * which each entity's item type picks one of three registered layouts. convert sends header
 * entries, cast to PlanningIssuesBean, to setUpHeadData and record entries, cast to
 * PlanningIssuesItem, to setUpItemData; separator entries get no binding. The header path builds
 * labelled span rows and switches between a progress panel, a self-evaluation panel and a
 * self-plus-other evaluation panel by state. The record path chooses an edit-record panel for type
 * 3 or a comment panel otherwise, each with an optional three-column image grid. Clickable
 * children are registered with addOnClickListener, so the host reacts through the base adapter's
 * child-click listener; holders are recycled, so a view keeps whatever visibility an earlier bind
 * gave it unless the current bind sets it again.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningIssuesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningIssuesItem;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.RecyclerViewDivider;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Widget.GradienTextProgressBar;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 周详细工作计划
 */
public class WeekPlanningIssuesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes; an entity's getItemType must return one of these for addItemType in the
     * constructor to map it to a layout, so the three values must stay distinct.
     */
    public static final int PLANNING_ISSUES_TOP = 100;
    public static final int PLANNING_ISSUES_VIEW = 101;
    public static final int PLANNING_ISSUES_ITEM = 102;

    public WeekPlanningIssuesAdapter(List<MultiItemEntity> data) {
        super(data);

        //注册view的就需类型
        addItemType(PLANNING_ISSUES_TOP, R.layout.item_plan_issues);
        // The separator type only inflates a fixed 16dp line layout; convert falls to its default
        // branch for it and binds nothing.
        addItemType(PLANNING_ISSUES_VIEW, R.layout.item_view_line_16dp);
        addItemType(PLANNING_ISSUES_ITEM, R.layout.item_update_content_pic);
    }

    /**
     * Called by the base adapter on every bind, including rebinds of recycled holders, so each
     * setUp method must restore the views it changes.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts inside the setUp methods rely on this type: a TOP entry that is not a
        // PlanningIssuesBean, or an ITEM entry that is not a PlanningIssuesItem, throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case PLANNING_ISSUES_TOP:
                setUpHeadData(helper, item);
                break;
            case PLANNING_ISSUES_ITEM:
                setUpItemData(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds one record row: avatar, title and time first, then either the type 3 edit panel or the
     * comment panel, and finally the time placement and the bottom connector line.
     */
    private void setUpItemData(BaseViewHolder helper, MultiItemEntity item) {
        PlanningIssuesItem planningIssuesItem = (PlanningIssuesItem) item;
        View viewLine = helper.getView(R.id.v_01);
        View viewBottom = helper.getView(R.id.v_02);
        RImageView rimgIcon = helper.getView(R.id.rimg_icon);
        // Loads the user's avatar URL into the rounded image, with img_head_defaut as the fallback
        // drawable.
        ImageLoadUtils.load(mContext, rimgIcon, planningIssuesItem.getUserimg(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_title, planningIssuesItem.getTitle());
        // The same optime is written to both time views; the block at the end of this method shows
        // exactly one of them.
        helper.setText(R.id.tv_time, planningIssuesItem.getOptime());
        helper.setText(R.id.tv_time_bottom, planningIssuesItem.getOptime());
        int type = planningIssuesItem.getType();
        LinearLayout llContent = helper.getView(R.id.ll_content);

        LinearLayout ll_edt = helper.getView(R.id.ll_edt);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        // Record rows never show the weight row, so it is hidden on every bind.
        tvWeight.setVisibility(View.GONE);
        // Type 3 records show ll_edt with the plan's own fields and hide the comment block; every
        // other type does the reverse.
        if (type == 3) {
            llContent.setVisibility(View.GONE);
            ll_edt.setVisibility(View.VISIBLE);
            String workFrom = "";
            String workType = "";
            // stype 1, 2 and 3 map to three source labels; any other value leaves workFrom empty,
            // so the row shows the label followed by only the parenthesised work type.
            if (planningIssuesItem.getStype() == 1) {
                workFrom = "本人创建";
            } else if (planningIssuesItem.getStype() == 2) {
                workFrom = "上级创建";
            } else if (planningIssuesItem.getStype() == 3) {
                workFrom = "会议待办事项";
            }
            // The colour starts grey; ctype 2 and 3 switch it to color_ff4c4c, so for ctype 2 the
            // parenthesised type is red while the source text stays grey.
            int color = mContext.getResources().getColor(R.color.color_666666);
            if (planningIssuesItem.getCtype() == 1) {
                workType = "普通工作";
                color = mContext.getResources().getColor(R.color.color_666666);
            } else if (planningIssuesItem.getCtype() == 2) {
                workType = "保密工作";
                color = mContext.getResources().getColor(R.color.color_ff4c4c);
            } else if (planningIssuesItem.getCtype() == 3) {
                workType = "绝密工作";
                color = mContext.getResources().getColor(R.color.color_ff4c4c);
            }
            // Each row has the same shape: a 12sp grey label, a 20-unit space, then the value;
            // only the work type suffix in this first row takes the ctype colour.
            SpannableStringBuilder builder1 = new SpanUtils().append("工作来源")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(workFrom).setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .append("(" + workType + ")").setForegroundColor(color)
                    .create();
            // The execution role comes straight from getuPostName and the report target from
            // getePostName, with no name or parentheses added as in the header rows.
            SpannableStringBuilder builder2 = new SpanUtils().append("执行身份")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(planningIssuesItem.getuPostName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .create();
            SpannableStringBuilder builder3 = new SpanUtils()
                    .append("汇报对象")
                    .setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(planningIssuesItem.getePostName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .create();
            helper.setText(R.id.tv_title, planningIssuesItem.getTitle())
                    .setText(R.id.tv_title_secod, planningIssuesItem.getPlan())
                    .setText(R.id.work_from, builder1)
                    .setText(R.id.tv_execution_status, builder2)
                    .setText(R.id.tv_report_to, builder3);
            // The reason text is bound to tv_reason in the edit panel, whereas the other branch
            // shows it in tv_content.
            helper.setText(R.id.tv_reason, planningIssuesItem.getReason());
            //——————————图片——————————
            VerticallyAndHorizontallyNestedRecyclerview recyclerView = helper.getView(R.id.rv_edt);
            List<String> picUrlList = planningIssuesItem.getImgs();
            // The grid is shown only for a non-null, non-empty list; null or empty hides rv_edt.
            if (picUrlList != null && picUrlList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                // A new picture adapter and layout manager are created on every bind, replacing
                // whatever a recycled holder had before.
                PlanningPicAdapterNew mPicAdapter = new PlanningPicAdapterNew(R.layout.item_plan_img, picUrlList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The divider is added once per view; a recycled holder keeps the one from its
                // first bind.
                if (recyclerView.getTag(R.id.rv_edt) == null) {
                    recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0));
                    recyclerView.setTag(R.id.rv_edt, Boolean.TRUE);
                }
                // Three columns, so for example five image URLs lay out as one row of three and
                // one row of two.
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mPicAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Non-type-3 records: the comment block is made visible here but can be collapsed
            // again a few steps below.
            llContent.setVisibility(View.VISIBLE);
            ll_edt.setVisibility(View.GONE);
            //———————————————————————评论内容——————————————————————————————————
            TextView tvContent = helper.getView(R.id.tv_content);
            // The reason text view is hidden when the reason is null or empty, so a record with
            // only images shows just the grid.
            if (StringUtils.isNullOrEmpty(planningIssuesItem.getReason())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_content, planningIssuesItem.getReason());
            }
            List<String> picUrlList = planningIssuesItem.getImgs();
            // The whole comment block collapses only when both the reason and the image list are
            // empty; for example a blank reason with one image URL keeps it visible with only the
            // grid.
            if (StringUtils.isNullOrEmpty(planningIssuesItem.getReason()) && !com.dalsarex.welvenia.Utils.StringUtils.isNotNull(picUrlList)) {
                llContent.setVisibility(View.GONE);
            } else {
                llContent.setVisibility(View.VISIBLE);
            }
            //———————————————————————图片——————————————————————————
            VerticallyAndHorizontallyNestedRecyclerview recyclerView = helper.getView(R.id.rv);
            // Same visibility rule as the edit branch, using rv instead of rv_edt.
            if (picUrlList != null && picUrlList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                PlanningPicAdapterNew mPicAdapter = new PlanningPicAdapterNew(R.layout.item_plan_img, picUrlList);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

                // Same as the type 3 branch: the divider is added only once per view.
                // The LinearLayoutManager made above is never attached; the grid of 3 columns is
                // what lays out the images.
                if (recyclerView.getTag(R.id.rv) == null) {
                    recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0));
                    recyclerView.setTag(R.id.rv, Boolean.TRUE);
                }
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mPicAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvTimeBottom = helper.getView(R.id.tv_time_bottom);
        // For the last position in the data list the v_02 view is hidden, so the final record ends
        // without it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        // A non-type-3 record with neither reason nor images shows the top time next to v_01; any
        // record with content, or any type 3 record, shows only the bottom time under its content.
        if (!com.dalsarex.welvenia.Utils.StringUtils.isNotNull(planningIssuesItem.getReason())
                && !com.dalsarex.welvenia.Utils.StringUtils.isNotNull(planningIssuesItem.getImgs()) && type!=3) {
            viewLine.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvTimeBottom.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvTimeBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the plan header: four span rows, then the state-dependent panels and their click
     * targets.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {
        PlanningIssuesBean planningIssuesBean = (PlanningIssuesBean) item;
        String workFrom = "";
        String workType = "";
        // Same stype and ctype label and colour rules as in setUpItemData.
        if (planningIssuesBean.getStype() == 1) {
            workFrom = "本人创建";
        } else if (planningIssuesBean.getStype() == 2) {
            workFrom = "上级创建";
        } else if (planningIssuesBean.getStype() == 3) {
            workFrom = "会议待办事项";
        }
        int mColor = mContext.getResources().getColor(R.color.color_666666);
        if (planningIssuesBean.getCtype() == 1) {
            workType = "普通工作";
            mColor = mContext.getResources().getColor(R.color.color_666666);
        } else if (planningIssuesBean.getCtype() == 2) {
            workType = "保密工作";
            mColor = mContext.getResources().getColor(R.color.color_ff4c4c);
        } else if (planningIssuesBean.getCtype() == 3) {
            workType = "绝密工作";
            mColor = mContext.getResources().getColor(R.color.color_ff4c4c);
        }
        SpannableStringBuilder builder1 = new SpanUtils().append("工作来源")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(workFrom).setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .append("(" + workType + ")").setForegroundColor(mColor)
                .create();

        // Built as name followed by the post in parentheses; Java string concatenation writes
        // "null" for a missing part rather than failing.
        SpannableStringBuilder builder2 = new SpanUtils().append("执行身份")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(planningIssuesBean.getuName()+"("+planningIssuesBean.getuPost()+")")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();
        // The post is parenthesised only when non-empty, so eName "A" with post "B" gives "A(B)",
        // and with an empty post gives just "A".
        String ePost =planningIssuesBean.getePost();
        if (com.dalsarex.welvenia.Utils.StringUtils.isNotNullOrEmpty(ePost)){
            ePost="("+planningIssuesBean.getePost()+")";
        }else{
            ePost="";
        }
        SpannableStringBuilder builder3 = new SpanUtils()
                .append("汇报对象")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(planningIssuesBean.geteName()+ePost)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();
        // The weight row is always filled, but tv_weight is hidden just below and shown again only
        // in states 1 and 2 when the weight percent is non-empty.
        SpannableStringBuilder builder4 = new SpanUtils()
                .append("工作权重")
                .setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(planningIssuesBean.getWeightPercent()+"%")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();
        helper.setText(R.id.tv_title, planningIssuesBean.getTitle())
                .setText(R.id.tv_title_secod, planningIssuesBean.getSecondTitle())
                .setText(R.id.work_from, builder1)
                .setText(R.id.tv_execution_status, builder2)
                .setText(R.id.tv_report_to, builder3)
                .setText(R.id.tv_weight, builder4);
        TextView tvEdt = helper.getView(R.id.tv_edt);
        ConstraintLayout llUpdateProgress = helper.getView(R.id.ll_update_progress);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        // These resets run before the state branches so that a recycled header never keeps the
        // weight row, the other-evaluation entry or the edit button from a previous bind.
        tvWeight.setVisibility(View.GONE);
        TextView tv_selfProgress = helper.getView(R.id.tv_self_progress);
        TextView tvSeleQuality = helper.getView(R.id.tv_self_quality);
        LinearLayout llSelfEva = helper.getView(R.id.ll_self_evaluation);
        LinearLayout llOtherEva = helper.getView(R.id.ll_other_evaluation);
        TextView tvOtherEva = helper.getView(R.id.tv_to_other_eva);
        ImageView imgNext = helper.getView(R.id.img_next);
        ConstraintLayout cltoOtherEva = helper.getView(R.id.cl_to_other_eva);
        cltoOtherEva.setVisibility(View.GONE);
        tvEdt.setVisibility(View.GONE);

        // State 0 shows only the progress panel; the update button appears only for the user's own
        // task, while its click listener is registered inside setSelfTaskData either way.
        if (planningIssuesBean.getState() == 0) {//只有进度
            Button btnUpgress = helper.getView(R.id.btn_update_progress);
            if (planningIssuesBean.isSelfTask) {
                btnUpgress.setVisibility(View.VISIBLE);
            } else {
                btnUpgress.setVisibility(View.GONE);
            }
            llUpdateProgress.setVisibility(View.VISIBLE);
            setSelfTaskData(planningIssuesBean, helper);

            // Editing needs isCanEdit and an stype other than 3, so a record from stype 3 never
            // gets the edit button even when editable.
            if (planningIssuesBean.isCanEdit()&&planningIssuesBean.getStype()!=3) {//会议待办事项不需要编辑按钮
                tvEdt.setVisibility(View.VISIBLE);
                // Registers tv_edt as a child click target; the host's child-click listener is
                // what opens editing.
                helper.addOnClickListener(R.id.tv_edt);
            } else {
                tvEdt.setVisibility(View.GONE);
            }
            llSelfEva.setVisibility(View.GONE);
            llOtherEva.setVisibility(View.GONE);
        } else if (planningIssuesBean.getState() == 1) {//只有自评
            llUpdateProgress.setVisibility(View.GONE);
            llSelfEva.setVisibility(View.VISIBLE);
            llOtherEva.setVisibility(View.GONE);

            SpannableStringBuilder builderTitleSelf = new SpanUtils().append("自评").setBold().create();
            helper.setText(R.id.tv_title_self_eva, builderTitleSelf);
            tv_selfProgress.setSelected(true);
            tvSeleQuality.setSelected(true);
            tv_selfProgress.setText("进度：" + planningIssuesBean.getSelfprogress() + "%");
            // The self quality score is turned into a grade label by getQualityScrore.
            tvSeleQuality.setText("质量:" + getQualityScrore(planningIssuesBean.getSelfqulity()));
            cltoOtherEva.setVisibility(View.VISIBLE);
            tvOtherEva.setVisibility(View.VISIBLE);
            //汇报对象才能点击进入他评
            if (planningIssuesBean.isEuser()) {
                tvOtherEva.setText("他评:待您的评价");
                helper.addOnClickListener(R.id.cl_to_other_eva);
                imgNext.setVisibility(View.VISIBLE);
            } else {
                tvOtherEva.setText("他评:待汇报对象评价");
                imgNext.setVisibility(View.GONE);
            }
            // The weight row returns only when a weight percent is present.
            if (StringUtils.isNotNullOrEmpty(planningIssuesBean.getWeightPercent())){
                tvWeight.setVisibility(View.VISIBLE);
            }else{
                tvWeight.setVisibility(View.GONE);
            }
        } else if (planningIssuesBean.getState() == 2) {

            // State 2 shows both evaluation panels, each rendered by its own sub-state flag.
            if (StringUtils.isNotNullOrEmpty(planningIssuesBean.getWeightPercent())){
                tvWeight.setVisibility(View.VISIBLE);
            }else{
                tvWeight.setVisibility(View.GONE);
            }
            llUpdateProgress.setVisibility(View.GONE);
            llSelfEva.setVisibility(View.VISIBLE);
            llOtherEva.setVisibility(View.VISIBLE);
            tvOtherEva.setVisibility(View.GONE);
            cltoOtherEva.setVisibility(View.GONE);
            tv_selfProgress.setSelected(true);
            tv_selfProgress.setText("进度自评：" + planningIssuesBean.getSelfprogress() + "%");
            // sstate 0 renders the scored self quality; sstate 1 marks the self-evaluation as
            // missing with a red system-submitted note and a deselected quality view.
            if (planningIssuesBean.getSstate() == 0) {//已自评
                tvSeleQuality.setSelected(true);
                tvSeleQuality.setText("质量自评:" + getQualityScrore(planningIssuesBean.getSelfqulity()));
                SpannableStringBuilder builderTitleSelf = new SpanUtils().append("自评").setBold().create();
                helper.setText(R.id.tv_title_self_eva, builderTitleSelf);

            } else if (planningIssuesBean.getSstate() == 1) {//未自评

                tvSeleQuality.setSelected(false);
                tvSeleQuality.setText("质量:未自评");
                SpannableStringBuilder builderTitleSelf = new SpanUtils().append("自评").setBold()
                        .append("(未按时自评，系统提交)")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                        .setFontSize(12, true)
                        .create();
                helper.setText(R.id.tv_title_self_eva, builderTitleSelf);
            }
            TextView tvOtherProgress = helper.getView(R.id.tv_other_progress);
            TextView tvOtherQuality = helper.getView(R.id.tv_other_quality);

            // ostate 0 shows the other progress and quality as selected; ostate 1 shows
            // placeholders and a red overdue note after the evaluator's name.
            if (planningIssuesBean.getOstate() == 0) {//已他评
                tvOtherProgress.setSelected(true);
                tvOtherQuality.setSelected(true);
                tvOtherProgress.setText("进度:" + planningIssuesBean.getOtherprogress() + "%");
                // The other quality is written as its raw value, while the self quality in both
                // states goes through getQualityScrore.
                tvOtherQuality.setText("质量:" + planningIssuesBean.getOtherqulity());
                SpannableStringBuilder builderTitleSelf = new SpanUtils().append("他评").setBold()
                        .append("(" + com.dalsarex.welvenia.Utils.StringUtils.valueStr(planningIssuesBean.geteName()) + ")")
                        .setFontSize(12, true)
                        .create();
                TextView tvSelfTitle = helper.getView(R.id.tv_title_other_eva);
                tvSelfTitle.setText(builderTitleSelf);
            } else if (planningIssuesBean.getOstate() == 1) {//未他评

                tvOtherProgress.setSelected(false);
                tvOtherQuality.setSelected(false);
                tvOtherProgress.setText("进度:未他评");
                tvOtherQuality.setText("质量:未他评");
                SpannableStringBuilder builderTitleSelf = new SpanUtils().append("他评").setBold()
                        .append("(" + com.dalsarex.welvenia.Utils.StringUtils.valueStr(planningIssuesBean.geteName()) + "，超时未评价)")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                        .setFontSize(12, true)
                        .create();
                TextView tvOtherTitle = helper.getView(R.id.tv_title_other_eva);
                tvOtherTitle.setText(builderTitleSelf);
            }
            // tv_to_other_eva is registered as a click target in state 2 as well, even though its
            // container was hidden above.
            helper.addOnClickListener(R.id.tv_to_other_eva);
            TextView tvOtherHint = helper.getView(R.id.tv_other_hint);
            // The evaluator's remark line is shown only when the remark is non-empty.
            if (StringUtils.isNotNullOrEmpty(planningIssuesBean.getOtherremark())){
                tvOtherHint.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other_hint,planningIssuesBean.getOtherremark());
            }else{
                tvOtherHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置自我进度
     */
    private void setSelfTaskData(PlanningIssuesBean planningIssuesBean, BaseViewHolder helper) {
        // Fills the progress bar from the header's progress string and registers
        // btn_update_progress for clicks.
        TextProgressBar progressBar = helper.getView(R.id.progress);
        String progress = planningIssuesBean.getProgress();
        // Any "%" is stripped and the rest parsed as a double, then truncated: "37.5%" gives 37. A
        // null progress throws NullPointerException at replace, and a non-numeric one throws
        // NumberFormatException.
        progressBar.setProgress(Double.valueOf(progress.replace("%", "")).intValue());
        progressBar.setTextChange(progress + "%");
        helper.addOnClickListener(R.id.btn_update_progress);
    }

    /**
     * 设置进度
     */
    private void setProgress(GradienTextProgressBar progressBar, float percent) {
        // Draws percent on a 0 to 100 scale with a three-colour blue gradient and a white
        // unreached part; the label text is the percent passed through StringUtils.replace with
        // "%" appended.
        progressBar.setMax(100);
        progressBar.setProgress(percent);
        progressBar.setMCurrentDrawText(com.dalsarex.welvenia.Utils.StringUtils.replace(percent + "") + "%");
        progressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] SECTION_COLORS = {mContext.getResources().getColor(R.color.color_01a2ff), mContext.getResources().getColor(R.color.color_00b6ff), mContext.getResources().getColor(R.color.color_00ccff)};
        progressBar.setSECTION_COLORS(SECTION_COLORS);
    }

    /**
     * 进度条固定画到20%，文字显示实际进度
     */
    private void setProgressLimit20(GradienTextProgressBar progressBar, float percent) {
        progressBar.setMax(100);
        // Same colours and scale as setProgress, but the filled length is always 20 whatever the
        // label says.
        progressBar.setProgress(20.0F);
        progressBar.setMCurrentDrawText(com.dalsarex.welvenia.Utils.StringUtils.replace(percent + "") + "%");
        progressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] SECTION_COLORS = {mContext.getResources().getColor(R.color.color_01a2ff), mContext.getResources().getColor(R.color.color_00b6ff), mContext.getResources().getColor(R.color.color_00ccff)};
        progressBar.setSECTION_COLORS(SECTION_COLORS);
    }

    /**
     * 设置0进度
     */
    private void setProgressZero(GradienTextProgressBar progressBar) {
        progressBar.setMax(100);
        // The bar is filled to 10 in flat grey while the label reads "0%", so a zero-progress bar
        // still shows a visible stub.
        progressBar.setProgress(10.0F);
        progressBar.setMCurrentDrawText("0%");
        progressBar.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] SECTION_COLORS = {mContext.getResources().getColor(R.color.color_cccccc), mContext.getResources().getColor(R.color.color_cccccc), mContext.getResources().getColor(R.color.color_cccccc)};
        progressBar.setSECTION_COLORS(SECTION_COLORS);
    }

    /**
     * Maps a quality score string to a grade label followed by the score, for example "85" to the
     * 81–100 grade.
     */
    public String getQualityScrore(String quality) {
        int score = 0;
        // A null or empty string counts as score 0 and so returns the lowest grade.
        if (com.dalsarex.welvenia.Utils.StringUtils.isNullOrEmpty(quality)) {
            score = 0;
        } else {
            // A non-numeric string throws NumberFormatException here and is not caught.
            score = Integer.parseInt(quality);
        }
        // The 41–60 and 61–80 bands return the same label; scores from 101 to 120 get the top
        // grade.
        if (score >= 0 && score <= 40) {//不合格
            return "不合格（" + score + "分）";
        } else if (score >= 41 && score <= 60) {
            return "合格（" + score + "分）";
        } else if (score >= 61 && score <= 80) {
            return "合格（" + score + "分）";
        } else if (score >= 81 && score <= 100) {
            return "优秀（" + score + "分）";
        } else if (score >= 101 && score <= 120) {
            return "卓越（" + score + "分）";
        }
        // Scores outside 0–120, such as -5 or 130, fall through to the lowest grade.
        return "不合格（" + score + "分）";
    }
}
