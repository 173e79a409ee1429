/*
 * Turns ApplyRecordDataBean records into list rows. Each row shows the request kind, the review
 * status, the creation time and the two course descriptions. Tapping a row opens the review detail
 * screen for that record's detail change id. Rows follow the ViewHolder pattern: a fresh row gets
 * its holder filled by xUtils ViewUtils.inject and stores it as the view tag, and a recycled row
 * reads it back. dataList and context come from BaseAdapter.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ApplyRecordDataBean;

public class ApplyRecordAdp extends BaseAdapter {
    public ApplyRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated and injected only when convertView is null. Otherwise the stored
        // holder is reused, so every visible property below must be set again on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_record, null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the last row shows the bottom spacer. With 5 records, position 4 shows it and
        // positions 0 to 3 hide it. Both branches are needed because a recycled view keeps its
        // last visibility.
        if (position != dataList.size()-1) {
            holder.bottomPlaceholder.setVisibility(View.GONE);
        }else {
            holder.bottomPlaceholder.setVisibility(View.VISIBLE);
        }

        ApplyRecordDataBean bean = (ApplyRecordDataBean) dataList.get(position);

        String type = bean.getType();
        // Type "1" is titled as a substitute request, and any other value falls to course swap. A
        // null type also falls to course swap, because the call is made on the constant.
        if ("1".equals(type)){
            holder.tvTitle.setText("请求代课");
        }else {
            holder.tvTitle.setText("课程调换");
        }

        String state = bean.getState();
        // State "1" shows the pass icon and "2" the reject icon. Any other value, null included,
        // hides the image and shows the text status view instead.
        if ("1".equals(state)) {
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.VISIBLE);
            holder.imgState.setImageResource(R.mipmap.icon_audit_pass);
        } else if ("2".equals(state)) {
            holder.tvState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.VISIBLE);
            holder.imgState.setImageResource(R.mipmap.icon_audit_reject_1);
        }  else {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.imgState.setVisibility(View.GONE);

        }

        String createDate = bean.getCreateDate();
        String apdescript = bean.getApdescript();
        String exdescript = bean.getExdescript();
        String detailChangeId = bean.getDetailChangeId();
        holder.tvApplyTime.setText(createDate);
        holder.tvNeedTransferCourse.setText(apdescript);
        holder.tvExchangeCourse.setText(exdescript);
        // The listener is replaced on each bind, so a recycled row opens this record's
        // detailChangeId and not the one it showed before. The last argument 1 is passed through
        // to startDetailAty.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailsOfCourseReviewAty.startDetailAty(context,detailChangeId,1);

            }
        });
        return convertView;
    }

    /**
     * The fields are filled by ViewUtils.inject from the matching ids in item_apply_record.
     */
    static class ViewHolder{
        @ViewInject(R.id.rl_details)  RelativeLayout rlDetails;
        @ViewInject(R.id.img_state)  ImageView imgState;
        @ViewInject(R.id.tv_title)  TextView tvTitle;
        @ViewInject(R.id.tv_state)  TextView tvState;
        @ViewInject(R.id.tv_apply_time)  TextView tvApplyTime;
        @ViewInject(R.id.tv_need_transfer_course)  TextView tvNeedTransferCourse;
        @ViewInject(R.id.tv_exchange_course)  TextView tvExchangeCourse;
        @ViewInject(R.id.root_view)  LinearLayout root_view;
        @ViewInject(R.id.top_placeholder)  View topPlaceholder;
        @ViewInject(R.id.bottom_placeholder)  View bottomPlaceholder;

    }
}
