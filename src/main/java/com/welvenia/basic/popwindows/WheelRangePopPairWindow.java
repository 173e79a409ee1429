/*
 * Bottom popup for choosing a pair of dates on a WheelRangePairMain picker, seeded from the
 * current year, month and day. Confirm only proceeds when the picker's getCheckDate reports 3. The
 * selected string is then split on '*' and its two halves go to the callback as separate values;
 * otherwise a toast is shown and the window stays open. One constructor reports through
 * PopPairTimeCallBack; the other reports through PopPairTimeReduCallBack and also shows a reset
 * button. showPopWindow dims the host activity, and every dismissal restores it.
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
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Interface.PopPairTimeReduCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.Wheelview.JudgeDate;
import com.welvenia.basic.Widget.Wheelview.WheelRangePairMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelRangePopPairWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    /**
     * Set only by the first constructor; the second leaves it null.
     */
    private PopPairTimeCallBack callBack;
    /**
     * Set only by the second constructor, whose handlers call the parameter directly.
     */
    private PopPairTimeReduCallBack callReduBack;

    /**
     * The context must be an Activity, whose window is dimmed while the popup is open.
     */
    public  WheelRangePopPairWindow(final Context context, final PopPairTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View popview = View.inflate(context, R.layout.time_select_pair_layout, null);
        final WheelRangePairMain wheelRangeMainDate = new WheelRangePairMain(popview,true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // Starts from now. The month string replaces that only when JudgeDate.isDate accepts it
        // and the Date string constructor parses it, and a failure is just printed.
        String mdate = DateUtils.currentMonth().toString();
        Calendar c = null;
        c = Calendar.getInstance();
        if (JudgeDate.isDate(mdate, "yyyy-MM-DD")) {

            try {
                c.setTime(new Date(mdate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so in March the picker receives 2.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String selTime = formatter.format(new Date());
        wheelRangeMainDate.initDateTimePicker(true, year, month, day);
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

        TextView cancle = popview.findViewById(R.id.tv_cancle);
        TextView ensure = popview.findViewById(R.id.tv_ensure);
        setContentView(popview);

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        //确定
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3 is the only status accepted; any other value leaves the window open with a
                // toast.
                if (wheelRangeMainDate.getCheckDate() == 3) {
                    String selTime = wheelRangeMainDate.getSelectDate();
                    // The regex escapes '*', so a string like start*end splits into start and end,
                    // sent as the first and second arguments.
                    String[] strSel = selTime.split("\\*");
                    callBack.Confirm(strSel[0], strSel[1]);
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    MyApp.getInstance().ShowToast("当前时间选择有误");
                }
            }
        });
    }

    /**
     * Uses the same picker and layout, but its callback also has Redu, tied to a reset button.
     */
    public  WheelRangePopPairWindow(final Context context, final PopPairTimeReduCallBack callBack) {
        this.context = context;
        this.callReduBack = callBack;
        aty = (Activity) context;
        View popview = View.inflate(context, R.layout.time_select_pair_layout, null);
        final WheelRangePairMain wheelRangeMainDate = new WheelRangePairMain(popview,true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        String mdate = DateUtils.currentMonth().toString();
        Calendar c = null;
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
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String selTime = formatter.format(new Date());
        wheelRangeMainDate.initDateTimePicker(true, year, month, day);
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

        TextView cancle = popview.findViewById(R.id.tv_cancle);
        TextView ensure = popview.findViewById(R.id.tv_ensure);
        TextView redu = popview.findViewById(R.id.tv_redu);
        // Only this constructor sets the reset button visible.
        redu.setVisibility(View.VISIBLE);
        setContentView(popview);

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
  //重置
        redu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Reset notifies the caller and closes without reading the picker.
              callBack.Redu();
              dismiss();
              backgroundAlpha(1f);
            }
        });

        //确定
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same rule as the other constructor applies: only status 3 confirms, and the
                // string is split on '*' into two values.
                if (wheelRangeMainDate.getCheckDate() == 3) {
                    String selTime = wheelRangeMainDate.getSelectDate();
                    String[] strSel = selTime.split("\\*");
                    callBack.Confirm(strSel[0], strSel[1]);
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    MyApp.getInstance().ShowToast("当前时间选择有误");
                }
            }
        });
    }


    public void showPopWindow(View view){
        // Shown at the bottom of the window that holds view, with no offset, and the host dimmed
        // to 60% opacity.
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Writes the alpha into the host activity's window attributes, so the whole screen behind
        // the popup fades.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0 完全透明,1.0 完全不透明
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Covers dismissals that skip the buttons, such as an outside touch or a back press.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    };
}
