/*
 * Draws one person's punch records as a vertical timeline, one row per PushCardDetailsBean.
 * onBindViewHolder first resets views that a recycled holder may carry over, then makes three
 * independent decisions: marker and time style from stype, the address line from address and
 * ctype, and the status tag and failure notice from checkstatus and state. setTextStyle is the
 * shared helper that sets the time text's size and bold weight. The list is held by reference and
 * swapped with setDataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class TeamAttendanceAdp extends RecyclerView.Adapter<TeamAttendanceAdp.ViewHolder> {
    private Context mContext;
    private List<PushCardDetailsBean> dataList = new ArrayList<>();

    public TeamAttendanceAdp(Context mContext, List<PushCardDetailsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_team_user_attd_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PushCardDetailsBean item = dataList.get(position);
        // The connector line is shown on every row except the last, so the timeline ends at the
        // final record; it is reset to VISIBLE first because holders are reused.
        holder.tv_time_line.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            holder.tv_time_line.setVisibility(View.GONE);
        }

        // Stays true for checkstatus values that need no handling; the switch below clears it for
        // abnormal ones, and it then decides whether the failure notice may show.
        boolean isShowException = true;
        // The marker is reset to 22dp square on each bind so that a row shrunk earlier for stype 2
        // gets its full size back.
        ViewGroup.LayoutParams layoutParams1 = holder.tv_push_card_type.getLayoutParams();
        layoutParams1.height = (int) mContext.getResources().getDimension(R.dimen.dp22);
        layoutParams1.width = (int) mContext.getResources().getDimension(R.dimen.dp22);
        // stype 0 and 1 show the up and down labels with a larger bold time; 2 becomes a small
        // 10dp dot with no text and a regular time. Any other value keeps the 22dp size and does
        // not touch the text or style.
        switch (item.stype) {
            case 0:
                holder.tv_push_card_type.setText(R.string.str_up);
                setTextStyle(holder.tv_attendance_push_card_time, true);
                break;
            case 1:
                holder.tv_push_card_type.setText(R.string.str_down);
                setTextStyle(holder.tv_attendance_push_card_time, true);
                break;
            case 2:
                layoutParams1.height = (int) mContext.getResources().getDimension(R.dimen.dp10);
                layoutParams1.width = (int) mContext.getResources().getDimension(R.dimen.dp10);
                holder.tv_push_card_type.setText("");
                setTextStyle(holder.tv_attendance_push_card_time, false);
                break;
        }
        // The params must be set back on the view for the size change to take effect.
        holder.tv_push_card_type.setLayoutParams(layoutParams1);
        holder.tv_attendance_push_card_time.setText(item.time);
        holder.tv_push_card_address.setText(item.address);
        // TextUtils.isEmpty is true for both null and empty text, so either one hides the address
        // line entirely.
        holder.tv_push_card_address.setVisibility(TextUtils.isEmpty(item.address) ? View.GONE : View.VISIBLE);
        // ctype 0 gets the location pin and any other value gets the wifi icon.
        Drawable drawable = mContext.getResources().getDrawable(item.ctype == 0 ? R.mipmap.ic_location : R.mipmap.ic_gray_wifi);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so its
        // minimum size is applied here first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tv_push_card_address.setCompoundDrawables(drawable, null, null, null);

        // Reset to hidden first so the fast-check label appears only on rows whose fastcheck is 1.
        holder.tvFastCheck.setVisibility(View.GONE);
        if(item.fastcheck == 1){
            holder.tvFastCheck.setVisibility(View.VISIBLE);
        }

        // The orange tag style is applied on every bind and only cases 8 and 9 switch to green, so
        // this reset keeps green from carrying over to a reused row.
        holder.tv_push_card_tag.setBackgroundResource(R.drawable.shape_ff9537_corn_lt_rt_lb_rb_10);
        holder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.color_FF9537));
        holder.tv_view_detail.setVisibility(View.GONE);
        // checkstatus picks the tag. For example, checkstatus 4 with an empty statusStr shows the
        // late text, while 4 with statusStr set shows that text instead; both mark the record
        // abnormal.
        switch (item.checkstatus) {
            // -1 and 0 get no tag text; the tag itself is hidden at the end of the method.
            case -1:
            case 0:

                break;
            case 1:
            case 4:
                if (TextUtils.isEmpty(item.statusStr)) {
                    holder.tv_push_card_tag.setText(R.string.str_late);
                } else {
                    holder.tv_push_card_tag.setText(item.statusStr);
                }
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            case 2:
            case 5:
                if (TextUtils.isEmpty(item.statusStr)) {
                    holder.tv_push_card_tag.setText(R.string.str_leave_early);
                } else {
                    holder.tv_push_card_tag.setText(item.statusStr);
                }
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            // 3, 6, 10 and 11 use fixed labels and count as abnormal, like the late and
            // leave-early cases.
            case 3:
                holder.tv_push_card_tag.setText(R.string.teach_str_field_card);
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            case 6:
                holder.tv_push_card_tag.setText(R.string.str_lack_card);
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            case 10:
                holder.tv_push_card_tag.setText(R.string.str_absenteeism);
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            // 7, 8 and 9 get a tag but keep isShowException true, so the failure notice can still
            // appear for them.
            case 7:
                holder.tv_push_card_tag.setText(R.string.teach_str_field_replace_carding);
                break;
            case 8:
                holder.tv_push_card_tag.setText(R.string.teach_str_field_already_replace_card);
                holder.tv_push_card_tag.setBackgroundResource(R.drawable.teach_shape_stroke_46d5a8_20);
                holder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
                break;
            case 9:
                holder.tv_push_card_tag.setText(R.string.teach_str_free_card);
                holder.tv_push_card_tag.setBackgroundResource(R.drawable.teach_shape_stroke_46d5a8_20);
                holder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
                break;
            case 11:
                holder.tv_push_card_tag.setText(R.string.teach_str_exception_field_card);
                isShowException = false;
                holder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
        }

        // For records that are not abnormal, a nonzero state shows the punch-failed notice, while
        // abnormal records never show it. For example, checkstatus 0 with state 1 shows it, but
        // checkstatus 1 with state 1 hides it.
        if (isShowException) {
            holder.tv_push_card_fail.setVisibility(item.state == 0 ? View.GONE : View.VISIBLE);
            holder.tv_push_card_fail.setText(R.string.str_push_card_fail_this_record_update);
        } else {
            holder.tv_push_card_fail.setVisibility(View.GONE);
        }

        final int state = item.checkstatus;
        holder.tv_handle_exceptions.setVisibility(View.GONE);
        holder.tv_push_card_tag.setVisibility(View.VISIBLE);
        // The tag is made visible by default and hidden only for -1 and 0, so normal punches show
        // no empty tag.
        if (state == -1 || state == 0) {
            holder.tv_push_card_tag.setVisibility(View.GONE);
        }
    }

    /**
     * isBlod picks both size and weight: dp15 with fake bold, or dp14 without. The pixel dimension
     * goes through DensityUtil.px2dip before setTextSize, whose one-argument form reads its value
     * in sp.
     */
    private void setTextStyle(TextView tv, boolean isBlod) {
        if (isBlod) {
            tv.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp15)));
        } else {
            tv.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp14)));
        }

        // Fake bold thickens the strokes on the paint without switching typeface; it is set on
        // both paths so a reused view loses the bold when isBlod is false.
        tv.getPaint().setFakeBoldText(isBlod);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time_line;
        TextView tv_push_card_type;
        TextView tv_attendance_push_card_time;
        TextView tv_push_card_tag;
        TextView tv_push_card_address;
        TextView tv_handle_exceptions;//处理异常
        TextView tv_push_card_fail;
        TextView tv_view_detail;
        TextView tvFastCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time_line = itemView.findViewById(R.id.tv_time_line);
            tv_push_card_type = itemView.findViewById(R.id.tv_push_card_type);
            tv_attendance_push_card_time = itemView.findViewById(R.id.tv_attendance_push_card_time);
            tv_push_card_tag = itemView.findViewById(R.id.tv_push_card_tag);
            tvFastCheck = itemView.findViewById(R.id.tvFastCheck);
            tv_push_card_address = itemView.findViewById(R.id.tv_push_card_address);
            tv_push_card_fail = itemView.findViewById(R.id.tv_push_card_fail);
            tv_handle_exceptions = itemView.findViewById(R.id.tv_handle_exceptions);
            tv_view_detail = itemView.findViewById(R.id.tv_view_detail);
        }
    }


    /**
     * Replaces the list reference and redraws every row; the last-row check in onBindViewHolder
     * depends on this list's size.
     */
    public void setDataList(List<PushCardDetailsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemOperateListener(OnItemSelectListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    public OnItemSelectListener onItemOperateListener;

    public interface OnItemSelectListener {
        void onExceptions(PushCardDetailsBean item);//处理异常
    }
}
