/*
 * Implements a compound row for choosing a date range. Tapping the start or end row opens a wheel
 * date picker over the view given to setPartentView, and the clear row resets both labels and
 * stored dates. isSelectStart, set by the row tapped, decides whether a picked date becomes the
 * start or the end. The listener is called only once both dates are accepted, so setPartentView
 * and setOnSelectTimeBackListener must be called before the user picks.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

public class TimeIntervalSelectView extends LinearLayout implements View.OnClickListener {

    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView ivClearTime;
    private TextView tvTimeStr;


    WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    boolean isSelectStart;
    String startTime = "", endTime = "";
    View    partentView;

    Context context;
    OnSelectTimeBackListener listener;

    public TimeIntervalSelectView(Context context) {
        this(context,null);
        this.context=context;
    }

    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context=context;
    }

    public TimeIntervalSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context=context;

        initView(context);
    }

    private void initView(Context context) {

        // The layout is inflated without attaching and then added at the end, so it becomes a
        // child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_time_data, this, false);
        LinearLayout llStartTime = (LinearLayout) view.findViewById(R.id.ll_start_time);
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        LinearLayout llEndTime = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);

        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);

        ivClearTime = (TextView) view.findViewById(R.id.tv_clear_time);
        ivClearTime.setOnClickListener(this);
        tvTimeStr = (TextView) view.findViewById(R.id.tv_time_str);

        // The picker needs context, which the three-argument constructor assigns before calling
        // initView.
        initTimeWindow();


        addView(view);
    }

    public void setPartentView(View partentView) {
        this.partentView=partentView;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_start_time:
                // Records which end is being edited before opening the shared picker; the picker's
                // Confirm reads this flag.
                isSelectStart = true;
                wheelBottomPopWeekWindow.showPopWindow(partentView);
                break;
            case R.id.ll_end_time:
                isSelectStart = false;
                wheelBottomPopWeekWindow.showPopWindow(partentView);
                break;
            // Resetting both dates to "" means the next start pick skips the comparison and the
            // next end pick is compared against "".
            case R.id.tv_clear_time:

                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;
        }

    }

    public void setTitle(String title) {
        tvTimeStr.setText(title);
    }
    public void setStartTimeStr(String hint) {
        tvStartTime.setText(hint);
    }

    public void setEndTimeStr(String hint) {
        tvEndTime.setText(hint);
    }

    private void initTimeWindow(){
        wheelBottomPopWeekWindow =new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object result) {
                // substring(0,10) keeps the yyyy-MM-dd part, so the formatted string must be at
                // least 10 characters long.
                String string=DateUtils.formateStringH((String)result, "yyyy-MM-dd");
                if (isSelectStart){
                    // A start date is checked against a chosen end date and then reported with
                    // it; without an end date nothing is reported yet.
                    String newStart= string.substring(0,10);
                    if (!endTime.isEmpty() && !TimeUtil.timeCompare(newStart,endTime)){
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }else {
                        startTime= newStart;
                        tvStartTime.setText(startTime);
                        if (!endTime.isEmpty()){
                            // Reporting waits for both ends; a start picked first is shown but
                            // sent only when a valid end arrives.
                            listener.selectTimeBack(startTime, endTime);
                        }
                    }
                }else {
                    String newEnd=string.substring(0,10);
                    // Compares against whatever startTime holds, possibly "" if no start was
                    // picked yet; a rejected end date is not kept.
                    if (TimeUtil.timeCompare(startTime,newEnd)){
                        endTime=newEnd;
                        tvEndTime.setText(endTime);
                        listener.selectTimeBack(startTime, endTime);
                    }else {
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
     * Package-private, so only classes in this package, such as HistoryFilterWindow, can implement
     * it.
     */
    interface OnSelectTimeBackListener {

        public void selectTimeBack( String startTime , String endTime);

    }
}
