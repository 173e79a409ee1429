/*
 * Binds a mixed RecyclerView list of team-plan rows: a person header, plan rows whose look depends
 * on evaluation state, bottom rows, and a score-summary head. The constructor maps each type
 * constant to a layout, and convert switches on the holder's view type to a setUp method that
 * casts the item to the bean that type carries, so each entry's item type must match its class.
 * Plan rows read the next entry in getData to decide whether to show their dividers. Rows register
 * child click ids that the hosting screen receives through the adapter library's item-child click
 * callback.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ItemOtherPlanBottom;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.NewDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PersonPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.GradienTextProgressBar;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TeamOtherPlanAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type ids that the list items report as their item type; each one is mapped to a layout
     * in the constructor and switched on in convert.
     */
    public static final int ITEM_TOP = 501; //详情
    public static final int ITEM_MIDDLE = 502; //详情
    public static final int ITEM_BOTTOM = 503; //详情下面编辑评论

    public static final int ITEM_HEAD = 504; //评分头部


    public TeamOtherPlanAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TOP, R.layout.item_team_other_plan_top);
        addItemType(ITEM_MIDDLE, R.layout.item_team_other_plan_middle);
        addItemType(ITEM_BOTTOM, R.layout.item_team_other_plan_bottom);
        addItemType(ITEM_HEAD, R.layout.item_score_week_underling_heads);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TOP:
                setUpItemTop(helper, item);
                break;
            case ITEM_MIDDLE:
                setUpItemMiddle(helper, item);
                break;
            case ITEM_HEAD:
                setUpHead(helper,item);
                break;
        }
    }

    /**
     * Fills the score head from a NewDataBean. Indexes 0 to 2 of first and second are read in
     * pairs, so both lists must hold at least three entries. third fills the percent labels only
     * when ToolsUtil.isListNull reports it non-empty, and it then also needs three entries.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        NewDataBean dataBean = (NewDataBean)item;
        helper.setText(R.id.tv_summary,dataBean.getRemark());
        List<String> first = dataBean.getFirst();
        List<String> second = dataBean.getSecond();
        List<String> third = dataBean.getThird();
        // The img_q click is not handled here; it reaches the host as a child click.
        helper.addOnClickListener(R.id.img_q);
        helper.setText(R.id.tv_score_0,first.get(0));
        helper.setText(R.id.tb_middle_0,second.get(0));
        helper.setText(R.id.tv_score_1,first.get(1));
        helper.setText(R.id.tb_middle_1,second.get(1));
        helper.setText(R.id.tv_score_2,first.get(2));
        helper.setText(R.id.tb_middle_2,second.get(2));
        if (!ToolsUtil.isListNull(third)){
            helper.setText(R.id.tv_percent_0,third.get(0));
            helper.setText(R.id.tv_percent_1,third.get(1));
            helper.setText(R.id.tv_percent_2,third.get(2));
        }
    }

    /**
     * Binds a PlanBean row. state 0 shows the progress bar of an unevaluated plan, 1 shows the
     * self-evaluation block with a link to other evaluation, and 2 shows both the self and the
     * other evaluation results. Any other state sets only the title, the divider and the dynamic
     * line.
     */
    private void setUpItemMiddle(BaseViewHolder helper, MultiItemEntity item) {
        PlanBean plan = (PlanBean)item;
        helper.setText(R.id.tv_title,plan.getTname());
        int state = plan.getState();

        LinearLayout ll_un_comment = helper.getView(R.id.ll_un_comment);//显示未自评的布局
        LinearLayout ll_have_commet = helper.getView(R.id.ll_have_comment);//显示已自评的布局
        LinearLayout ll_selfevaluation = helper.getView(R.id.ll_self_evaluation);//自评布局
        LinearLayout ll_otherevaluation = helper.getView(R.id.ll_other_evaluation);//他评布局
        TextView tv_seleprogress = helper.getView(R.id.tv_self_progress);//显示自评进度的控件
        TextView tv_selequality = helper.getView(R.id.tv_self_quality);//显示质量的控件
        ImageView img_next = helper.getView(R.id.img_next);
        TextView tv_to_othereva = helper.getView(R.id.tv_to_other_eva);//去他评
        View view_line_un_comment = helper.getView(R.id.view_line_un_comment);
        View view_other = helper.getView(R.id.view_other);
        ConstraintLayout cl_to_other_eva = helper.getView(R.id.cl_to_other_eva);

        helper.addOnClickListener(R.id.ll_item);//点击现实详情

        // The layout position is used as the data index. When the next entry is an
        // ItemOtherPlanBottom, both divider views are hidden. For example, with data [top, plan,
        // bottom] the plan at position 1 checks position 2. The size check keeps pos + 1 in range
        // for the last row.
        int pos = helper.getLayoutPosition();
        if (pos < getData().size() - 1){
            if (getData().get(pos + 1) instanceof ItemOtherPlanBottom) {
                view_line_un_comment.setVisibility(View.GONE);
                view_other.setVisibility(View.GONE);
            }
        }

        //设置动态
        SpannableStringBuilder builder = new SpanUtils()
                .append(plan.getTime())
                .appendSpace(30)
                .append(plan.getNum() + "条动态")
                .create();
        // Plan time, an appendSpace(30) gap, then the count followed by '条动态', built as one span
        // in a single TextView.
        helper.setText(R.id.tv_dynamic, builder);

        if(state == 0){ //没有自评
            ll_un_comment.setVisibility(View.VISIBLE);
            ll_have_commet.setVisibility(View.GONE);
            initDataUnCommet(helper,plan);
        }else if(state == 1){ //已经自评
            ll_un_comment.setVisibility(View.GONE);
            ll_have_commet.setVisibility(View.VISIBLE);
            ll_selfevaluation.setVisibility(View.VISIBLE);
            ll_otherevaluation.setVisibility(View.GONE);
            tv_to_othereva.setVisibility(View.VISIBLE);
            cl_to_other_eva.setVisibility(View.VISIBLE);
            //设置自评
            SpannableStringBuilder builderTitleSelf = new SpanUtils()
                    .append("自评")
                    .setBold()
                    .create();
            helper.setText(R.id.tv_title_self_eva, builderTitleSelf);
            // The selected state marks these labels as holding real self-evaluation values. State
            // 2 unselects quality when the system submitted the self-evaluation.
            tv_seleprogress.setSelected(true);
            tv_selequality.setSelected(true);
            tv_seleprogress.setText("进度：" + plan.getSelfprogress() + "%");
            tv_selequality.setText("质量:" + plan.getSelfqulity());
            // The go-to-other-evaluation views are visible in state 1 in every case. Only when
            // getTstate() is 1 do they register click ids and the arrow show.
            if(plan.getTstate() == 1){
                helper.addOnClickListener(R.id.tv_to_other_eva)
                        .addOnClickListener(R.id.cl_to_other_eva);
                img_next.setVisibility(View.VISIBLE);
            }else{
                img_next.setVisibility(View.GONE);
            }

        }else if(state == 2){
            //设置他评
            ll_un_comment.setVisibility(View.GONE);
            ll_have_commet.setVisibility(View.VISIBLE);
            ll_selfevaluation.setVisibility(View.VISIBLE);
            ll_otherevaluation.setVisibility(View.VISIBLE);
            // Both go-to-other-evaluation views are hidden here, and state 1 makes them
            // VISIBLE again.
            tv_to_othereva.setVisibility(View.GONE);
            cl_to_other_eva.setVisibility(View.GONE);

            // sstate says how the self-evaluation was submitted. With 1, the quality line is
            // unselected, reads '未自评', and the title gets a red 12-size note after the bold '自评'.
            int sstate = plan.getSstate();
            tv_seleprogress.setSelected(true);
            tv_seleprogress.setText("进度自评："+plan.getSelfprogress()+"%");
            if(sstate == 0){//自评是否按时自评 0按时 1系统提交
                //按时自评
                tv_selequality.setSelected(true);
                tv_selequality.setText("质量自评:"+plan.getSelfqulity());
                SpannableStringBuilder builderTitleSelf = new SpanUtils()
                        .append("自评")
                        .setBold()
                        .create();
                helper.setText(R.id.tv_title_self_eva, builderTitleSelf);
            }else if(sstate == 1){
                //未按时自评，系统提交
                tv_selequality.setSelected(false);
                tv_selequality.setText("质量:未自评");
                SpannableStringBuilder builderTitleSelf = new SpanUtils()
                        .append("自评")
                        .setBold()
                        .append("(未按时自评，系统提交)")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                        .setFontSize(12,true)
                        .create();
                helper.setText(R.id.tv_title_self_eva, builderTitleSelf);
            }

            TextView tv_otherprogress = helper.getView(R.id.tv_other_progress);
            TextView tv_otherquality = helper.getView(R.id.tv_other_quality);
            // With ostate 0, the other progress and quality values are shown and getScontent is
            // appended to the title in brackets. With 1, both read '未他评' and getOcontent is
            // appended in red. A null or empty content leaves the plain '他评' title, and any other
            // ostate changes none of these views.
            int ostate = plan.getOstate();//他评是否按时他评
            if(ostate == 0){ //0按时 1未按时提交

                tv_otherprogress.setSelected(true);
                tv_otherquality.setSelected(true);

                tv_otherprogress.setText("进度:"+plan.getOtherprogress());
                tv_otherquality.setText("质量:"+plan.getOtherqulity());

                if(StringUtils.isNotNullOrEmpty(plan.getScontent())){

                    SpannableStringBuilder builderTitleSelf = new SpanUtils()
                            .append("他评")
                            .setBold()
                            .append("("+plan.getScontent()+")")
                            .setFontSize(12,true)
                            .create();
                    helper.setText(R.id.tv_title_other_eva, builderTitleSelf);
                }else{
                    helper.setText(R.id.tv_title_other_eva, "他评");
                }

            }else if(ostate == 1){
                tv_otherprogress.setSelected(false);
                tv_otherquality.setSelected(false);

                tv_otherprogress.setText("进度:未他评");
                tv_otherquality.setText("质量:未他评");

                if(StringUtils.isNotNullOrEmpty(plan.getOcontent())){

                    SpannableStringBuilder builderTitleSelf = new SpanUtils()
                            .append("他评")
                            .setBold()
                            .append("("+plan.getOcontent()+")")
                            .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                            .setFontSize(12,true)
                            .create();
                    helper.setText(R.id.tv_title_other_eva, builderTitleSelf);
                }else{
                    helper.setText(R.id.tv_title_other_eva, "他评");
                }

            }
            helper.addOnClickListener(R.id.tv_to_other_eva);
            TextView tv_other_hint = helper.getView(R.id.tv_other_hint);
            // The remark line is shown only when getOtherremark is non-empty; otherwise it is GONE
            // so it takes no space.
            if(com.raizlabs.android.dbflow.StringUtils.isNotNullOrEmpty(plan.getOtherremark())){
                tv_other_hint.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other_hint, plan.getOtherremark());
            }else{
                tv_other_hint.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the bar for an unevaluated plan from plan.getProgress(). Any '%' is stripped and the
     * number truncated for the bar, then '%' is appended to the original string for the label;
     * e.g. '37.8' gives a fill of 37 and the text '37.8%'. A null or non-numeric progress string
     * throws before the bar is updated.
     */
    private void initDataUnCommet(BaseViewHolder helper,PlanBean plan) {
        TextProgressBar progress = helper.getView(R.id.progress);

        String progressStr = plan.getProgress();
        progress.setProgress(Double.valueOf(progressStr.replace("%","")).intValue());
        progress.setTextChange(progressStr +"%");
    }

    /**
     * Header row: loads the getImg image into the rounded avatar and shows getRealname and
     * getEusername in their two TextViews.
     */
    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        PersonPlanBean planBean = (PersonPlanBean) item;
        RImageView imgIcon = helper.getView(R.id.rimg_icon);
        ImageLoadUtils.load(mContext,imgIcon,planBean.getImg());
        helper.setText(R.id.tv_user_name,planBean.getRealname()).setText(R.id.tv_euser,planBean.getEusername());
    }


    /**
     * Fills a 0–100 gradient bar to process, captions it with the value from StringUtils.replace
     * plus '%', and draws a three-step blue gradient on a white track.
     */
    private void setProgress(GradienTextProgressBar progress, float process) {
        progress.setMax(100);
        progress.setProgress(process);
        progress.setMCurrentDrawText(StringUtils.replace("" + process) + "%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] color2 = {mContext.getResources().getColor(R.color.color_01a2ff), mContext.getResources().getColor(R.color.color_00b6ff), mContext.getResources().getColor(R.color.color_00ccff)};
        progress.setSECTION_COLORS(color2);
    }


    /**
     * Fills the bar to a fixed 20 whatever process is, while the caption still comes from process.
     * For example, process 5 draws a fill of 20 with a caption built from 5.
     */
    private void setProgressLimit20(GradienTextProgressBar progress, float process) {
        progress.setMax(100);
        progress.setProgress(20);
        progress.setMCurrentDrawText(StringUtils.replace("" + process) + "%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] color2 = {mContext.getResources().getColor(R.color.color_01a2ff), mContext.getResources().getColor(R.color.color_00b6ff), mContext.getResources().getColor(R.color.color_00ccff)};
        progress.setSECTION_COLORS(color2);
    }

    /**
     * Zero state: a grey bar filled to 10 of 100 with the caption '0%'; it takes no value, so the
     * fill never varies.
     */
    private void setProgressZero(GradienTextProgressBar progress) {
        progress.setMax(100);
        progress.setProgress(10);
        progress.setMCurrentDrawText("0" + "%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        int[] color2 = {mContext.getResources().getColor(R.color.color_cccccc), mContext.getResources().getColor(R.color.color_cccccc), mContext.getResources().getColor(R.color.color_cccccc)};
        progress.setSECTION_COLORS(color2);
    }

}
