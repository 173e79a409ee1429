/*
 * Bottom popup with a wheel picker filled from a data list, plus cancel and confirm buttons that
 * report to a PopOtherTimeCallBack. The constructor inflates the layout, hands it to WheelWeekMain
 * with the items and the screen height, and wires the buttons. showindow places the popup at the
 * bottom and dims the host activity window, and each way of closing resets the dim through
 * backgroundAlpha.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.R;

import java.util.List;

/**
 *
 *         加载弹出窗口
 */

public class RegistrationtypePopuwindow<T> extends PopupWindow {


    private Activity aty;
    private Context context;
    private PopOtherTimeCallBack popOtherTimeCallBack;

    public RegistrationtypePopuwindow(Context context, List<T> datas, PopOtherTimeCallBack back) {
        this.context = context;
        // The context must be an Activity, because its window is dimmed and restored; any other
        // Context makes this cast throw ClassCastException.
        this.aty = (Activity) context;
        this.popOtherTimeCallBack = back;
        View menuView = View.inflate(context, R.layout.show_registrationtype_popup_window2, null);
        WheelWeekMain wheelmain_other_time_end = new WheelWeekMain(menuView, false);
        wheelmain_other_time_end.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The list is passed as a raw List, so its element type T is not checked here.
        wheelmain_other_time_end.initRegistrationtype((List) datas);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // With a background drawable and with focusable and outside-touchable set, a tap outside
        // or the back key dismisses the popup, which then runs the dismiss listener.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        TextView tv_otherTime = (TextView) menuView.findViewById(R.id.tv_otherTime);
        this.setContentView(menuView);

        tv_cancle.setOnClickListener(new View.OnClickListener() { // 取消

            public void onClick(View arg0) {
                popOtherTimeCallBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() { // 确认

            public void onClick(View arg0) {
                // Confirm receives whatever getModess returns for the wheel's current pick, before
                // the popup closes.
                popOtherTimeCallBack.Confirm(wheelmain_other_time_end.getModess());

                dismiss();
                backgroundAlpha(1f);
            }
        });


    }

    public void showindow(View view) {
        // 显示窗口
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
        // Window alpha 0.6 dims the activity behind the popup while it is shown.
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on every dismissal, including outside taps and the back key, so the dim is
            // cleared however the popup closes.
            backgroundAlpha(1f);
        }

    }
}
