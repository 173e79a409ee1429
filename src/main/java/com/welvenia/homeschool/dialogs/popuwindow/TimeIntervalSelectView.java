/*
 * Provides a reusable row for picking a start and an end date with a bottom wheel picker. It
 * reports the pair to a listener once both dates pass the order check. Tapping either row sets
 * isSelectStart and opens the shared picker at partentView. The picker's confirm callback checks
 * the new date against the other end, then updates the field, the label and the listener.
 * setPartentView and setOnSelectTimeBackListener must be called before a date is confirmed.
 */
package com.welvenia.homeschool.dialogs.popuwindow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;

public class TimeIntervalSelectView extends LinearLayout implements View.OnClickListener {

    private TextView ivClearTime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvTimeStr;
    Context context;
    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * An empty string means not chosen; while endTime is empty, a new start date is not checked
     * and the listener is not called.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Set by onClick before the picker opens, so the confirm callback knows which end it is
     * filling.
     */
    boolean isSelectStart;
    OnSelectTimeBackListener listener;
    /**
     * Anchor view for the wheel picker; it is null until setPartentView is called.
     */
    View partentView;

    public TimeIntervalSelectView(Context context) {
        // Both shorter constructors chain to the three-argument one, which does the inflation.
        this(context, null);
        this.context = context;
    }

    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before initView, because initTimeWindow passes this field to the
        // picker.
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this as parent only for layout params, then attached by addView once the
        // picker exists.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_filter_time_data, this, false);
        LinearLayout llStartTime = inflate.findViewById(R.id.ll_start_time);
        tvStartTime = inflate.findViewById(R.id.tv_start_time);
        LinearLayout llEndTime = inflate.findViewById(R.id.ll_end_time);
        tvEndTime = inflate.findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        ivClearTime = inflate.findViewById(R.id.tv_clear_time);
        ivClearTime.setOnClickListener(this);
        tvTimeStr = inflate.findViewById(R.id.tv_time_str);
        initTimeWindow();
        addView(inflate);
    }

    public void setPartentView(View view) {
        this.partentView = view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_start_time) {
            isSelectStart = true;
            wheelBottomPopWeekWindow.showPopWindow(partentView);

        } else if (v.getId() == R.id.ll_end_time) {
            isSelectStart = false;
            wheelBottomPopWeekWindow.showPopWindow(partentView);
        } else if (v.getId() == R.id.tv_clear_time) {
            // Clearing resets the placeholders and fields without notifying the listener, so a
            // host keeps the range it last received.
            tvStartTime.setText("请选开始时间");
            tvEndTime.setText("请选结束时间");
            startTime = "";
            endTime = "";

        }
    }

    public void setTitle(String time) {
        tvTimeStr.setText(time);
    }

    /**
     * Replaces the placeholder until a date is confirmed; a later clear shows the default
     * placeholder, not this text.
     */
    public void setStartTimeStr(String time) {
        tvStartTime.setText(time);
    }

    public void setEndTimeStr(String time) {
        tvEndTime.setText(time);
    }

    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String s = (String) obj;
                String time = DateUtils.formateStringH(s, "yyyy-MM-dd");


                // A start date is checked against a chosen end date and then reported with it.
                // Without an end date it is only stored and shown.
                if (isSelectStart) {
                    // For example, with an end date already chosen, a new start that fails
                    // TimeUtil.timeCompare shows a toast and keeps the old start.
                    String newStart = time.substring(0, 10);
                    if (!endTime.isEmpty() && !TimeUtil.timeCompare(newStart, endTime)) {
                        MyApplication.getInstance().ShowToast("结束时间必须大于开始时间");
                    } else {
                        startTime = newStart;
                        tvStartTime.setText(startTime);
                        if (!endTime.isEmpty()) {
                            listener.selectTimeBack(startTime, endTime);
                        }
                    }


                } else {
                    // The same ten-character yyyy-MM-dd slice as the start branch.
                    String newEnd = time.substring(0, 10);
                    // The end date is compared against the current startTime. On failure, a toast
                    // is shown and neither the value, the label nor the listener is updated. A
                    // listener must be set before this point.
                    if (TimeUtil.timeCompare(startTime, newEnd)) {
                        endTime = newEnd;
                        tvEndTime.setText(endTime);
                        listener.selectTimeBack(startTime, endTime);

                    } else {
                        MyApplication.getInstance().ShowToast("结束时间必须大于开始时间");
                    }
                }

            }

            @Override
            public void Cancle() {

            }
        });
        wheelBottomPopWeekWindow.setFromFilterWindow(true);
    }

    public void setOnSelectTimeBackListener(OnSelectTimeBackListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package, such as HistoryFilterWindow, can supply a
     * listener.
     */
    interface OnSelectTimeBackListener {
        void selectTimeBack(String startTime, String endTime);
    }

}
