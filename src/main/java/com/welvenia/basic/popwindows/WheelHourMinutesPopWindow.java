/*
 * Bottom popup for picking an hour and minute. The constructor reads the current time and starts a
 * WheelRangeMain picker at that hour and minute, passing along the caller's minValue and maxValue.
 * It wires cancel and confirm to PopActionCallBack, and confirm hands back the picker's
 * hour-minute string. showPopWindow dims the host activity, and every dismissal restores it.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.WheelRangeMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelHourMinutesPopWindow extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopActionCallBack callBack;

    /**
     * The context must be an Activity, since its window is dimmed. The layout is always
     * select_time_layout.
     */
    public  WheelHourMinutesPopWindow(final Context context, int minValue,int maxValue, final PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.select_time_layout, null);
        final WheelRangeMain wheelRangeMainDate = new WheelRangeMain(view,true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The calendar starts at the current time. It is re-parsed with the Date string
        // constructor only if the month string passes JudgeDate.isDate, and a parse failure is
        // printed and leaves the calendar at now.
        String mdate = DateUtils.currentMonth().toString();
        Calendar c  = null;
        c = Calendar.getInstance();
        if (JudgeDate.isDate(mdate, "yyyy-MM-DD")) {

            try {
                c.setTime(new Date(mdate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY runs from 0 to 23, so at 3 PM the hour wheel starts at 15.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String selTime = formatter.format(new Date());
        // Only the current hour and minute seed the wheels; minValue and maxValue go to the picker
        // unchanged.
        wheelRangeMainDate.initDataTimePicker(hour,minute,minValue,maxValue);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        setAnimationStyle(R.style.AnimationPreview);
        //设置可触摸
        setTouchable(true);
        //获取焦点
        setFocusable(true);
        // 设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        // 设置背景透明
        setBackgroundDrawable(new BitmapDrawable());
        // 设置一个监听器，如果窗口消失，背景恢复为不透明状态
        setOnDismissListener(new poponDismissListener());
        TextView cancle =  view.findViewById(R.id.tv_cancle);
        TextView ensure = view.findViewById(R.id.tv_ensure);

        setContentView(view);
        //取消按钮
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        //确定按钮
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever string the picker builds is confirmed, and the window closes without
                // any further check.
                String time = wheelRangeMainDate.getHourMinuteTime();
                callBack.Confirm(time);
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the activity window behind the popup, not the popup itself.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0 完全透明,1.0 完全不透明
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full opacity for outside touches and back presses, which never reach the button
     * handlers.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    };
}
