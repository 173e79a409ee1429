/*
 * Renders the decree detail screen as one RecyclerView list. Each item's type picks one of four
 * layouts, and convert sends each type to its own setup method. The divider type binds nothing.
 * Each setup method casts the entity to one bean class: top to DecressDetailMainBean, middle to
 * DecressReportBean, reply to DecressCommnetsBean. Settings passed through the setters are read
 * only when a row is bound or clicked. They must therefore be set before the rows bind, or the
 * rows rebound, for them to take effect.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressCommnetsBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressDetailMainBean;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressReportBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.PlanningPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.RecyclerViewDivider;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 政令详情适配器
 */
public class DecressDetailsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * One expand flag for the whole adapter, shared by the toggle of every middle row; true means
     * the next tap collapses the execution requirements.
     */
    boolean isUp = true;
    /**
     * Passed on to each DecressReportAdp that setUpMiddleData creates, so it must be set before
     * the middle row binds.
     */
    int decressType;
    boolean ifDecressFinish;
    private LinearLayout llResultLayout;
    /**
     * 0 hides the result feedback list; 1 also lets the expand toggle show and hide that list
     * together with the requirements.
     */
    private int isVisiable;


    /**
     * 政令详情头部
     */
    public static final int DECRESS_DETAIL_TOP = 300;
    /**
     * 政令详情中部
     */
    public static final int DECRESS_DETAIL_MIDDLE = 301;
    /**
     * 分割线
     */
    public static final int DECRESS_DETAIL_VIEW = 302;
    /**
     * 政令详情回复列表
     */
    public static final int DECRESS_DETAIL_REPLY = 303;


    /**
     * Each type constant is tied to its layout here, so every entity's getItemType must return one
     * of these four values.
     */
    public DecressDetailsAdp( List<MultiItemEntity> data) {
        super(data);

        addItemType(DECRESS_DETAIL_TOP, R.layout.item_decress_detail_top);
        addItemType(DECRESS_DETAIL_MIDDLE, R.layout.item_decress_detail_middle);
        addItemType(DECRESS_DETAIL_VIEW, R.layout.item_view_line_16dp);
        addItemType(DECRESS_DETAIL_REPLY, R.layout.item_decress_detail_reply);

    }

    /**
     * Dispatches on the holder's view type. A type whose entity is not the matching bean class
     * fails with ClassCastException in the cast inside its setup method.
     */
    @Override
    protected void convert(BaseViewHolder holder,  MultiItemEntity multiItem) {

        switch (holder.getItemViewType()) {
            case DECRESS_DETAIL_VIEW:
                break;
            case DECRESS_DETAIL_MIDDLE:
                setUpMiddleData(holder,multiItem);
                break;
            case DECRESS_DETAIL_REPLY:
                setUpReplyData(holder,multiItem);
                break;
            case DECRESS_DETAIL_TOP:
                setUpHeadData(holder,multiItem);
                break;

        }
    }

    public void setDecressType(int ty){

        this.decressType = ty;
    }

    public void isDecressFinish(boolean ifDecressFinish){

        this.ifDecressFinish = ifDecressFinish;
    }

    /**
     * Read both during binding and later inside the middle row's click handler, so a change after
     * binding affects only the toggle's later taps.
     */
    public void setResultReportVisible(int isV){

        this.isVisiable = isV;

    }

    /**
     * 设置详情中部数据
     *
     * @param helper
     */
    private void setUpMiddleData(BaseViewHolder helper, MultiItemEntity multiItem) {
        // Overwritten on each middle-row bind, so it always refers to the most recently bound
        // middle row.
        llResultLayout = helper.getView(R.id.ll_result_layout);
        DecressReportBean reportsBean = (DecressReportBean) multiItem;
        List<DecressReportBean.ReportsBean> reportsList = reportsBean.getReports();//反馈数据
        //完成时间
        TextView tvCompete = helper.getView(R.id.tv_complete_time);
        tvCompete.setText(reportsBean.getExecuteProcess());
        //结果反馈
        TextView tvResult = helper.getView(R.id.tv_report_result);
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
        // When isVisiable is 0 the label and list are hidden and no report adapter is built.
        // Otherwise a new DecressReportAdp is created on every bind.
        if(isVisiable==0){

            tvResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }else{

            DecressReportAdp adapter = new DecressReportAdp(R.layout.item_report_result, reportsList);

            // The list size is passed only when reports exist; for example, 3 reports call
            // setGonePosition(3).
            if(reportsList!=null && reportsList.size()>0)
                 adapter.setGonePosition(reportsList.size());

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
            // The type is set on the report adapter after it is attached, and it always copies
            // this adapter's current decressType.
            adapter.setDecressType(this.decressType);
        }
        //执行要求
        LinearLayout llExpand = helper.getView(R.id.ll_expand);
        TextView tvExpand = helper.getView(R.id.tv_expand);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        LinearLayout llExecuProcess = helper.getView(R.id.ll_execu_process);

        // The handler reads the shared isUp at tap time. Starting from true, the first tap sets it
        // to false, shows "展开执行要求", points the arrow down and hides the process block. The next
        // tap restores all three. The report list follows along only when isVisiable is 1.
        llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isUp) {

                    // Inside this branch isUp is true, so the expression always yields false; in
                    // the else branch it always yields true.
                    isUp = isUp ? false : true;
                    tvExpand.setText("展开执行要求");
                    ivArrow.setBackgroundResource(R.mipmap.small_arrow_down);
                    llExecuProcess.setVisibility(View.GONE);

                    if (isVisiable == 1) {

                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    isUp = isUp ? false : true;
                    tvExpand.setText("收起执行要求");
                    ivArrow.setBackgroundResource(R.mipmap.small_arrow_up);
                    llExecuProcess.setVisibility(View.VISIBLE);

                    if (isVisiable == 1) {

                        recyclerView.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

    }

    /**
     * 设置评论相关数据
     *
     * @param helper
     */
    private void setUpReplyData(BaseViewHolder helper, MultiItemEntity multiItem) {


        // Comments arrive as DecressCommnetsBean; the title and time are set without checks, while
        // the body text and images each decide their own visibility.
        DecressCommnetsBean commnetsBean = (DecressCommnetsBean) multiItem;

        /**设置文字**/
        String comment = commnetsBean.getComment();
        helper.setText(R.id.tv_reply_title, commnetsBean.getTitle())
                .setText(R.id.tv_reply_time, commnetsBean.getTime());

        TextView tvReplyContent = helper.getView(R.id.tv_reply_content);

        // TextUtils.isEmpty is true for both null and empty, so either value hides the comment
        // text.
        if (TextUtils.isEmpty(comment)) {
            tvReplyContent.setVisibility(View.GONE);
        } else {
            tvReplyContent.setVisibility(View.VISIBLE);
            tvReplyContent.setText(comment);
        }

        /**加载图片**/

        RImageView headIcon = helper.getView(R.id.rimg_icon);

        LinearLayout llContent = helper.getView(R.id.ll_content);

        ImageLoadUtils.load(mContext, headIcon, commnetsBean.getUserimg());

        List<String> imgsList = commnetsBean.getImgs();

        // The whole content block is hidden only when the comment is null or empty and the image
        // list fails the app's StringUtils.isNotNull check, so a reply with text or with images
        // keeps it.
        if (StringUtils.isNullOrEmpty(comment) && !com.dalsarex.welvenia.Utils.StringUtils.isNotNull(imgsList)) {
            llContent.setVisibility(View.GONE);
        } else {
            llContent.setVisibility(View.VISIBLE);
        }

        VerticallyAndHorizontallyNestedRecyclerview recyclerView = helper.getView(R.id.rv);

        // Each bind builds a new PlanningPicAdapter and a horizontal LinearLayoutManager for the
        // image strip. Only the divider is guarded against being added twice.
        if (imgsList != null && imgsList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);

            PlanningPicAdapter mPicAdapter1 = new PlanningPicAdapter(R.layout.item_pic, imgsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The divider is added only once per view; a tag marks that it is already in place.
            if (recyclerView.getTag(R.id.rv) == null) {
                recyclerView.addItemDecoration(new RecyclerViewDivider(mContext,
                        1, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.pay_order_gray, 2, 0));
                recyclerView.setTag(R.id.rv, Boolean.TRUE);
            }
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mPicAdapter1);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置详情头部的数据
     *
     * @param helper
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity multiItem) {

        final DecressDetailMainBean mainBean = (DecressDetailMainBean) multiItem;

        // Each child inflates one item_expanable_text view, with sp as the key and st as the
        // value, and is added to the ExpandableLinearLayout.
        List<ChildsBean> childsBeanList = mainBean.getChilds();

        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);

        if (childsBeanList != null && childsBeanList.size() > 0) {
            // Clearing first keeps a rebind from appending a second copy of the same children.
            expandableLinearLayout.removeAllViews();
            int size = childsBeanList.size();
            for (int i = 0; i < size; i++) {
                ChildsBean childsBean = childsBeanList.get(i);
                View view = View.inflate(mContext, R.layout.item_expanable_text, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());

                expandableLinearLayout.addItem(view);

            }
        }
        TextView tvTips = helper.getView(R.id.tv_tips);
        ImageView ivTipsIcon = helper.getView(R.id.iv_tips_icon);
        LinearLayout llPending = helper.getView(R.id.ll_pending);

        // States 1, 2 and 4 use the red text colour, red icon and pink background. State 3 and any
        // other value use the orange set.
        int state = mainBean.getState();
        //state  1未开始、2进行中、3已结束、4未完成
        if (state == 1 || state == 2
                || state == 4) {
            tvTips.setTextColor(mContext.getResources().getColor(R.color.tips_red));
            ivTipsIcon.setBackgroundResource(R.mipmap.red_time);
            llPending.setBackgroundResource(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        } else {
            tvTips.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            ivTipsIcon.setBackgroundResource(R.mipmap.orange_time);
            llPending.setBackgroundResource(R.drawable.shape_fff4eb_core_6dp);
        }

        // Title and tip are set after the styling, and the tip's text view uses the colour chosen
        // above.
        helper.setText(R.id.tv_title, mainBean.getTitle())
                .setText(R.id.tv_tips, mainBean.getTip());

        LinearLayout llPicture = helper.getView(R.id.ll_picture);

        List<String> imgsList = mainBean.getImgs();

        // A non-empty image list fills the nested horizontal recycler with a new
        // PlanningPicAdapter; an empty or null list hides the picture block.
        if (imgsList != null && imgsList.size() > 0) {

            VerticallyAndHorizontallyNestedRecyclerview recycleview = helper.getView(R.id.nested_recycle_view);
            PlanningPicAdapter mPicAdapter1 = new PlanningPicAdapter(R.layout.item_pic, imgsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycleview.addItemDecoration(new RecyclerViewDivider(mContext,
                    1, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0));
            recycleview.setLayoutManager(layoutManager);
            recycleview.setAdapter(mPicAdapter1);

        } else {
            llPicture.setVisibility(View.GONE);
        }
    }


}
