/*
 * Renders apply-record rows for substitution and course-swap requests, keeping a view holder in
 * each row's tag for reuse. For each position it reads a record bean from the inherited data list,
 * picks the title and state display from string codes, fills the date and course texts, and opens
 * the review detail screen on tap.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.ApplyRecordDataBean;

public class ApplyRecordAdp extends BaseAdapter {


    public ApplyRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and bound; a recycled row already carries its holder in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the last row shows the bottom spacer: with five records, position 4 shows it and
        // positions 0 to 3 hide it. Both branches are needed because a recycled row keeps its old
        // visibility.
        if (position != dataList.size() - 1) {
            holder.bottomPlaceholder.setVisibility(View.GONE);
        } else {
            holder.bottomPlaceholder.setVisibility(View.VISIBLE);
        }
        ApplyRecordDataBean item = (ApplyRecordDataBean) dataList.get(position);
        String type = item.getType();
        // Comparing from the literal tolerates a null type. Type "1" gets the first title, and any
        // other value, null included, gets the second.
        if ("1".equals(type)) {
            holder.tvTitle.setText("请求代课");
        } else {
            holder.tvTitle.setText("课程调换");
        }
        String state = item.getState();
        // States "1" and "2" replace the text label with the approved or rejected icon. Any other
        // state, null included, shows the label and hides the icon. Every branch sets both views
        // so that reused rows never show a mix.
        if ("1".equals(state)) {
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.VISIBLE);
            holder.imgState.setImageResource(R.mipmap.icon_audit_pass);
        } else if ("2".equals(state)) {
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.VISIBLE);
            holder.imgState.setImageResource(R.mipmap.icon_audit_reject_1);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.imgState.setVisibility(View.GONE);
        }
        final String creatData = item.getCreateDate();
        String needTransferCourse = item.getApdescript();
        String exchangeCourse = item.getExdescript();
        final String detailChangeId = item.getDetailChangeId();
        holder.tvApplyTime.setText(creatData);
        holder.tvNeedTransferCourse.setText(needTransferCourse);
        holder.tvExchangeCourse.setText(exchangeCourse);
        // A new listener is set on every bind and captures this record's change id, so a recycled
        // row opens the record it currently shows.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailsOfCourseReviewAty.startDetailAty(context, detailChangeId, 1);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.root_view)
        LinearLayout root_view;
        @BindView(R.id.top_placeholder)
        View topPlaceholder;
        @BindView(R.id.img_state)
        ImageView imgState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_need_transfer_course)
        TextView tvNeedTransferCourse;
        @BindView(R.id.tv_exchange_course)
        TextView tvExchangeCourse;
        @BindView(R.id.rl_details)
        RelativeLayout rlDetails;
        @BindView(R.id.bottom_placeholder)
        View bottomPlaceholder;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
