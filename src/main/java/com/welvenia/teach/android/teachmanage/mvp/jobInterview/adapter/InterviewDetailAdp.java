/*
 * Renders an interview's detail screen from a mixed list: a top card from InterviewDetailsBean and
 * approval-flow entries from FlowListBean. convert picks the binder by view type and casts the
 * item to the matching bean, so each item's type must match its class. The top card shows name,
 * status text or stamp, key/value rows and an attachment link. Each approval entry shows time,
 * title and key/value rows, plus an optional button. Depending on otype, that button opens the
 * interview score sheet or the offer screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.FlowListBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.InterviewScoreAty;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.ShowOfferAty;

import java.util.List;

public class InterviewDetailAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Only TOP and APPROVAL get layouts in the constructor; DEVIDE has an empty branch in convert.
     */
    public static final int INTERVIEW_ITEM_TOP = 101;
    public static final int INTERVIEW_ITEM_DEVIDE = 102;
    public static final int INTERVIEW_ITEM_APPROVAL = 103;

    /**
     * Holds the most recently bound top-card bean, set in setUpItemTop.
     */
    InterviewDetailsBean interviewDetailsBean;

    public InterviewDetailAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(INTERVIEW_ITEM_TOP, R.layout.item_interview_top);
        addItemType(INTERVIEW_ITEM_APPROVAL, R.layout.teach_item_interview_approval);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts without checking, so an item whose type does not match its class throws
        // ClassCastException.
        switch (helper.getItemViewType()) {
            case INTERVIEW_ITEM_TOP:
                setUpItemTop(helper, (InterviewDetailsBean) item);
                break;
            case INTERVIEW_ITEM_DEVIDE:

                break;
            case INTERVIEW_ITEM_APPROVAL:
                setUpItemApproval(helper, (FlowListBean) item);
                break;
        }
    }

    private void setUpItemApproval(BaseViewHolder helper, FlowListBean itemFlow) {
        helper.setText(R.id.tv_time, itemFlow.datestr).setText(R.id.tv_title, itemFlow.title);
        View tv_line_top = helper.getView(R.id.tv_line_top);
        helper.getView(R.id.tv_line_bottom);
        final LinearLayout ll_container = helper.getView(R.id.ll_container);
        // When the top card sits at position 0, position 1 is the first approval entry. The
        // timeline line above it is hidden so the line starts at that entry.
        tv_line_top.setVisibility(helper.getAdapterPosition() == 1 ? View.INVISIBLE : View.VISIBLE);

        //设置详情key value
        List<ChildsBean> childItems = itemFlow.childItems;
        // Old key/value rows are always cleared first, so a recycled holder shows neither duplicate
        // rows nor, with an empty list, the previous item's rows.
        ll_container.removeAllViews();
        if (StringUtils.isNotNull(childItems)) {
            int count = childItems.size();
            for (int i = 0; i < count; i++) {
                ChildsBean bean = childItems.get(i);
                // Each key/value row is a separately inflated view with no parent, added to the
                // container one by one.
                View view = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);
                tv_key.setText(bean.getSp());
                tv_value.setText(bean.getSt());
                ll_container.addView(view);
            }
        }
        //设置查看相关按钮
        final TextView tvShowResult = helper.getView(R.id.tv_show_result);
        // "0" hides the button, "1" shows the score-sheet label and "2" shows the offer label. Any
        // other value leaves the button as it was last set.
        final String otype = itemFlow.otype;
        if ("0".equals(otype)) {//无其他可操作
            tvShowResult.setVisibility(View.GONE);
        } else if ("1".equals(otype)) {//查看面试评分表
            tvShowResult.setVisibility(View.VISIBLE);
            tvShowResult.setText("查看面试评分表");
        } else if ("2".equals(otype)) {//查看offer
            tvShowResult.setVisibility(View.VISIBLE);
            tvShowResult.setText("查看offer");
        }
        // Reads otype again on click: "1" sends tid as "fid" to InterviewScoreAty, and "2" sends
        // offerid as "oid" to ShowOfferAty. Any other value opens nothing.
        tvShowResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if ("1".equals(otype)) {
                    bundle.putString("fid", itemFlow.tid);
                    NewIntentUtil.ParamtoNewActivity(mContext, InterviewScoreAty.class, bundle);
                } else if ("2".equals(otype)) {
                    bundle.putString("oid", itemFlow.offerid);
                    NewIntentUtil.ParamtoNewActivity(mContext, ShowOfferAty.class, bundle);
                }
            }
        });

        String status = itemFlow.status;
    }

    private void setUpItemTop(BaseViewHolder helper, InterviewDetailsBean item) {
        // Kept in a field so the last bound top item stays reachable from the adapter.
        interviewDetailsBean = item;
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_appendix, item.sname);

        String status = item.status;
        ImageView imgState = helper.getView(R.id.img_state);
        TextView tvState = helper.getView(R.id.tv_state);
        // Status "1" and "2" show a text label and hide the stamp. For "2" the pass stamp image is
        // set but stays hidden. "3", "4" and "5" show the fail, hire and cancel stamps and hide
        // the text. Any other value hides both.
        if ("1".equals(status)) {
            //待面试
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("待面试");
        } else if ("2".equals(status)) {
            //通过
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
            tvState.setText("面试通过");
            imgState.setImageResource(R.mipmap.stamp_interview_pass);
        } else if ("3".equals(status)) {
            //未通过
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.stamp_interview_fail);
        } else if ("4".equals(status)) {
            //已录用
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.stamp_interview_hire);
        } else if ("5".equals(status)) {
            //已取消
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setImageResource(R.mipmap.stamp_interview_cancel);
        } else {
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }

        final LinearLayout ll_container = helper.getView(R.id.ll_container);
        //设置详情key value
        List<ChildsBean> childs = item.childs;
        // Always cleared first, so an empty list leaves no earlier rows from a recycled holder.
        ll_container.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            int count = childs.size();
            for (int i = 0; i < count; i++) {
                ChildsBean bean = childs.get(i);
                View view = View.inflate(mContext, R.layout.item_left_right_text_p12dp, null);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);
                tv_key.setText(bean.getSp());
                tv_value.setText(bean.getSt());
                ll_container.addView(view);
            }
        }
        //查看附件
        final String url = item.url;
        final String sname = item.sname;
        LinearLayout ll_appendix = helper.getView(R.id.ll_appendix);
        // The attachment row shows only when there is a URL to open.
        if (TextUtils.isEmpty(item.url)) {
            ll_appendix.setVisibility(View.GONE);
        } else {
            ll_appendix.setVisibility(View.VISIBLE);
        }
        ll_appendix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("name", sname);
                // Passes the URL and file name to the viewer screen with request code 1.
                NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
            }
        });
    }
}
