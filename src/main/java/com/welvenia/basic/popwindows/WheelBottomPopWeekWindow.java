/*
 * Shows a bottom popup with a week wheel (WheelWeekMain built with false) over a dimmed Activity
 * and reports the wheel's getTime() text through PopActionCallBack.Confirm, or Cancle on cancel.
 * Both constructors inflate the same layout, seed the wheel from the current time and wire the two
 * buttons; the second also passes a one-based month and isLimitCurTime to the picker.
 * fromFilterWindow, set through setFromFilterWindow, decides for the second constructor's buttons
 * and for the dismiss listener whether closing restores the window's opacity.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.ScreenInfo;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部按星期弹窗
 */
public class WheelBottomPopWeekWindow<T> extends PopupWindow {
    private Context context;
    private Activity aty;

    private PopActionCallBack callBack;

    private Calendar calendar;
    private boolean isLimitCurTime;
    /**
     * When true, the second constructor's buttons and the dismiss listener leave the Activity's
     * alpha unchanged; showPopWindow still dims to 0.6 either way.
     */
    private boolean fromFilterWindow;

    public WheelBottomPopWeekWindow(Context context, PopActionCallBack callBack) {
        this.isLimitCurTime = false;
        this.fromFilterWindow = false;
        this.context = context;
        this.callBack = callBack;
        // The cast requires the Context to be an Activity, because backgroundAlpha changes that
        // Activity's window.
        this.aty = (Activity) context;
        calendar = Calendar.getInstance();
        View view = View.inflate(context, R.layout.show_week_popup_window, null);
        ScreenInfo screenInfo = new ScreenInfo(aty);
        WheelWeekMain wheelMainDate = new WheelWeekMain(view, false);
        // Screen height comes from ScreenInfo here.
        wheelMainDate.setScreenheight(screenInfo.getHeight());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background with setOutsideTouchable(true) lets an outside touch dismiss the
        // popup and run poponDismissListener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        // If the DateUtils string passes JudgeDate.isDate it replaces the calendar's time; a parse
        // failure is only printed, leaving the current time.
        String currentTime = DateUtils.currentMonth().toString();
        if (JudgeDate.isDate(currentTime, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(currentTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is passed unchanged, so this wheel receives a zero-based month.
        wheelMainDate.initDateTimePicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        TextView btn_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView btn_sure = (TextView) view.findViewById(R.id.tv_ensure);
        this.setContentView(view);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons in this constructor restore opacity regardless of fromFilterWindow,
                // while the dismiss listener still checks it.
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm receives getTime() as a String, unlike the array the week-and-time popup
                // sends.
                callBack.Confirm(wheelMainDate.getTime().toString());
                dismiss();
                backgroundAlpha(1f);

            }
        });

    }

    /**
     * Differs from the first constructor in the picker call and in honoring fromFilterWindow on
     * its buttons.
     */
    public WheelBottomPopWeekWindow(Context context, boolean isLimitCurTime, PopActionCallBack callBack) {
        this.isLimitCurTime = false;
        this.fromFilterWindow = false;
        this.context = context;
        this.callBack = callBack;
        this.aty = (Activity) context;
        calendar = Calendar.getInstance();
        View view = View.inflate(context, R.layout.show_week_popup_window, null);
        ScreenInfo screenInfo = new ScreenInfo(aty);
        WheelWeekMain wheelMainDate = new WheelWeekMain(view, false);
        wheelMainDate.setScreenheight(screenInfo.getHeight());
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
        // Passes Calendar.MONTH plus one, so the wheel gets a one-based month here, along with the
        // isLimitCurTime argument.
        wheelMainDate.initDateTimePicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), isLimitCurTime);

        TextView btn_cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView btn_sure = (TextView) view.findViewById(R.id.tv_ensure);
        this.setContentView(view);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                // fromFilterWindow is read at click time, so setFromFilterWindow may be called any
                // time before the user taps.
                if (!fromFilterWindow) {
                    backgroundAlpha(1f);
                }
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Confirm(wheelMainDate.getTime().toString());
                dismiss();
                if (!fromFilterWindow) {
                    Log.e("TAG", fromFilterWindow + "fromFilterWindow");
                    backgroundAlpha(1f);
                }
            }
        });
    }

    /**
     * Always dims to 0.6, whatever fromFilterWindow holds.
     */
    public void showPopWindow(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0,0);
        backgroundAlpha( 0.6f);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Dismissal by an outside touch follows the same flag as the buttons.
            if (!fromFilterWindow) {
                backgroundAlpha(1f);
            }
        }
    }

    /**
     * Changes the alpha of the whole Activity window, not of the popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = aty.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        aty.getWindow().setAttributes(layoutParams);
    }

    /**
     * Affects only the closes that happen after this call.
     */
    public void setFromFilterWindow(boolean fromFilterWindow) {
        this.fromFilterWindow = fromFilterWindow;
    }

}
