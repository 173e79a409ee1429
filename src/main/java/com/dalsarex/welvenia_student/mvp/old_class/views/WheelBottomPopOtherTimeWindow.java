/*
 * A bottom popup whose wheel is filled once, at construction, from the given list. It has three
 * exits reported to a PopOtherTimeCallBack: cancel, confirm with the wheel's current mode, and an
 * other-time choice. The three-argument constructor uses the show_time_popup_window2 layout; the
 * other accepts any layout holding the same button ids. showPopWindow dims the host activity to
 * 0.6 alpha, and poponDismissListener restores it on every dismissal.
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
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * 滚轮对话框
 */
public class WheelBottomPopOtherTimeWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopOtherTimeCallBack callBack;

    public WheelBottomPopOtherTimeWindow(Context context, List<T> data, PopOtherTimeCallBack pomwheelcall) {
        this(context, R.layout.show_time_popup_window2, data, pomwheelcall);
    }

    public WheelBottomPopOtherTimeWindow(Context context,int lay, List<T> data, PopOtherTimeCallBack pomwheelcall) {
        super();

        this.context = context;
        this.callBack = pomwheelcall;
        // A non-Activity context makes this cast fail; backgroundAlpha needs the activity window.
        aty = (Activity) context;

        View view = View.inflate(context, lay, null);
        WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view,false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The list is read only here and the class has no setter, so new items need a new popup.
        wheelWeekMainDate.initTimePicker((List) data);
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
        // The layout must contain tv_cancle, tv_ensure and tv_otherTime, or the setOnClickListener
        // calls below throw NullPointerException.
        TextView tv_otherTime = (TextView) view.findViewById(R.id.tv_otherTime);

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

                // The mode is forwarded without a null check, so Confirm can receive an empty
                // selection.
                callBack.Confirm(wheelWeekMainDate.getMode());
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_otherTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismissing first lets poponDismissListener restore full alpha, so OtherTime runs
                // with the activity no longer dimmed.
                dismiss();
                callBack.OtherTime();

            }
        });

    }

    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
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
            backgroundAlpha(1f);
        }

    }

}
