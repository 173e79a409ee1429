/*
 * Shows a titled pair of start and end date fields plus a clear action, and fills them from one
 * shared bottom wheel date picker. Tapping a field records which end is being edited in
 * isSelectStart and opens the picker over parentView, so setPartentView must be called first. On
 * confirm, the picked value is reformatted and cut to its first ten characters. That date is
 * checked against the other end with TimeUtil.timeCompare, then stored and shown. Accepted pairs
 * go to the listener registered with setOnSelectTimeBackListener.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia_student.R;

public class TimeIntervalSelectView extends LinearLayout implements View.OnClickListener {

    Context context;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvTimeStr;
    private TextView ivClearTime;
    /**
     * True while the picker is editing the start date; it is set just before the picker opens and
     * read when it confirms.
     */
    boolean isSelectStart;
    View parentView;
    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * An empty string means not chosen; the confirm handler and the clear action test for
     * emptiness, not null.
     */
    String startTime = "", endTime = "";
    OnSelectTimeBackListener listener;

    public TimeIntervalSelectView(Context context) {
        this(context, null);
        this.context = context;
    }

    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then attached through addView, so the layout's root
        // becomes a child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_time_data, this, false);
        LinearLayout llStartTime = view.findViewById(R.id.ll_start_time);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        LinearLayout llEndTime = view.findViewById(R.id.ll_end_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        ivClearTime = view.findViewById(R.id.tv_clear_time);
        ivClearTime.setOnClickListener(this);
        tvTimeStr = view.findViewById(R.id.tv_time_str);
        // The picker is built once, here, and reused for both fields; the isSelectStart flag tells
        // its confirm handler which field to fill.
        initTimeWindow();
        addView(view);
    }


    public void setPartentView(View view) {
        parentView = view;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                isSelectStart = true;
                wheelBottomPopWeekWindow.showPopWindow(parentView);
                break;
            case R.id.ll_end_time:
                isSelectStart = false;
                wheelBottomPopWeekWindow.showPopWindow(parentView);
                break;
            // Clearing resets both labels and both stored dates but does not call the listener, so
            // the listener's owner keeps the last pair it received.
            case R.id.tv_clear_time:
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;
        }
    }

    public void setTitle(String str) {
        tvTimeStr.setText(str);
    }

    public void setStartTimeStr(String str) {
        tvStartTime.setText(str);
    }

    public void setEndTimeStr(String str) {
        tvEndTime.setText(str);
    }

    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<String>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object str) {
                // The formatted value is cut to ten characters, the length of a yyyy-MM-dd date; a
                // result shorter than ten characters would make substring throw.
                String tm = DateUtils.formateStringH((String) str, "yyyy-MM-dd");
                if (isSelectStart) {
                    String newStart = tm.substring(0, 10);
                    // A new start is rejected with a toast only when an end exists and timeCompare
                    // fails; with no end yet, any start is accepted and the listener is not
                    // called.
                    if (!endTime.isEmpty() && !TimeUtil.timeCompare(newStart, endTime)) {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    } else {
                        startTime = newStart;
                        tvStartTime.setText(startTime);
                        if (!endTime.isEmpty()) {
                            listener.selectTimeBack(startTime, endTime);
                        }
                    }
                } else {
                    String newEnd = tm.substring(0, 10);
                    // The listener is notified when a confirmed end passes timeCompare against
                    // the current start, which may still be empty, or when a new start passes
                    // it against a chosen end. A null listener would throw here.
                    if (TimeUtil.timeCompare(startTime, newEnd)) {
                        endTime = newEnd;
                        tvEndTime.setText(endTime);
                        listener.selectTimeBack(startTime, endTime);
                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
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
     * Package-private, so only code in this package can implement it and pass it to
     * setOnSelectTimeBackListener.
     */
    interface OnSelectTimeBackListener {
        void selectTimeBack(String startTime, String endTime);
    }
}
