/*
 * Shows a bottom popup holding a date-and-time wheel (WheelWeekMain) over a dimmed Activity and
 * reports the choice through PopActionCallBack. Each constructor inflates the layout, seeds the
 * wheel from the current time and wires cancel and confirm buttons. The confirm handler rebuilds
 * the wheel value as a yyyyMMddHHmm number and checks it before setTime hands the raw wheel array
 * to Confirm. The first constructor checks against the current minute and the start and end bounds
 * stored by showPopWindow, so the overload called last decides which rule applies; the second
 * checks only against a fixed time given at construction. Showing dims the Activity window to 0.6,
 * and every close path restores it to 1.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.ScreenInfo;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.Calendar;
import java.util.Date;

public class WheelBottomPopWeekAndTimeWindow<T>  extends PopupWindow {


    private Context context;
    private Activity aty;

    /**
     * Receives Cancle from the cancel button and Confirm, with the wheel's String array, from
     * setTime.
     */
    private PopActionCallBack callBack;

    /**
     * Seeds the wheel in the constructor; each confirm click replaces it with a fresh instance, so
     * the comparison with now uses the time of the click, not of construction.
     */
    private Calendar calendar;
    private WheelWeekMain wheelWeekMainDate;

    private TextView tvTitle;

    private String title ="";
    /**
     * Toast text for the second constructor's rejection; setSelectTimeErrorMsg can replace it any
     * time before confirm is pressed.
     */
    private String selectTimeErrorMsg = "完成时间必须在会议结束之后!";
    /**
     * startTime and endTime are parsed with Long.parseLong when used, so when not empty they must
     * hold digit strings in the same yyyyMMddHHmm layout as the built selection.
     */
    private String startTime = "";
    private String endTime = "";
    private String stopTime = "";
    /**
     * Set by the showPopWindow overloads and never cleared here, so they keep the value from the
     * last overload that set them; isSelectStop is checked before isSelectStart.
     */
    private boolean isSelectStart = false;
    private boolean isSelectStop = false;

    public WheelBottomPopWeekAndTimeWindow(Context context, PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The cast requires the Context to be an Activity, whose window backgroundAlpha dims; any
        // other Context throws ClassCastException here.
        this.aty = (Activity) context;
        calendar = Calendar.getInstance();
        View view = View.inflate(context, R.layout.show_week_time_popup_window, null);
        ScreenInfo screenInfo = new ScreenInfo(aty);
        wheelWeekMainDate = new WheelWeekMain(view, true);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it, which runs poponDismissListener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        // If the string from DateUtils.currentMonth passes JudgeDate.isDate it replaces the
        // calendar's time; a parse failure is only printed, leaving the calendar at the moment of
        // construction.
        String currentTime = DateUtils.currentMonth().toString();
        if (JudgeDate.isDate(currentTime, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(currentTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is passed unchanged, so the wheel receives a zero-based month.
        wheelWeekMainDate.initDateTimePicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        TextView btn_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView btn_sure = (TextView) view.findViewById(R.id.tv_ensure);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        this.setContentView(view);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancle is reported before the window closes, and nothing is read from the wheel.
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar = Calendar.getInstance();
                // Index 0 is read as a dash-separated date with year, month and day parts, and
                // indexes 1 and 2 as hour and minute; a date with fewer than three parts throws
                // ArrayIndexOutOfBoundsException.
                String[]  date = wheelWeekMainDate.getDataAndTime();
                String[] dates = date[0].split("-");
                String times = date[1];
                String minute = date[2];
                // selected time as a yyyyMMddHHmm number for comparison
                String timeStamp = dates[0] + dates[1] + dates[2] + ToolsUtil.addZero(times) + ToolsUtil.addZero(minute);
                // Any non-digit part makes parseLong throw NumberFormatException, which this
                // handler does not catch.
                long selectTimes = Long.parseLong(timeStamp);
                // Stop mode: the selection must not be earlier than endTime, and equal is
                // accepted; endTime is parsed without an emptiness check, so it must be set for
                // this mode.
                if (isSelectStop) {
                    if (Long.parseLong(endTime) > selectTimes) {
                        MyApp.getInstance().ShowToast("截止时间必须大于结束时间!");
                        return;
                    }
                    setTime();

                } else {
                    if (isSelectStart) {
                        // Builds the current minute in the same digit layout, adding 1 because
                        // Calendar months start at 0; addZero is relied on to give each field a
                        // fixed width so that numeric order matches time order.
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int month1 = month == 13 ? 1 : month;
                        int day = calendar.get(Calendar.DATE);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute1 = calendar.get(Calendar.MINUTE);
                        long currentSelectTime = Long.parseLong(year + ToolsUtil.addZero(month1) + ToolsUtil.addZero(day) + ToolsUtil.addZero(hour) + ToolsUtil.addZero(minute1));
                        // Using >= rejects the current minute itself, so the start must be at
                        // least one minute ahead.
                        if (currentSelectTime >= selectTimes) {
                            MyApp.getInstance().ShowToast("开始时间必须大于当前时间!");
                            return;
                        }
                        // The end bound applies only when endTime is set, and a start equal to it
                        // is still accepted.
                        if (!TextUtils.isEmpty(endTime) && selectTimes > Long.parseLong(endTime)) {
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间!");
                            return;
                        }

                        setTime();

                    } else {
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int month1 = month == 13 ? 1 : month;
                        int day = calendar.get(Calendar.DATE);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute1 = calendar.get(Calendar.MINUTE);
                        long currentSelectTime = Long.parseLong(year + ToolsUtil.addZero(month1) + ToolsUtil.addZero(day) + ToolsUtil.addZero(hour) + ToolsUtil.addZero(minute1));
                        if (currentSelectTime >= selectTimes) {
                            MyApp.getInstance().ShowToast("结束时间必须大于当前时间!");
                            return;
                        }
                        // Unlike the start check, <= here rejects an end equal to the start, so
                        // the end must be strictly later.
                        if (!TextUtils.isEmpty(startTime) && selectTimes <= Long.parseLong(startTime)) {
                            MyApp.getInstance().ShowToast("结束时间不能小于开始时间!");
                            return;
                        }
                        setTime();

                    }
                }
            }
        });

    }

    /**
     * Same setup as the first constructor, but confirm validates only against noChooseTime; the
     * bounds and flags stored by showPopWindow are not consulted.
     */
    public WheelBottomPopWeekAndTimeWindow(Context context, String noChooseTime, PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.aty = (Activity) context;
        calendar = Calendar.getInstance();
        View view = View.inflate(context, R.layout.show_week_time_popup_window, null);
        ScreenInfo screenInfo = new ScreenInfo(aty);
        wheelWeekMainDate = new WheelWeekMain(view, true);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        String currentTime = DateUtils.currentMonth().toString();
        if (JudgeDate.isDate(currentTime, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(currentTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        wheelWeekMainDate.initDateTimePicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        TextView btn_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView btn_sure = (TextView) view.findViewById(R.id.tv_ensure);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        this.setContentView(view);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar = Calendar.getInstance();

                String[]  date = wheelWeekMainDate.getDataAndTime();
                String[] dates = date[0].split("-");
                String times = date[1];
                String minute = date[2];
                String timeStamp = dates[0] + dates[1] + dates[2] + ToolsUtil.addZero(times) + ToolsUtil.addZero(minute);
                long selectTimes = Long.parseLong(timeStamp);

                // noChooseTime goes through TimerUtil.timeFormatFromType2 and is parsed as a long,
                // so that conversion must yield digits in the selection's layout; a selection
                // equal to it is rejected.
                if (Long.parseLong(TimerUtil.timeFormatFromType2(noChooseTime)) >= selectTimes) {
                    MyApp.getInstance().ShowToast(selectTimeErrorMsg);
                    return;
                }

                setTime();
            }
        });
    }

    public void setSelectTimeErrorMsg(String selectTimeErrorMsg) {
        this.selectTimeErrorMsg = selectTimeErrorMsg;
    }

    /**
     * The bounds are stored after showing, but they are read only on a later confirm click, so
     * this order does not change validation.
     */
    public void showPopWindow(View parent, String startTime, String endTime, boolean isStart) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        backgroundAlpha( 0.6f);
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSelectStart = isStart;
    }

    /**
     * Sets isSelectStop, which takes precedence over isSelectStart in the first constructor's
     * confirm handler.
     */
    public void showPopWindow(View parent, String stopTime, String endTime, boolean isEdit, boolean isStop) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        backgroundAlpha( 0.6f);
        this.stopTime = stopTime;
        this.endTime = endTime;
        this.isSelectStop = isStop;
    }

    public void showPopWindow(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        backgroundAlpha( 0.6f);

    }

    /**
     * Applies the title before the window is shown.
     */
    public void showPopWindow(View parent, String title) {
        setPopTitle(title);
        this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        backgroundAlpha( 0.6f);
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, and both hide the title view.
     */
    public void setPopTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Restores full opacity on every dismissal, including outside touches that bypass both
     * buttons.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha( 1f);
        }
    }

    /**
     * Changes the alpha of the whole Activity window, not the popup; showPopWindow uses 0.6 and
     * the close paths use 1.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = aty.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        aty.getWindow().setAttributes(layoutParams);
    }

    /**
     * Sends the wheel's current array again rather than the validated number, then closes; the
     * alpha reset repeats what the dismiss listener does.
     */
    private void setTime() {
        callBack.Confirm(wheelWeekMainDate.getDataAndTime());
        this.dismiss();
        backgroundAlpha(1f);
    }


}
