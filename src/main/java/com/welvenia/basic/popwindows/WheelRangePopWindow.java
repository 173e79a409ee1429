/*
 * Bottom popup for picking a single date and time on a WheelRangeMain picker that starts at the
 * current moment. Confirm reads the picker's time string together with its validity check. Only a
 * valid selection reaches PopActionCallBack and closes the window; otherwise a toast is shown.
 * showPopWindow dims the host activity, and every dismissal restores it.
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

public class WheelRangePopWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopActionCallBack callBack;

    /**
     * The context must be an Activity. The layout is always time_select_layout.
     */
    public  WheelRangePopWindow(final Context context, final PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.time_select_layout, null);
        final WheelRangeMain wheelRangeMainDate = new WheelRangeMain(view,true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // Defaults to now. The month string replaces that only when JudgeDate.isDate accepts it
        // and it parses, and a parse error is printed and ignored.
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
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String selTime = formatter.format(new Date());
        // The false flag and the current year, month, day, hour and minute set up the wheels. The
        // month is Calendar's zero-based value, so March arrives as 2.
        wheelRangeMainDate.initDateTimePicker(false,year,month ,day,hour,minute);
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
                // The time is read before validation, but it is only used when
                // getTimeSelectIsCorrect returns true.
                String time = wheelRangeMainDate.getTime();
                boolean isthan = wheelRangeMainDate.getTimeSelectIsCorrect();
                if(isthan){
                  callBack.Confirm(time);
                  dismiss();
                  backgroundAlpha(1f);
                }else{
                  // An invalid choice keeps the window open so the user can correct it.
                  MyApp.getInstance().ShowToast("当前时间选择有误");
                }
            }
        });
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the host activity's window, not of the popup: 0.6 while shown and 1
        // after closing.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0 完全透明,1.0 完全不透明
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full opacity for closes that bypass the buttons, such as outside touches.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    };
}
