/*
 * Shows a bottom popup with a wheel picker for a time range and dims the host activity while it is
 * open. The constructor fills the picker with starting values, configures the popup and wires two
 * buttons. Cancel notifies the callback and closes the popup. Confirm passes the picker's time
 * string to the callback only when the picker reports the selection as valid, and otherwise shows
 * a toast and stays open. Every dismissal restores full opacity through the dismiss listener.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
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

public class WheelRangePopWindow<T> extends PopupWindow {

    private Context context;
    private PopActionCallBack callBack;
    private Activity aty;

    public WheelRangePopWindow(Context context, PopActionCallBack callBack) {


        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, or this cast throws ClassCastException; backgroundAlpha
        // needs that activity's window.
        aty = (Activity) context;

        View pop_view = View.inflate(context, R.layout.time_select_layout, null);

        final WheelRangeMain wheelRangeMainDate = new WheelRangeMain(pop_view, true);
        int screenHeight = MyApp.getInstance().getScreenHeight();
        wheelRangeMainDate.setScreenheight(screenHeight);
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current time and is replaced only when the string passes
        // JudgeDate; if the Date constructor throws, the exception is caught and the current time
        // is kept.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (March is 2), and it is passed to the picker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = format.format(new Date());

        wheelRangeMainDate.initDateTimePicker(false,year, month, day, hour, minute);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        this.setAnimationStyle(R.style.AnimationPreview);// 设置弹出窗体的动画效果
        this.setTouchable(true);// 设置弹出窗体可点击
        this.setFocusable(true); // 设置弹出窗体获取焦点（这样才能点击里面的控件）
        this.setOutsideTouchable(true);// 设置点击窗体外侧消失
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // The listener restores opacity for every dismissal, including the back key and outside
        // touches, not only for the two buttons.
        this.setOnDismissListener(new poponDismissListener());

        TextView mTvCancle = pop_view.findViewById(R.id.tv_cancle);
        TextView mTvEnsure = pop_view.findViewById(R.id.tv_ensure);


        this.setContentView(pop_view);

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        mTvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectTime = wheelRangeMainDate.getTime() ;
               boolean isCorrect = wheelRangeMainDate.getTimeSelectIsCorrect();
                // When the picker reports an invalid range, the popup stays open so the user can
                // correct it.
                if (isCorrect){
                    callBack.Confirm(selectTime);
                    dismiss();
                    backgroundAlpha(1f);
                }else {
                    MyApp.getInstance().ShowToast("当前时间选择有误");
                }
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopWindow(View parent) {
        // The popup is anchored to the bottom of the parent's window, with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);// 设置背景透明度
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's whole window: 0.6f dims it while the popup is
        // shown and 1f makes it fully opaque again.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);// 销毁弹出框设置屏幕透明度
        }

    }


}
