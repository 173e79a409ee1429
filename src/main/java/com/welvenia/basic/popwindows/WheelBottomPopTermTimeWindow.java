/*
 * Shows a bottom popup with a WheelRangeTermMain picker opened on the current date, and reports
 * the chosen term through one of two callback types. The PopOtherTimeCallBack constructor returns
 * the whole selection string, but only after getCheckDate accepts it; the PopPairTimeCallBack
 * constructor splits the selection on '-' and returns two parts. The flag field links
 * showPopWindow to the dismiss listener: showing dims the activity and sets flag, and the listener
 * restores full opacity only while flag is set. The tv_otherTime text starts INVISIBLE and appears
 * only through hasSemesterData, with setTexttime supplying its text.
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
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.WheelRangeTermMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelBottomPopTermTimeWindow<T> extends PopupWindow {

    private Activity aty;
    private PopPairTimeCallBack callBackTwo;
    private Context context;
    private PopOtherTimeCallBack callBack;
    private TextView tv_termTime;
    /**
     * True from showPopWindow until the next dismissal; while false, closing leaves the activity's
     * alpha as it is.
     */
    private boolean flag = false;
    private boolean hasSemesterFlag = false; //是否有数据
    /**
     * Label text for tv_termTime; null until setTexttime is called.
     */
    private String text;

    public WheelBottomPopTermTimeWindow(Context context, PopOtherTimeCallBack popOtherTimeCallBack) {
        this.context = context;
        this.callBack = popOtherTimeCallBack;
        // The context must be an Activity or this cast throws ClassCastException; backgroundAlpha
        // dims that activity's window.
        aty = (Activity) context;
        final View view = View.inflate(context, R.layout.show_term_time_popup_window, null);
        final WheelRangeTermMain wheelRangeMainDate = new WheelRangeTermMain(view, true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        String time3 = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // If the current-month string passes the JudgeDate check it is parsed into the calendar;
        // if the check fails or parsing throws, the calendar keeps the current moment from
        // Calendar.getInstance.
        if (JudgeDate.isDate(time3, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January arrives at initDateTimePicker as 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(new Date());

        wheelRangeMainDate.initDateTimePicker(true, year, month, day);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        TextView mBtnCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.tv_ensure);
        tv_termTime = (TextView) view.findViewById(R.id.tv_otherTime);

        this.setContentView(view);

        // hasSemesterFlag is still false while a constructor runs, so the other-time text always
        // starts hidden; hasSemesterData shows it later.
        if (!hasSemesterFlag){
            // INVISIBLE: the text stays in the layout and keeps its space.
            tv_termTime.setVisibility(View.INVISIBLE);
        }

        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);

            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a selection that getCheckDate accepts is reported and closes the window;
                // otherwise a toast says the chosen time cannot be later than now, and the picker
                // stays open.
                if (wheelRangeMainDate.getCheckDate()){
                    String selectDate = wheelRangeMainDate.getSelectDate();
                    callBack.Confirm(selectDate);
                    dismiss();
                    backgroundAlpha(1.0f);
                } else {
                    MyApp.getInstance().ShowToast("选择时间不能大于当前时间！");
                }


            }
        });
       // Sends the caller down its OtherTime path and closes the picker without an explicit alpha
       // reset; any restore comes from the dismiss listener.
       tv_termTime.setOnClickListener(new View.OnClickListener() {

           @Override
           public void onClick(View v) {
               //关闭弹窗，flag 置为 false 时不恢复背景透明度
               callBack.OtherTime();
               dismiss();
               flag =false;
           }
       });
    }

    /**
     * The pair form hands back two strings split from the selection; showTermFlag false removes
     * the other-time text from the layout.
     */
    public WheelBottomPopTermTimeWindow(Context context,boolean showTermFlag, PopPairTimeCallBack popPairTimeCallBack) {
        this.context = context;
        this.callBackTwo = popPairTimeCallBack;
        aty = (Activity) context;
        final View view = View.inflate(context, R.layout.show_term_time_popup_window, null);
        final WheelRangeTermMain wheelRangeMainDate = new WheelRangeTermMain(view, true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        String time3 = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time3, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String format1 = format.format(new Date());


        wheelRangeMainDate.initDateTimePicker(true, year, month, day);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        TextView mBtnCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.tv_ensure);
        tv_termTime = (TextView) view.findViewById(R.id.tv_otherTime);
        //自定义时间的隐藏
        if (!showTermFlag){
            tv_termTime.setVisibility(View.GONE);
        }

        this.setContentView(view);

        // hasSemesterFlag is still false here, so this runs on every construction: it puts the
        // still-null text into the label and sets INVISIBLE, replacing a GONE set just above.
        if (!hasSemesterFlag){
            tv_termTime.setText(text);
            tv_termTime.setVisibility(View.INVISIBLE);
        }

        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackTwo.Cancle();
                dismiss();
                backgroundAlpha(1.0f);

            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectDate = wheelRangeMainDate.getSelectDate();
                // The selection must contain at least one '-', or split[1] throws
                // ArrayIndexOutOfBoundsException; for "a-b-c" only "a" and "b" are passed on.
                String[] split = selectDate.split("-");
                callBackTwo.Confirm(split[0],split[1]);
                dismiss();
                backgroundAlpha(1.0f);

            }
        });
        // In this form the other-time text has an empty click handler, so tapping it does nothing.
        tv_termTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
        // Marks the window as shown so the next dismissal restores alpha 1.
        flag =true;
    }


    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = aty.getWindow().getAttributes();
        layoutParams.alpha = f;
        aty.getWindow().setAttributes(layoutParams);
    }


    /**
     * Clearing the flag before a dismissal keeps the activity dimmed after the popup closes;
     * setting it makes that dismissal restore full opacity.
     */
    public void Flag(boolean flag) {
        this.flag = flag;
    }


    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Clears flag before restoring, so one show pairs with one restore and a later
            // dismissal leaves the alpha alone.
            if (flag) {
                flag = false;
                backgroundAlpha(1f);
            }

        }
    }

    /**
     * Shows the other-time text whatever hasData is; the stored value matters only to the
     * constructors, which have already run.
     */
    public void hasSemesterData(boolean hasData) {
        hasSemesterFlag = hasData;
        tv_termTime.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the stored text and the label in step.
     */
    public void setTexttime(String time) {
        this.text=time;
        tv_termTime.setText(this.text);
    }
}
