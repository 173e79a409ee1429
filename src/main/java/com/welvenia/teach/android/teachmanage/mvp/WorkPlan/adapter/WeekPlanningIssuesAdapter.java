/*
 * Binds a mixed RecyclerView list of weekly planning issues: a header card for one
 * PlanningIssuesBean, dashed separator rows, and update-history rows for PlanningIssuesItem
 * entries. The constructor maps each of three view-type constants to a layout, and convert
 * dispatches on the holder's view type to setUpHeadData or setUpItemData. The header binder builds
 * labelled spannable lines with SpanUtils and picks which progress, self-evaluation and
 * other-evaluation panels show from the bean's state codes. It also registers child-click ids that
 * the hosting screen handles. Update rows switch between an edit layout and a plain content layout
 * and put the timestamp at the top or the bottom.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.RecyclerViewDivider;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.GradienTextProgressBar;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningIssuesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningIssuesItem;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WeekPlanningIssuesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * View-type ids passed to addItemType; each entity's getItemType value must equal one of them
     * so the base adapter can inflate the matching layout and convert can route the row.
     */
    public static final int PLANNING_ISSUES_TOP=100;
    public static final int PLANNING_ISSUES_VIEW=101;
    public static final int PLANNING_ISSUES_ITEM=102;
    /**
     * The list is passed straight to BaseMultiItemQuickAdapter, so entries must already be in
     * display order, with header, separator and update entities mixed as they should appear.
     */
    public WeekPlanningIssuesAdapter(List<MultiItemEntity> dataEntities){
        super(dataEntities);
        addItemType(PLANNING_ISSUES_TOP, R.layout.teach_item_plan_issues);
        addItemType(PLANNING_ISSUES_VIEW,R.layout.item_view_line_16dp);//虚线
        addItemType(PLANNING_ISSUES_ITEM,R.layout.item_update_content_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // PLANNING_ISSUES_VIEW rows fall through the switch with no binding, so the dashed-line
        // layout shows exactly as inflated.
        switch (holder.getItemViewType()){
            case PLANNING_ISSUES_TOP:
                setUpHeadData(holder,item);
                break;
            case PLANNING_ISSUES_ITEM:
                setUpItemData(holder,item);
                break;
        }

    }

    private void setUpItemData(BaseViewHolder helper, MultiItemEntity item) {
        // The cast relies on every PLANNING_ISSUES_ITEM entity being a PlanningIssuesItem; any
        // other class here throws ClassCastException.
        final PlanningIssuesItem bean = (PlanningIssuesItem) item;
        // view_01 and view_02 are only changed at the end of this method: view_01 together with
        // the top timestamp, view_02 for the final row.
        View  view_01=helper.getView(R.id.v_01);
        View view_02=helper.getView(R.id.v_02);
        RImageView rImageView=helper.getView(R.id.rimg_icon);
        ImageLoadUtils.load(mContext, rImageView,bean.getUserimg(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_title,bean.getTitle());
        // Both timestamp views get the same text; the block at the end of the method decides which
        // one stays visible.
        helper.setText(R.id.tv_time,bean.getOptime());
        helper.setText(R.id.tv_time_bottom,bean.getOptime());
        int type=bean.getType();//3是 编辑
        LinearLayout ll_content=(LinearLayout) helper.getView(R.id.ll_content);
        LinearLayout ll_edt=(LinearLayout) helper.getView(R.id.ll_edt);
        TextView tv_weight=(TextView) helper.getView(R.id.tv_weight);
        // The weight line is never shown on update rows, whatever their type.
        tv_weight.setVisibility(View.GONE);
        // Type 3 rows use the ll_edt layout and hide ll_content; every other type takes the else
        // branch with ll_content instead.
        if(type==3){//编辑
            ll_content.setVisibility(View.GONE);
            ll_edt.setVisibility(View.VISIBLE);
            String stypeTitle="";
            String typeTitle="";
            // Source codes other than 1, 2 and 3 leave stypeTitle empty, so the source line shows
            // only its heading and the bracketed work type.
            if(bean.getStype()==1){//工作来源
                stypeTitle="本人创建";
            }else if(bean.getStype()==2){
                stypeTitle="上级创建";
            }else if(bean.getStype()==3){
                stypeTitle="会议待办事项";
            }
            int colorType=mContext.getResources().getColor(R.color.color_666666);
            // The work-type colour starts grey; codes 2 and 3 switch it to the red resource. An
            // unmatched code keeps grey and leaves typeTitle empty, which still renders as "()".
            // Example: stype 2 with ctype 3 gives the higher-level-created label in grey followed
            // by the top-secret label in brackets in red.
            if(bean.getCtype()==1){//工作类型
                typeTitle="普通工作";
                colorType=mContext.getResources().getColor(R.color.color_666666);
            }else if(bean.getCtype()==2){
                typeTitle="保密工作";
                colorType=mContext.getResources().getColor(R.color.color_ff4c4c);
            }else if(bean.getCtype()==3){
                typeTitle="绝密工作";
                colorType=mContext.getResources().getColor(R.color.color_ff4c4c);
            }
            //工作来源
            SpannableStringBuilder workFromTitle = new SpanUtils()
                    .append("工作来源").setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(stypeTitle)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .append("("+typeTitle+")")
                    .setForegroundColor(colorType)
                    .create();
            //执行身份
            SpannableStringBuilder executionsStatusTitle = new SpanUtils()
                    .append("执行身份").setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(bean.getuPostName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .create();
            //汇报对象
            SpannableStringBuilder reportToTitle = new SpanUtils()
                    .append("汇报对象").setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .appendSpace(20)
                    .append(bean.getePostName())
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                    .setFontSize(12, true)
                    .create();
            // tv_title is set again here with the same title as at the start; the plan text goes
            // to the secondary title, and the three spannable lines fill the source, execution and
            // report-to rows.
            helper.setText(R.id.tv_title,bean.getTitle())
                    .setText(R.id.tv_title_secod,bean.getPlan())
                    .setText(R.id.work_from,workFromTitle)
                    .setText(R.id.tv_execution_status,executionsStatusTitle)
                    .setText(R.id.tv_report_to,reportToTitle);
            //原因
            helper.setText(R.id.tv_reason,bean.getReason());
            // The edit layout has its own image list (rv_edt), separate from rv in the content
            // layout, so each branch binds only its own recycler.
            VerticallyAndHorizontallyNestedRecyclerview recyclerView= (VerticallyAndHorizontallyNestedRecyclerview) helper.getView(R.id.rv_edt);
            List<String> list=bean.getImgs();
            // With no images the list is hidden; otherwise a new PlanningPicAdapterNew is built
            // over the bean's list on every bind.
            if(list!=null && list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                PlanningPicAdapterNew adapter = new PlanningPicAdapterNew(R.layout.item_plan_img,list);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                // The divider decoration is added only once per recycler, so rebinds reuse it.
                if (recyclerView.getTag(R.id.rv_edt) == null) {
                    recyclerView.addItemDecoration(new RecyclerViewDivider(
                            mContext, 0, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0));
                    recyclerView.setTag(R.id.rv_edt, Boolean.TRUE);
                }
                // Images are laid out three per row; the grid manager set here replaces whatever
                // manager the recycled view held before.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                recyclerView.setAdapter(adapter);
            }else{
                recyclerView.setVisibility(View.GONE);
            }

        }else{
            // This first makes the content visible; the check below may hide it again, so the two
            // steps must stay in this order.
            ll_content.setVisibility(View.VISIBLE);
            ll_edt.setVisibility(View.GONE);
            TextView tvReason= (TextView) helper.getView(R.id.tv_content);
            // The reason text shows only when non-empty, so a row with images but no reason shows
            // just the image grid.
            if (StringUtils.isNullOrEmpty(bean.getReason())) {
                tvReason.setVisibility(View.GONE);
            } else {
                tvReason.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_content,bean.getReason());
            }
            List<String> list=bean.getImgs();
            // ll_content is hidden only when the reason is empty and the image list fails
            // isNotNull. Example: an empty reason with two images keeps it visible, with tvReason
            // gone and the grid shown.
            if (StringUtils.isNullOrEmpty(bean.getReason()) &&!com.welvenia.basic.Utils.StringUtils.isNotNull(list)) {
                ll_content.setVisibility(View.GONE);
            }else{
                ll_content.setVisibility(View.VISIBLE);
            }
            VerticallyAndHorizontallyNestedRecyclerview recyclerView= (VerticallyAndHorizontallyNestedRecyclerview) helper.getView(R.id.rv);
            // Same grid binding as the edit branch but on rv; the tag keyed by R.id.rv records
            // that this recycled view already has its divider.
            if(list!=null && list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                PlanningPicAdapterNew adapter = new PlanningPicAdapterNew(R.layout.item_plan_img,list);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
                if (recyclerView.getTag(R.id.rv) == null) {
                    recyclerView.addItemDecoration(new RecyclerViewDivider(
                            mContext, 0, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0));
                    recyclerView.setTag(R.id.rv, Boolean.TRUE);
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            }else{
                recyclerView.setVisibility(View.GONE);
            }
        }
        TextView tv_time=(TextView) helper.getView(R.id.tv_time);
        TextView tv_time_bottom=(TextView) helper.getView(R.id.tv_time_bottom);
        // Compares against getData().size() - 1 so the check follows the current data list; with 5
        // entries only position 4 hides view_02.
        if (helper.getAdapterPosition() == getData().size() -1) {//最后一个不显示虚线
            view_02.setVisibility(View.GONE);
        }
        //有原因、图片或为编辑时显示底部时间，否则显示顶部时间
        if(com.welvenia.basic.Utils.StringUtils.isNotNull(bean.getReason()) ||com.welvenia.basic.Utils.StringUtils.isNotNull(bean.getImgs())|| type==3){
            // view_01 follows the top timestamp: it shows only when the time sits at the top of a
            // row with no reason, no images and a type other than 3.
            view_01.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            tv_time_bottom.setVisibility(View.VISIBLE);
        }else{
            view_01.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_time_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Same cast rule as for update rows: PLANNING_ISSUES_TOP entities must be PlanningIssuesBean.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {
        final PlanningIssuesBean bean = (PlanningIssuesBean) item;
        String stypeTitle="";
        String typeTitle="";
        int stype=bean.getStype();//工作来源
        if(stype==1){//工作来源
            stypeTitle="本人创建";
        }else if(stype==2){
            stypeTitle="上级创建";
        }else if(stype==3 ||stype==4){
            stypeTitle=bean.getTheme();
        }
        int colorType=mContext.getResources().getColor(R.color.color_666666);
        if(bean.getCtype()==1){//工作类型
            typeTitle="普通工作";
            colorType=mContext.getResources().getColor(R.color.color_666666);
        }else if(bean.getCtype()==2){
            typeTitle="保密工作";
            colorType=mContext.getResources().getColor(R.color.color_ff4c4c);
        }else if(bean.getCtype()==3){
            typeTitle="绝密工作";
            colorType=mContext.getResources().getColor(R.color.color_ff4c4c);
        }
        //工作来源
        SpannableStringBuilder workFromTitle = new SpanUtils()
                .append("工作来源").setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(stypeTitle)
                .setForegroundColor(mContext.getResources().getColor(R.color.main_color))
                .setFontSize(12, true)
                .append(stype==3 || stype==4 ?"":"("+typeTitle+")")
                .setForegroundColor(colorType)
                .create();
        //执行身份
        SpannableStringBuilder executionsStatusTitle = new SpanUtils()
                .append("执行身份").setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(bean.getuName()+"("+bean
                        .getuPost()+")")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();
        //汇报对象
        String etType=com.welvenia.basic.Utils.StringUtils.isNotNullOrEmpty(bean.getePost())?"("+bean.getePost()+")":"";
        // The report-to line adds the post in brackets only when ePost is non-empty, so an empty
        // post shows the bare name. The execution line above always adds brackets, even around an
        // empty post.
        SpannableStringBuilder reportToTitle = new SpanUtils()
                .append("汇报对象").setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(bean.geteName() +etType)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();

        //工作权重
        SpannableStringBuilder gzqz = new SpanUtils()
                .append("工作权重").setFontSize(12, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .appendSpace(20)
                .append(bean.getWeightPercent()+"%")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_666666))
                .setFontSize(12, true)
                .create();


        // tv_weight gets its text here but is hidden just below and shown again only in states 1
        // and 2 when the weight is non-empty.
        helper.setText(R.id.tv_title,bean.getTitle())
                .setText(R.id.tv_title_secod,bean.getSecondTitle())
                .setText(R.id.work_from,workFromTitle)
                .setText(R.id.tv_execution_status,executionsStatusTitle)
                .setText(R.id.tv_report_to,reportToTitle)
                .setText(R.id.tv_weight,gzqz);
        //编辑
        TextView btnUpdate=(TextView) helper.getView(R.id.tv_edt);
        ConstraintLayout constraintLayout=(ConstraintLayout) helper.getView(R.id.ll_update_progress);
        TextView tv_weight=(TextView) helper.getView(R.id.tv_weight);
        tv_weight.setVisibility(View.GONE);

        TextView btnProgressSelf=(TextView) helper.getView(R.id.tv_self_progress);
        TextView btnQualitySelf=(TextView) helper.getView(R.id.tv_self_quality);
        LinearLayout ll_selfEvaluateLayout=(LinearLayout) helper.getView(R.id.ll_self_evaluation);//自评
        LinearLayout ll_otherEvaluateLayout=(LinearLayout) helper.getView(R.id.ll_other_evaluation);//他评
        TextView tv_toOthersText=(TextView) helper.getView(R.id.tv_to_other_eva);
        ImageView img_next=(ImageView) helper.getView(R.id.img_next);
        ConstraintLayout cl_to_other_eva=(ConstraintLayout) helper.getView(R.id.cl_to_other_eva);
        cl_to_other_eva.setVisibility(View.GONE);
        // The edit button and the other-evaluation status row start hidden on every bind. Only the
        // state branches below show them again, so a recycled holder does not keep a previous
        // row's visibility.
        btnUpdate.setVisibility(View.GONE);
        btnProgressSelf.setSelected(true);
        // The self-progress chip is always selected and filled, whatever sstate holds.
        btnProgressSelf.setText("进度自评：" + bean.getSelfprogress() + "%");
        // sstate 0 means a self-evaluation exists, and its quality goes through getQualityScrore,
        // e.g. "72" becomes 合格（72分）. sstate 1 marks it as not self-evaluated and adds a red note
        // to the heading. Other values set neither the quality chip nor the heading.
        if(bean.getSstate()==0){
            btnQualitySelf.setSelected(true);
            btnQualitySelf.setText("质量自评:" + getQualityScrore(bean.getSelfqulity()));
            SpannableStringBuilder tvTitleSelfEva = new SpanUtils()
                    .append("自评").setBold()
                    .create();
            //自评
            helper.setText(R.id.tv_title_self_eva,tvTitleSelfEva);
        }else if(bean.getSstate()==1){
            btnQualitySelf.setSelected(false);
            btnQualitySelf.setText("质量:未自评");
            SpannableStringBuilder tvTitleSelfEva = new SpanUtils()
                    .append("自评").setBold()
                    .append("(未按时自评，系统提交)")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                    .setFontSize(12, true)
                    .create();
            helper.setText(R.id.tv_title_self_eva,tvTitleSelfEva);
        }
        // state picks the panels: 0 shows the update-progress block, 1 shows the self-evaluation
        // with a pending other-evaluation row, and 2 shows both evaluations. Any other value
        // leaves these views as they were set above.
        if(bean.getState()==0){//编辑和更新
            Button btn=(Button) helper.getView(R.id.btn_update_progress);
            // isSelfTask is read as a field, not through a getter; only the task owner sees the
            // update-progress button, though setSelfTaskData still registers its click id.
            if(bean.isSelfTask){//是自己的任务
                btn.setVisibility(View.VISIBLE);
            }else{
                btn.setVisibility(View.GONE);
            }
            constraintLayout.setVisibility(View.VISIBLE);
            // setSelfTaskData needs getProgress to hold a number, with or without a percent sign.
            setSelfTaskData(bean,helper);
            // The edit entry is offered only when the bean allows editing and its source is not 3;
            // taps on tv_edt then reach the adapter's item-child click listener.
            if(bean.isCanEdit() && bean.getStype()!=3){
                btnUpdate.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_edt);
            }else{
                btnUpdate.setVisibility(View.GONE);
            }
            ll_selfEvaluateLayout.setVisibility(View.GONE);
            ll_otherEvaluateLayout.setVisibility(View.GONE);
        }else if(bean.getState()==1){
            constraintLayout.setVisibility(View.GONE);
            ll_selfEvaluateLayout.setVisibility(View.VISIBLE);
            ll_otherEvaluateLayout.setVisibility(View.GONE);
            cl_to_other_eva.setVisibility(View.VISIBLE);//他评人员状态
            tv_toOthersText.setVisibility(View.VISIBLE);
            // Only when the current user is the evaluator (isEuser) does the row get a click id
            // and the arrow; otherwise it is plain status text.
            if(bean.isEuser()){
                tv_toOthersText.setText("他评:待您的评价");
                helper.addOnClickListener(R.id.cl_to_other_eva);
                img_next.setVisibility(View.VISIBLE);
            }else{
                tv_toOthersText.setText("他评:待汇报对象评价");
                img_next.setVisibility(View.GONE);
            }
            // The weight line shows only in evaluated states and only with a non-empty weight;
            // state 2 below repeats the same check.
            if(StringUtils.isNotNullOrEmpty(bean.getWeightPercent())){
                tv_weight.setVisibility(View.VISIBLE);
            }else{
                tv_weight.setVisibility(View.GONE);
            }

        }else if(bean.getState()==2){
            if(StringUtils.isNotNullOrEmpty(bean.getWeightPercent())){
                tv_weight.setVisibility(View.VISIBLE);
            }else{
                tv_weight.setVisibility(View.GONE);
            }
            constraintLayout.setVisibility(View.GONE);
            ll_selfEvaluateLayout.setVisibility(View.VISIBLE);
            ll_otherEvaluateLayout.setVisibility(View.VISIBLE);
            tv_toOthersText.setVisibility(View.GONE);
            cl_to_other_eva.setVisibility(View.GONE);
            TextView btnProgressOther=(TextView) helper.getView(R.id.tv_other_progress);
            TextView btnQualityOther=(TextView) helper.getView(R.id.tv_other_quality);
            // ostate 0 shows the evaluator's progress and raw quality value, which, unlike the
            // self-evaluated quality, does not go through getQualityScrore. ostate 1 marks the
            // other-evaluation as overdue in red.
            if(bean.getOstate()==0){//已评价
                btnProgressOther.setSelected(true);
                btnQualityOther.setSelected(true);
                btnProgressOther.setText("进度:"+ bean.getOtherprogress() +"%");
                btnQualityOther.setText("质量:" + bean.getOtherqulity());
                SpannableStringBuilder tvTitleOtherEva = new SpanUtils()
                        .append("他评").setBold()
                        .append("("+ com.welvenia.basic.Utils.StringUtils.valueStr(bean.geteName())+")").setFontSize(12, true)
                        .create();
                helper.setText(R.id.tv_title_other_eva,tvTitleOtherEva);
            }else if(bean.getOstate()==1){//晚评
                btnProgressOther.setSelected(false);
                btnQualityOther.setSelected(false);
                btnProgressOther.setText("进度:未他评");
                btnQualityOther.setText("质量:未他评");
                SpannableStringBuilder tvTitleOtherEva = new SpanUtils()
                        .append("他评").setBold()
                        .append("("+ com.welvenia.basic.Utils.StringUtils.valueStr(bean.geteName())+"，超时未评价)")
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_ff4c4c))
                        .setFontSize(12,true)
                        .create();
                helper.setText(R.id.tv_title_other_eva,tvTitleOtherEva);
            }
            // Registered after the ostate branches, so this click id is added for every ostate in
            // state 2.
            helper.addOnClickListener(R.id.tv_to_other_eva);
            TextView tv_other_hint=(TextView) helper.getView(R.id.tv_other_hint);
            // The evaluator's remark line shows only when the remark is non-empty.
            if(StringUtils.isNotNullOrEmpty(bean.getOtherremark())){
                tv_other_hint.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_other_hint,bean.getOtherremark());
            }else{
                tv_other_hint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: progress "37.8" gives bar value 37 (parsed as a double, then truncated) and label
     * "37.8%". A null progress, or text that is not a number once "%" is removed, throws, so the
     * bean must carry a numeric value.
     */
    private void setSelfTaskData(PlanningIssuesBean bean, BaseViewHolder helper) {
        TextProgressBar progressBar=helper.getView(R.id.progress);
        String ss=bean.getProgress();
        int num=Double.valueOf(ss.replace("%","")).intValue();
        progressBar.setProgress(num);
        progressBar.setTextChange(ss+"%");
        // Makes the update button report child clicks; this runs only from state 0.
        helper.addOnClickListener(R.id.btn_update_progress);
    }


    /**
     * Draws the given value on a 0 to 100 scale with a three-colour blue gradient over a white
     * unreached part; the label is a+"" passed through StringUtils.replace with "%" appended.
     */
    private void setProgress(GradienTextProgressBar progress,float a) {
        progress.setMax(100);
        progress.setProgress(a);
        progress.setMCurrentDrawText(com.welvenia.basic.Utils.StringUtils.replace(a+"")+"%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        progress.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_01a2ff),
                mContext.getResources().getColor(R.color.color_00b6ff),
                mContext.getResources().getColor(R.color.color_00ccff)});
    }

    //进度条固定显示20，文字显示实际进度
    private void setProgressLimit20(GradienTextProgressBar progress,float a) {
        // Example: a = 5 draws the bar at 20 of 100 while the label is built from "5.0".
        progress.setMax(100);
        progress.setProgress(20);
        progress.setMCurrentDrawText(com.welvenia.basic.Utils.StringUtils.replace(a+"")+"%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        progress.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_01a2ff),
                mContext.getResources().getColor(R.color.color_00b6ff),
                mContext.getResources().getColor(R.color.color_00ccff)});
    }
    /**
     * Draws a short grey bar at 10 of 100 labelled "0%", so zero progress still shows a visible
     * stub.
     */
    private void setProgressZero(GradienTextProgressBar progress) {
        progress.setMax(100);
        progress.setProgress(10);
        progress.setMCurrentDrawText("0%");
        progress.setUnreachedBarColor(mContext.getResources().getColor(R.color.white));
        progress.setSECTION_COLORS(new int[]{mContext.getResources().getColor(R.color.color_cccccc),
                mContext.getResources().getColor(R.color.color_cccccc),
                mContext.getResources().getColor(R.color.color_cccccc)});
    }


    /**
     * Maps a score string to a band label with the score appended; null or empty counts as 0, and
     * text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public String getQualityScrore(String qulitty) {
        int qul=0;
        if(com.welvenia.basic.Utils.StringUtils.isNullOrEmpty(qulitty)){
            qul=0;
        }else{
            qul=Integer.parseInt(qulitty);
        }
        // Bands: 0 to 40 give 不合格, 41 to 80 give 合格, 81 to 100 give 优秀, 101 to 120 give 卓越, and
        // negatives or values above 120 fall to 不合格. Example: "85" returns 优秀（85分）, "130" returns
        // 不合格（130分）.
        if(qul>=0 && qul<=40){
            return "不合格（"+qul+"分）";
        }else if(qul>=41 && qul<=60){
            return "合格（"+qul+"分）";
        }else if(qul>=61 && qul<=80){
            return "合格（"+qul+"分）";
        }else if(qul>=81 && qul<=100){
            return "优秀（"+qul+"分）";
        }else if(qul>=101 && qul<=120){
            return "卓越（"+qul+"分）";
        }else{
            return "不合格（"+qul+"分）";
        }

    }
}
