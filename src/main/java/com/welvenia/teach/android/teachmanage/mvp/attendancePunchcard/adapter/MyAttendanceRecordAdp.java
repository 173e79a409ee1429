/*
 * Shows a person's punch-card records as a vertical timeline, one row per record. Each row has a
 * type badge, the time, the location with a GPS or Wi-Fi icon, a fast-check marker and a status
 * tag. The record's checkstatus and state choose the tag's text and colours, whether a failure
 * notice may show, and which of three actions the row offers; taps go to the listener set with
 * setOnItemOperateListener. Rows are recycled, so the binding code first puts each view it changes
 * back to a default and then applies the record's own case.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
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

/**
 * 我的打卡记录
 */
public class MyAttendanceRecordAdp extends RecyclerView.Adapter<MyAttendanceRecordAdp.ViewHolder> {

    /**
     * Used to inflate rows and to look up every dimension, colour, string and drawable during
     * binding.
     */
    private Context mContext;

    //所有数据
    private List<PushCardDetailsBean> dataList = new ArrayList<>();

    /**
     * Defaults to true; when false, the handle-exception action stays hidden on rows bound
     * afterwards, even where status and state would show it.
     */
    private boolean canHandleException = true;

    /**
     * May stay null: each click handler checks it first, so taps then do nothing.
     */
    public OnItemSelectListener onItemOperateListener;

    /**
     * The caller's list is held as is; unlike setDataList, null is not replaced here, so a
     * non-null list must be passed.
     */
    public MyAttendanceRecordAdp(Context mContext, List<PushCardDetailsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false: the parent's layout params are applied, but RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_my_attd_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The record is captured by the click listeners set further down, so each tap reports the
        // record from the latest bind of this row.
        PushCardDetailsBean pushCardDetailsBean = dataList.get(position);

        //最后一条隐藏时间轴
        viewHolder.tv_time_line.setVisibility(View.VISIBLE);
        // The connector below the last record is hidden so the timeline stops at the final entry;
        // it is made visible first because a recycled row may still have it GONE.
        if (position == dataList.size() - 1) {
            viewHolder.tv_time_line.setVisibility(View.GONE);
        }
        //设置标签的大小
        ViewGroup.LayoutParams layoutParams = viewHolder.tv_push_card_type.getLayoutParams();
        // The badge starts at dp22 for the on-duty and off-duty types; the params object is
        // changed in place and only applied again after the switch.
        layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp22);
        layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp22);
        //0-上班，1-下班，2-打卡
        switch (pushCardDetailsBean.stype){
            // Types 0 and 1 get a text badge and a larger bold time. Any stype outside 0 to 2
            // keeps the dp22 size, and its badge text and time style stay as the recycled row left
            // them.
            case 0:
                viewHolder.tv_push_card_type.setText(R.string.str_up);
                setTextStyle(viewHolder.tv_attendance_push_card_time, true);
                break;
            case 1:
                viewHolder.tv_push_card_type.setText(R.string.str_down);
                setTextStyle(viewHolder.tv_attendance_push_card_time, true);
                break;
            case 2:
                //打卡记录，标签改为小圆点
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp10);
                layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp10);
                viewHolder.tv_push_card_type.setText("");
                setTextStyle(viewHolder.tv_attendance_push_card_time, false);
                break;
        }
        //重新设置标签的大小
        viewHolder.tv_push_card_type.setLayoutParams(layoutParams);

        viewHolder.tv_attendance_push_card_time.setText(pushCardDetailsBean.time);
         viewHolder.tv_push_card_address.setText(pushCardDetailsBean.address);

        // TextUtils.isEmpty is true for null and for "", so either value hides the address line.
        viewHolder.tv_push_card_address.setVisibility(TextUtils.isEmpty(pushCardDetailsBean.address) ? View.GONE : View.VISIBLE);

        //ctype    打卡类别，0-GPS ， 1-WIFI
        Drawable addressDrawable = pushCardDetailsBean.ctype == 0 ? mContext.getResources().getDrawable(R.mipmap.ic_location) : mContext.getResources().getDrawable(R.mipmap.ic_gray_wifi);
        // setCompoundDrawables draws nothing until bounds are set, so the icon is sized to its
        // minimum width and height. Any ctype other than 0 gets the Wi-Fi icon.
        addressDrawable.setBounds(0, 0, addressDrawable.getMinimumWidth(), addressDrawable.getMinimumHeight());
        //设置左图标
        viewHolder.tv_push_card_address.setCompoundDrawables(addressDrawable, null, null, null);

        //是否是快速打卡
        viewHolder.tvFastCheck.setVisibility(View.GONE);
        // Only fastcheck equal to 1 shows the marker; any other value leaves it hidden.
        if (pushCardDetailsBean.fastcheck == 1) {
            viewHolder.tvFastCheck.setVisibility(View.VISIBLE);
        }
        //考勤字段
        //  1 迟到 2 早退 3实地打卡 4 迟到 5 早退 6 缺卡 7实地打卡补卡中 8已补卡 9免打卡 10 旷工, 11打卡中判异常的实地打卡
        viewHolder.tv_push_card_tag.setBackgroundResource(R.drawable.shape_ff9537_corn_lt_rt_lb_rb_10);
        // Orange is the default tag style, and only cases 8 and 9 switch to green, so this reset
        // stops a recycled green tag from showing on other statuses.
        viewHolder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.color_FF9537));
        // Becomes true for statuses 7, 8, 9 and 10 and for any status the switch does not list,
        // and false for the statuses that offer the handle-exception action.
        boolean describeOfException = false;//打卡异常描述
        // Only statuses 8 and 9 below make the view-detail action visible again.
        viewHolder.tv_view_detail.setVisibility(View.GONE);
        switch (pushCardDetailsBean.checkstatus){
            case 1:
            case 4:
                // For late records (1 and 4), non-empty statusStr text is shown in place of the
                // default label; early-leave records (2 and 5) follow the same rule below.
                if (TextUtils.isEmpty(pushCardDetailsBean.statusStr)) {
                    viewHolder.tv_push_card_tag.setText(R.string.str_late);
                }else {
                    viewHolder.tv_push_card_tag.setText(pushCardDetailsBean.statusStr);
                }
                // Only the action's text is set here; whether it is visible is decided after the
                // switch.
                viewHolder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                describeOfException = false;
                break;
            case 2:
            case 5:
                if (TextUtils.isEmpty(pushCardDetailsBean.statusStr)) {
                    viewHolder.tv_push_card_tag.setText(R.string.str_leave_early);
                } else {
                    viewHolder.tv_push_card_tag.setText(pushCardDetailsBean.statusStr);
                }
                viewHolder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                describeOfException = false;
                break;
            case 3:
                viewHolder.tv_push_card_tag.setText(R.string.teach_str_field_card);
                viewHolder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                describeOfException = false;
                break;
            case 6:
                viewHolder.tv_push_card_tag.setText(R.string.str_lack_card);
                viewHolder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                describeOfException = false;
                break;
            case 7:
                // Status 7 sets no handle-exception text and keeps the view-detail action hidden.
                describeOfException = true;
                viewHolder.tv_push_card_tag.setText(R.string.teach_str_field_replace_carding);
                break;
            case 8:
                describeOfException = true;
                viewHolder.tv_push_card_tag.setText(R.string.teach_str_field_already_replace_card);
                viewHolder.tv_view_detail.setVisibility(View.VISIBLE);
                viewHolder.tv_push_card_tag.setBackgroundResource(R.drawable.teach_shape_stroke_46d5a8_20);
                viewHolder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
                break;
            case 9:
                describeOfException = true;
                viewHolder.tv_push_card_tag.setText(R.string.teach_str_free_card);
                viewHolder.tv_view_detail.setVisibility(View.VISIBLE);
                viewHolder.tv_push_card_tag.setBackgroundResource(R.drawable.teach_shape_stroke_46d5a8_20);
                viewHolder.tv_push_card_tag.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
                break;
            case 10:
                describeOfException = true;
                viewHolder.tv_push_card_tag.setText(R.string.str_absenteeism);
                break;
            case 11:
                describeOfException = false;
                viewHolder.tv_push_card_tag.setText(R.string.teach_str_exception_field_card);
                viewHolder.tv_handle_exceptions.setText(R.string.str_handle_exception);
                break;
            default:
                // An unlisted status sets no tag text, so the tag keeps what the recycled row
                // showed; it stays visible unless the status is -1 or 0.
                describeOfException = true;
                break;
        }
        if (describeOfException){
            // The notice shows for any state other than 0; for example, status 8 with state 2
            // shows it, while state 0 hides it.
            viewHolder.tv_push_card_fail.setVisibility(pushCardDetailsBean.state == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tv_push_card_fail.setText(R.string.str_push_card_fail_this_record_update);
        }else{
            viewHolder.tv_push_card_fail.setVisibility(View.GONE);
        }
        //处理异常
        int checkstatus = pushCardDetailsBean.checkstatus;
        viewHolder.tv_handle_exceptions.setVisibility(View.GONE);
        // The handle action shows only for statuses 1 to 6 and 11, only when state is not 1, and
        // only while canHandleException is true; for example, status 6 with state 0 shows it and
        // status 6 with state 1 hides it.
        if (checkstatus == 1
                || checkstatus == 2
                || checkstatus == 3
                || checkstatus == 4
                || checkstatus == 5
                || checkstatus == 6 || checkstatus == 11) {
            viewHolder.tv_handle_exceptions.setVisibility(pushCardDetailsBean.state == 1 ? View.GONE : View.VISIBLE);
            if (!canHandleException){
                viewHolder.tv_handle_exceptions.setVisibility(View.GONE);
            }
        }
        viewHolder.tv_push_card_tag.setVisibility(View.VISIBLE);
        // Statuses -1 and 0 hide the tag completely, whatever text the switch left on it.
        if (checkstatus == -1 || checkstatus == 0) {
            viewHolder.tv_push_card_tag.setVisibility(View.GONE);
        }
        //处理异常
        viewHolder.tv_handle_exceptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on each bind and replaces the one the recycled row had, so
                // the record passed is always this row's current one.
                if (onItemOperateListener != null){
                    onItemOperateListener.onExceptions(pushCardDetailsBean);
                }
            }
        });
        //打卡标签  checkstatus	1 迟到 2 早退 3实地打卡 4 迟到 5 早退 6 缺卡 7实地打卡补卡中 8已补卡 9免打卡 10 旷工, 11打卡中判异常的实地打卡
        viewHolder.tv_push_card_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is always clickable, but only late and early-leave records (1, 2, 4, 5)
                // are passed to onViewLateRemark; a tap on any other status does nothing.
                if ((pushCardDetailsBean.checkstatus == 1
                        || pushCardDetailsBean.checkstatus == 2
                        || pushCardDetailsBean.checkstatus == 4
                        || pushCardDetailsBean.checkstatus == 5) && onItemOperateListener != null) {
                    onItemOperateListener.onViewLateRemark(pushCardDetailsBean);
                }
            }
        });
        //查看详情
        viewHolder.tv_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on statuses 8, 9 and 10; of these, the binding above makes the button
                // visible only for 8 and 9.
                if ((pushCardDetailsBean.checkstatus == 8
                        || pushCardDetailsBean.checkstatus == 9
                        || pushCardDetailsBean.checkstatus == 10) && onItemOperateListener != null) {
                    onItemOperateListener.onViewDetail(pushCardDetailsBean);
                }
            }
        });
    }

    /**
     * A bold style gives dp15 text drawn fake-bold; otherwise dp14 in regular weight. The pixel
     * size from getDimension goes through DensityUtil.px2dip before setTextSize(float), which
     * reads its value in sp.
     */
    private void setTextStyle(TextView textView, boolean boldstyle) {
        if (boldstyle) {
            textView.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp15)));
        } else {
            textView.setTextSize(DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp14)));
        }
        TextPaint textPaint = textView.getPaint();
        // Fake bold thickens the strokes of the current typeface instead of switching typeface,
        // and it is set on every call so a recycled row loses bold when false is passed.
        textPaint.setFakeBoldText(boldstyle);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * null becomes a new empty list, so getItemCount always has a list to read; the whole list is
     * then redrawn.
     */
    public void setDataList(List<PushCardDetailsBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so that binding does not
     * search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time_line;      //时间轴视图
        TextView tv_push_card_type; //上下班类型
        TextView tv_attendance_push_card_time;      //打卡时间
        TextView tv_push_card_tag;  //打卡标记   迟到、早退等标记
        TextView tvFastCheck;       //快速打卡
        TextView tv_push_card_address;  //打卡地点
        TextView tv_push_card_fail;     //打卡失败
        TextView tv_handle_exceptions; //处理异常
        TextView tv_view_detail;    //查看详情

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time_line = (TextView) itemView.findViewById(R.id.tv_time_line);
            tv_push_card_type = (TextView) itemView.findViewById(R.id.tv_push_card_type);
            tv_attendance_push_card_time = (TextView) itemView.findViewById(R.id.tv_attendance_push_card_time);
            tv_push_card_tag = (TextView) itemView.findViewById(R.id.tv_push_card_tag);
            tvFastCheck = (TextView) itemView.findViewById(R.id.tvFastCheck);
            tv_push_card_address = (TextView) itemView.findViewById(R.id.tv_push_card_address);
            tv_push_card_fail = (TextView) itemView.findViewById(R.id.tv_push_card_fail);
            tv_handle_exceptions = (TextView) itemView.findViewById(R.id.tv_handle_exceptions);
            tv_view_detail = (TextView) itemView.findViewById(R.id.tv_view_detail);
        }
    }

    /**
     * Does not notify the adapter; rows already on screen keep their action until they are bound
     * again.
     */
    public void setCanHandleException(boolean canHandleException) {
        this.canHandleException = canHandleException;
    }


    public void setOnItemOperateListener(OnItemSelectListener onItemOperateListener) {
        this.onItemOperateListener = onItemOperateListener;
    }

    /**
     * Each callback receives the record whose control was tapped.
     */
    public interface OnItemSelectListener{
        void onViewDetail(PushCardDetailsBean pushCardDetailsBean);
        void onViewLateRemark(PushCardDetailsBean pushCardDetailsBean);
        void onExceptions(PushCardDetailsBean pushCardDetailsBean);
    }
}
