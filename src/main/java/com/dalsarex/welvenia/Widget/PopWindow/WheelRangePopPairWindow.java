/*
 * Shows a bottom popup with a wheel picker for choosing a start and end date, and reports the pair
 * through a callback. Each constructor inflates the same layout, builds a WheelRangePairMain over
 * it, seeds it from a Calendar, and wires the cancel and confirm buttons. The second constructor
 * also shows a reset button and takes a callback that has a Redu method. showPopWindow anchors the
 * popup at the bottom and dims the host activity window to 0.6 alpha, and closing the popup brings
 * the alpha back to 1 through backgroundAlpha.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Interface.PopPairTimeReduCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.dalsarex.welvenia.Widget.Wheelview.JudgeDate;
import com.dalsarex.welvenia.Widget.Wheelview.WheelRangePairMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 可滚轮 选起止日期
 */
public class WheelRangePopPairWindow<T> extends PopupWindow {

    private Context context;
    /**
     * Host activity whose window alpha is dimmed and restored. Both constructors get it by casting
     * the context, so the context passed in must be an Activity or the cast throws
     * ClassCastException.
     */
    private Activity aty;
    private PopPairTimeCallBack callBack;
    /**
     * Assigned only by the second constructor; the click handlers there call the constructor
     * parameter directly, not this field.
     */
    private PopPairTimeReduCallBack callReduBack;

    public WheelRangePopPairWindow(Context context, PopPairTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.time_select_pair_layout, null);


        WheelRangePairMain wheelRangeMainDate = new WheelRangePairMain(menuView, true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        String time = DateUtils.currentMonth().toString();
        // The Calendar starts at the current moment. It is replaced only when the DateUtils text
        // passes JudgeDate.isDate and new Date(String) parses it; any parse exception is printed
        // and swallowed, so the picker then opens on now.
        Calendar calendar = Calendar.getInstance();

        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), and initDateTimePicker receives that value
        // unchanged along with year and day only.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String cur = dateformat1.format(new Date());

        wheelRangeMainDate.initDateTimePicker(true, year, month, day); // 初始化时间

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set so that, together with setOutsideTouchable and
        // setFocusable, taps outside the popup and the back key dismiss it, which then runs
        // poponDismissListener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        this.setContentView(menuView);

        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cancel notifies the caller before closing; the alpha is reset here and again by
                // the dismiss listener.
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Confirm proceeds only when getCheckDate returns 3; any other value keeps the
                // popup open and shows a toast message instead.
                if (wheelRangeMainDate.getCheckDate() == 3) {
                    // 选中结果为 开始*结束
                    String cc = wheelRangeMainDate.getSelectDate();
                    // split takes a regular expression, so the asterisk is escaped to match it
                    // literally. A selection text "A*B" gives A as start and B as end. A text
                    // without an asterisk gives a one-element array, so reading country[1] throws
                    // ArrayIndexOutOfBoundsException.
                    String[] country = cc.split("\\*");

                    callBack.Confirm(country[0], country[1]);
                    dismiss();
                    backgroundAlpha(1f);

                } else {
                    MyApp.getInstance().ShowToast("\u5f53\u524d\u65f6\u95f4\u9009\u62e9\u6709\u8bef");
                }
            }
        });

    }

    /**
     * Same setup as the other constructor but for a PopPairTimeReduCallBack, plus a reset button.
     * The parameter named callBack shadows the field of that name, so every handler below calls
     * the caller's reset-capable callback.
     */
    public WheelRangePopPairWindow(Context context, PopPairTimeReduCallBack callBack) {
        this.context = context;
        this.callReduBack = callBack;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.time_select_pair_layout, null);


        WheelRangePairMain wheelRangeMainDate = new WheelRangePairMain(menuView, true);
        wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();

        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String cur = dateformat1.format(new Date());

        wheelRangeMainDate.initDateTimePicker(true, year, month, day); // 初始化时间

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        TextView tv_redu = (TextView) menuView.findViewById(R.id.tv_redu);
        // Only this constructor makes the reset button visible.
        tv_redu.setVisibility(View.VISIBLE);
        this.setContentView(menuView);

        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        // 重置选择时间
        tv_redu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Reset calls Redu on the callback, then closes the popup the same way cancel
                // does.
                callBack.Redu();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (wheelRangeMainDate.getCheckDate() == 3) {
                    // 选中结果为 开始*结束
                    String cc = wheelRangeMainDate.getSelectDate();
                    String[] country = cc.split("\\*");

                    callBack.Confirm(country[0], country[1]);
                    dismiss();
                    backgroundAlpha(1f);

                } else {
                    MyApp.getInstance().ShowToast("\u5f53\u524d\u65f6\u95f4\u9009\u62e9\u6709\u8bef");
                }
            }
        });

    }

    /**
     * Runs on every dismissal, including outside taps and the back key that bypass the buttons, so
     * the host window is undimmed however the popup closes.
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Shows the popup at the bottom of the window that holds view, with zero offset, and dims the
     * host activity to 0.6 alpha until dismissal.
     */
    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha ranges from 0 (transparent) to 1 (opaque); the edited params must be
        // written back with setAttributes to take effect.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }


}
