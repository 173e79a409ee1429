/*
 * Shows a bottom date and time picker whose WheelWeekMain is seeded with the current moment
 * through initCourseTable, with limitCurTime passed straight through. It starts from the current
 * time in a Calendar and uses DateUtils' value instead when JudgeDate accepts it and it parses.
 * Confirm sends getCourseTableTime() as a string to PopActionCallBack, and Cancel calls Cancle;
 * both then dismiss. showPopWindow dims the activity, and the dismiss listener restores it.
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

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.ScreenInfo;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.Calendar;
import java.util.Date;

public class WheelBottomPopNewStyleWeekWindow<T> extends PopupWindow {
    private Context context;
    private PopActionCallBack callBack;
    private Activity aty;

    private Calendar calendar;
    private boolean isLimitCurTime = false;

    public WheelBottomPopNewStyleWeekWindow(Context context, boolean limitCurTime, PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;

        // The Calendar starts at the current time in the default time zone and keeps that value if
        // the parse below is skipped or fails.
        calendar = Calendar.getInstance();

        View view = View.inflate(context, R.layout.show_week_new_style_popup_window, null);
        ScreenInfo mScreenInfo = new ScreenInfo(aty);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view, false);
        // The screen height comes from a ScreenInfo built on this activity.
        wheelWeekMainDate.setScreenheight(mScreenInfo.getHeight());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        String mTimeNow = DateUtils.currentMonth().toString();
        // Parsing is tried only when JudgeDate accepts the string; otherwise the calendar keeps
        // the current time.
        if (JudgeDate.isDate(mTimeNow, "yyyy-MM-DD")) {
            try {
                // The Date(String) constructor throws on text it cannot parse; the catch prints
                // the error and leaves the calendar unchanged.
                calendar.setTime(new Date(mTimeNow));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH counts from zero, so 1 is added: March gives 2 and is passed as 3.
        // HOUR_OF_DAY is the 24-hour value.
        wheelWeekMainDate.initCourseTable(limitCurTime,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));

        TextView btnCancel = view.findViewById(R.id.tv_cancle);
        TextView btnConfirm = view.findViewById(R.id.tv_ensure);
        setContentView(view);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获得当前并点击的那个时间
                callBack.Confirm(wheelWeekMainDate.getCourseTableTime().toString());
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The popup sits at the bottom edge of the anchor's window, and the activity is dimmed to
        // 0.6 alpha.
        backgroundAlpha(0.6f);
    }


    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
