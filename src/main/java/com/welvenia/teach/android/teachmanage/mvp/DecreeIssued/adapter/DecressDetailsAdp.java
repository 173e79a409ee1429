/*
 * Binds the rows of a decree detail list, choosing one of four layouts per row. A header row shows
 * key/value pairs, a tip coloured by state, and a picture strip. A middle row shows execution
 * text, a filtered report list, an add-report control and an expand/collapse toggle. A spacer row
 * binds nothing, and a comment row shows avatar, text and pictures. convert picks the bind method
 * from the view type registered in the constructor, and that method casts the item to the bean it
 * expects. setDecressType, isDecressFinish and setResultReportVisible only store flags that the
 * middle row reads while it binds, so they must be called before that row binds or rebinds.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.RecyclerViewDivider;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCommnetsBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailMainBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressReportBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecressDetailsAddBusinessReportEventBus;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanningPicAdapter;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each item's type must be one of the four constants below, and the item must be the bean that the
 * matching bind method casts to; otherwise the cast throws ClassCastException.
 */
public class DecressDetailsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type ids, each paired with a layout in the constructor; rows of type
     * DECRESS_DETAIL_VIEW only show their layout and receive no data.
     */
    public static final int DECRESS_DETAIL_TOP = 300;
    public static final int DECRESS_DETAIL_MIDDLE = 301;
    public static final int DECRESS_DETAIL_VIEW = 302;
    public static final int DECRESS_DETAIL_REPLY = 303;
    private LinearLayout llResultLayout;


    /**
     * The data list goes to the base adapter first, then each type id is registered with its
     * layout so rows can be inflated by type.
     */
    public DecressDetailsAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(DECRESS_DETAIL_TOP, R.layout.item_decress_detail_top);
        addItemType(DECRESS_DETAIL_MIDDLE, R.layout.item_decress_detail_middle);
        addItemType(DECRESS_DETAIL_VIEW, R.layout.item_view_line_16dp);
        addItemType(DECRESS_DETAIL_REPLY, R.layout.item_decress_detail_reply);
    }

    /**
     * Dispatches on the holder's view type, not on the item, so the type registered for a row
     * decides which bean cast runs.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {

            case DECRESS_DETAIL_TOP:
                setUpHeadData(helper, item);
                break;
            case DECRESS_DETAIL_VIEW:
                break;
            case DECRESS_DETAIL_MIDDLE:
                setUpMiddleData(helper, item);
                break;
            case DECRESS_DETAIL_REPLY:
                setUpReplyData(helper, item);

                break;
        }
    }

    /**
     * Passed on to each report adapter built in setUpMiddleData. The value 1, together with
     * isDecressFinish being false, is the only case that shows the add-report control. It defaults
     * to 0 if never set.
     */
    int decressType;

    public void setDecressType(int decressType) {
        this.decressType = decressType;
    }

    /**
     * When true, hides the add-report control even when decressType is 1, both on bind and when
     * the section is expanded.
     */
    boolean isDecressFinish;

    public void isDecressFinish(boolean decressFinish) {
        isDecressFinish = decressFinish;
    }


    /**
     * 0 hides the report result text, report list and add-report control, and any other value
     * builds the list. The toggle changes the list and add-report visibility only when this is
     * exactly 1.
     */
    private int isVisiable;

    public void setResultReportVisible(int visiable) {

        isVisiable = visiable;

    }

    /**
     * A single expand state held by the adapter rather than by each row. It starts true, meaning
     * expanded, and each tap on any middle row's toggle flips it.
     */
    boolean isUp = true;

    /**
     * Rebuilds the report section from scratch on each bind and attaches a fresh toggle listener
     * that captures this row's views.
     */
    private void setUpMiddleData(BaseViewHolder helper, MultiItemEntity item) {

        llResultLayout = helper.getView(R.id.ll_result_layout);

        DecressReportBean mReportBean = (DecressReportBean) item;

        List<DecressReportBean.ReportsBean> reports = mReportBean.getReports();

        //完成时间
        TextView mTvCompleteTime = helper.getView(R.id.tv_complete_time);
        mTvCompleteTime.setText(mReportBean.getExecuteProcess());

        //执行结果
        TextView mTvReportResult = helper.getView(R.id.tv_report_result);
        //回复recycleview
        RecyclerView mRvDecressReplyReport = helper.getView(R.id.rv_decressDetails_businessReport);
        //添加业务汇报
        LinearLayout mAddBusinessReport = helper.getView(R.id.ll_decressDetails_add_businessReport);
        // The click only posts an event on the default EventBus with the tapped view; whatever
        // subscribes to DecressDetailsAddBusinessReportEventBus does the work.
        mAddBusinessReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new DecressDetailsAddBusinessReportEventBus(view));
            }
        });


        if (isVisiable == 0) {

            mTvReportResult.setVisibility(View.GONE);
            mRvDecressReplyReport.setVisibility(View.GONE);
            mAddBusinessReport.setVisibility(View.GONE);

        } else {

            // Only reports that are non-null and whose state is not 3 are kept, so states [1, 3,
            // 2] yield a list of two.
            List<DecressReportBean.ReportsBean> mList = new ArrayList<>();

            if (!ToolsUtil.isListNull(reports)) {
                for (DecressReportBean.ReportsBean bean : reports) {

                    if (bean != null) {
                        if (bean.getState() != 3) {
                            mList.add(bean);
                        }
                    }
                }
            }


            // A new report adapter and layout manager are created on every bind, so a recycled row
            // never keeps the previous item's reports.
            DecressReportAdp mOtherReportAdp = new DecressReportAdp(
                    R.layout.item_report_result,
                    mList
            );

            // The filtered count is passed only when at least one report remains.
            if (!ToolsUtil.isListNull(mList)) {
                mOtherReportAdp.setGonePosition(mList.size());
            }


            mRvDecressReplyReport.setLayoutManager(new LinearLayoutManager(mContext));
            mRvDecressReplyReport.setAdapter(mOtherReportAdp);

            // Set after the adapter is attached, so the report adapter receives the type after
            // RecyclerView already holds it.
            mOtherReportAdp.setDecressType(decressType);


            mAddBusinessReport.setVisibility(decressType==1&&!isDecressFinish?View.VISIBLE:View.GONE);


        }


        LinearLayout mLlExecuteLayout = helper.getView(R.id.ll_decressDetails_expand);
        TextView mTvExpand = helper.getView(R.id.tv_decressDetails_expand);
        ImageView mIvArrow = helper.getView(R.id.iv_decressDetails_arrow);
        LinearLayout mContentLayout = helper.getView(R.id.ll_decressDetails_execu_process);


        // The label shows the action the next tap will perform. Collapsing hides the execution
        // content and, when isVisiable is 1, the report list and add-report control. Expanding
        // shows them again, but shows add-report only under the same type-1, not-finished rule
        // used on bind.
        mLlExecuteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isUp) {
                    isUp = !isUp;

                    mTvExpand.setText("展开执行要求");
                    mIvArrow.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    mContentLayout.setVisibility(View.GONE);

                    if(isVisiable==1){
                        mRvDecressReplyReport.setVisibility(View.GONE);
                        mAddBusinessReport.setVisibility(View.GONE);

                    }

                } else {

                    isUp = !isUp;

                    mTvExpand.setText("收起执行要求");
                    mIvArrow.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
                    mContentLayout.setVisibility(View.VISIBLE);

                    if(isVisiable==1){
                        mRvDecressReplyReport.setVisibility(View.VISIBLE);
                     if(decressType==1&&!isDecressFinish){
                         mAddBusinessReport.setVisibility(View.VISIBLE);

                     }

                    }


                }

            }

        });


    }


    /**
     * Fills a comment row. The text view is hidden for empty text, and the content container is
     * hidden only when the comment is empty and the picture list fails isNotNull. Pictures appear
     * in a horizontal strip.
     */
    private void setUpReplyData(BaseViewHolder helper, MultiItemEntity item) {

        DecressCommnetsBean mReplyBean = (DecressCommnetsBean) item;

        String replyContent = mReplyBean.getComment();

        helper.setText(R.id.tv_reply_title, mReplyBean.getTitle())
                .setText(R.id.tv_reply_time, mReplyBean.getTime());

        TextView mTvReplyContent = helper.getView(R.id.tv_reply_content);

        if (TextUtils.isEmpty(replyContent)) {
            mTvReplyContent.setVisibility(View.GONE);
        } else {
            mTvReplyContent.setVisibility(View.VISIBLE);
            mTvReplyContent.setText(replyContent);
        }

        RImageView mIvReplyIcon = helper.getView(R.id.rimg_icon);

        LinearLayout mContentLayout = helper.getView(R.id.ll_content);

        // The avatar URL goes straight to ImageLoadUtils for the RImageView.
        ImageLoadUtils.load(mContext, mIvReplyIcon, mReplyBean.getUserimg());

        List<String> mPics = mReplyBean.getImgs();

        if (StringUtils.isNullOrEmpty(replyContent) && !com.welvenia.basic.Utils.StringUtils.isNotNull(mPics)) {
            mContentLayout.setVisibility(View.GONE);
        } else {
            mContentLayout.setVisibility(View.VISIBLE);
        }


        VerticallyAndHorizontallyNestedRecyclerview mPicsReclerView = helper.getView(R.id.rv);


        // A non-empty picture list gets a new PlanningPicAdapter and horizontal layout manager on
        // each bind; a null or empty list hides the strip.
        if (mPics != null && mPics.size() > 0) {
            mPicsReclerView.setVisibility(View.VISIBLE);

            PlanningPicAdapter mPlanningPicAdapter = new PlanningPicAdapter(R.layout.item_pic, mPics);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

            mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);

            // The divider is added only once per view; a tag marks that it is already in place.
            if (mPicsReclerView.getTag(R.id.rv) == null) {
                mPicsReclerView.addItemDecoration(new RecyclerViewDivider(
                        mContext, 1, (int) mContext.getResources().getDimension(R.dimen.dp10),
                        R.color.pay_order_gray, 2, 0));
                mPicsReclerView.setTag(R.id.rv, Boolean.TRUE);
            }

            mPicsReclerView.setLayoutManager(mLayoutManager);
            mPicsReclerView.setAdapter(mPlanningPicAdapter);


        } else {
            mPicsReclerView.setVisibility(View.GONE);
        }


    }


    /**
     * Fills the header row: the child key/value list, the state-based tip styling, title and tip
     * text, and the picture strip.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {

        DecressDetailMainBean mBean = (DecressDetailMainBean) item;


        List<ChildsBean> mChildsBeans = mBean.getChilds();

        ExpandableLinearLayout mExpandableLinearLayout = helper.getView(R.id.ell_item);


        // Only a non-empty child list clears the expandable layout and inflates one row per child,
        // with getSp as the key and getSt as the value; three children give three rows.
        if (!ToolsUtil.isListNull(mChildsBeans)) {


            mExpandableLinearLayout.removeAllViews();

            int mSize = mChildsBeans.size();


            for (int i = 0; i < mSize; i++) {

                ChildsBean mChildsBean = mChildsBeans.get(i);

                View exView = View.inflate(mContext, R.layout.item_expanable_text, null);

                TextView mTvKey = (TextView) exView.findViewById(R.id.tv_key);
                TextView mTvValue = (TextView) exView.findViewById(R.id.tv_value);

                mTvKey.setText(mChildsBean.getSp());
                mTvValue.setText(mChildsBean.getSt());

                mExpandableLinearLayout.addItem(exView);

            }


        }


        TextView mTvTips = helper.getView(R.id.tv_tips);
        ImageView mIvTipsIcon = helper.getView(R.id.iv_tips_icon);
        LinearLayout mLlTipParent = helper.getView(R.id.ll_pending);


        // Any state other than 1, 2 or 4, including 0 and 3, takes the alternate text colour, icon
        // and background.
        int mState = mBean.getState();

        //1，2，4表示红色
        if (mState == 1 || mState == 2 || mState == 4) {
            mTvTips.setTextColor(mContext.getResources().getColor(R.color.tips_red));
            mIvTipsIcon.setBackgroundResource(R.drawable.ic_time_ff4c4c_18_18);
            mLlTipParent.setBackgroundResource(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        } else {
            mTvTips.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            mIvTipsIcon.setBackgroundResource(R.drawable.ic_time_ff9638_18_18);
            mLlTipParent.setBackgroundResource(R.drawable.shape_fff4eb_core_6dp);

        }


        // The tip text goes into the same view whose colour was set above, so both styling and
        // text come from the current bean.
        helper.setText(R.id.tv_title, mBean.getTitle())
                .setText(R.id.tv_tips, mBean.getTip());


        LinearLayout mImgParent = helper.getView(R.id.ll_picture);

        List<String> mImgs = mBean.getImgs();

        // Uses the white divider variant, and a null or empty image list hides the whole picture
        // container rather than just the strip.
        if (mImgs != null && mImgs.size() > 0) {

            mImgParent.setVisibility(View.VISIBLE);

            VerticallyAndHorizontallyNestedRecyclerview mPicRecycleView = helper.getView(R.id.nested_recycle_view);

            PlanningPicAdapter mPlanningPicAdapter = new PlanningPicAdapter(R.layout.item_pic, mImgs);


            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

            mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);

            // Same decoration as the reply image strip but white, also added only once per view.
            if (mPicRecycleView.getTag(R.id.nested_recycle_view) == null) {
                mPicRecycleView.addItemDecoration(new RecyclerViewDivider(
                        mContext, 1, (int) mContext.getResources().getDimension(R.dimen.dp10),
                        R.color.white, 2, 0));
                mPicRecycleView.setTag(R.id.nested_recycle_view, Boolean.TRUE);
            }

            mPicRecycleView.setLayoutManager(mLayoutManager);
            mPicRecycleView.setAdapter(mPlanningPicAdapter);


        } else {
            // Hides the picture container when there are no images.
            mImgParent.setVisibility(View.GONE);
        }


    }

}
