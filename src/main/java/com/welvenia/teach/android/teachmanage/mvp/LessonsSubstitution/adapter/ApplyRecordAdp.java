/*
 * Fills each row of a list of substitute-teaching and course-swap application records. getView
 * reuses a row's ViewHolder through the view tag. It sets the title from the record type and shows
 * either a pass/reject icon or the state text, depending on the audit state. It also copies the
 * date and two description strings, and makes the row open a detail screen. The context and
 * dataList used here come from BaseAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.ApplyRecordDataBean;

public class ApplyRecordAdp extends BaseAdapter<ApplyRecordDataBean> {

    public ApplyRecordAdp(Context ctx) {
        super(ctx);
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh row inflates the layout and binds the holder. A recycled row already
        // carries its holder in the tag set below, so that tag must always be the ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.teach_item_apply_record, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Only the last row shows the bottom spacer. With 3 items, position 2 shows it and
        // positions 0 and 1 hide it. Both branches set the visibility because a recycled row keeps
        // whatever state it had before.
        if (i != dataList.size() - 1){
            viewHolder.bottomPlaceholder.setVisibility(View.GONE);
        }else {
            viewHolder.bottomPlaceholder.setVisibility(View.VISIBLE);
        }

        ApplyRecordDataBean item = dataList.get(i);
        // 申请类型：1-请求代课，其他-课程调换
        String type = item.getType();
        // "1".equals also handles a null type, so null or any value other than "1" gets the
        // course-swap title.
        if ("1".equals(type))
            viewHolder.tvTitle.setText("请求代课");
        else
            viewHolder.tvTitle.setText("课程调换");


        // 审核状态
        String state = item.getState();
        // State "1" shows the pass icon and "2" shows the reject icon. Any other state hides the
        // icon and shows tvState, whose text is not changed here. Every branch sets both views
        // because rows are recycled.
        if ("1".equals(state)){
            viewHolder.tvState.setVisibility(View.GONE);
            viewHolder.imgState.setVisibility(View.VISIBLE);
            viewHolder.imgState.setImageResource(R.mipmap.icon_audit_pass);
        }else if ("2".equals(state)){
            viewHolder.tvState.setVisibility(View.GONE);
            viewHolder.imgState.setVisibility(View.VISIBLE);
            viewHolder.imgState.setImageResource(R.mipmap.icon_audit_reject_1);
        }else { // 其他状态
            viewHolder.tvState.setVisibility(View.VISIBLE);
            viewHolder.imgState.setVisibility(View.GONE);
        }

        // 申请时间
        String createDate = item.getCreateDate();
        // 申请多少课
        String apdescript = item.getApdescript();
        // 多少课转到哪里
        String exdescript = item.getExdescript();
        // 申请详情id
        String detailChangeId = item.getDetailChangeId();

        viewHolder.tvApplyTime.setText(createDate);
        viewHolder.tvNeedTransferCourse.setText(apdescript);
        viewHolder.tvExchangeCourse.setText(exdescript);

        // item的点击事件
        viewHolder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到详情页面 3-请求代课记录详情 4-课程调换记录详情
                DetailsOfCourseReviewAty.startDetailAty(context, detailChangeId, "1".equals(type) ? 3 : 4);
            }
        });

        return view;
    }


    /**
     * ViewHolder fields are filled by ButterKnife.bind through
     * ApplyRecordAdp$ViewHolder_ViewBinding, which looks up each annotated id.
     */
    static class ViewHolder {
        @BindView(R.id.root_view)        LinearLayout root_view;
        @BindView(R.id.top_placeholder)  View topPlaceholder;
        @BindView(R.id.img_state)        ImageView imgState;
        @BindView(R.id.tv_title)         TextView tvTitle;
        @BindView(R.id.tv_state)         TextView tvState;
        @BindView(R.id.tv_apply_time)    TextView tvApplyTime;
        @BindView(R.id.tv_need_transfer_course) TextView tvNeedTransferCourse;
        @BindView(R.id.tv_exchange_course)      TextView tvExchangeCourse;
        @BindView(R.id.rl_details)       RelativeLayout rlDetails;
        @BindView(R.id.bottom_placeholder)  View bottomPlaceholder;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
