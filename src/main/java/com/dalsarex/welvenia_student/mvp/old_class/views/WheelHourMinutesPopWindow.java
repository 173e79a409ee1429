/*
 * A bottom popup for picking an hour and minute with a WheelRangeMain wheel. It returns the string
 * from getHourMinuteTime to a PopActionCallBack. The constructor seeds the wheel with an hour and
 * minute taken from a Calendar plus the caller's hour and minute, then wires cancel and confirm.
 * showPopWindow dims the activity to 0.6 alpha, and any dismissal restores it.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.WheelRangeMain;
import com.dalsarex.welvenia_student.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 滚轮对话框
 */
public class WheelHourMinutesPopWindow extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopActionCallBack callBack;
    public WheelHourMinutesPopWindow(Context context,int hour,int minute, PopActionCallBack pomwheelcall) {
        super();

        this.context = context;
        this.callBack = pomwheelcall;
        aty = (Activity) context;

        View view = View.inflate(context, R.layout.select_time_layout, null);
        final WheelRangeMain wheelRangeMainDate = new WheelRangeMain(view, true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        int year, month, day, ho, mi;

        // The calendar starts at the current time and is reset only when this string passes the
        // JudgeDate check and new Date can parse it.
        final String currentDate = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();

        if (JudgeDate.isDate(currentDate, "yyyy-MM-DD")) {
            // new Date(String) throws IllegalArgumentException on text it cannot parse; the catch
            // then leaves the calendar at the current time.
            try {
                calendar.setTime(new Date(currentDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        // Only ho and mi reach the wheel below, so without a successful parse they are the current
        // hour and minute.
        ho = calendar.get(Calendar.HOUR_OF_DAY);
        mi = calendar.get(Calendar.MINUTE);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String starTime = sdf.format(new Date());

        // The calendar's hour and minute go first and the caller's values second; WheelRangeMain
        // decides how each pair is used.
        wheelRangeMainDate.initDataTimePicker(ho, mi,hour,minute);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new poponDismissListener());

        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);

            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The time string is read when confirm is tapped, so it reflects the wheel's final
                // position; it is passed on without a null check.
                String time =  wheelRangeMainDate.getHourMinuteTime();
                callBack.Confirm(time);
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * This relies on the constructor's Activity cast, which fails first for a non-Activity
     * context.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
