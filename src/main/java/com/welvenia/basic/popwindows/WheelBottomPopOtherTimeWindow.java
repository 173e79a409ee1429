/*
 * Shows a bottom popup with a WheelWeekMain time picker filled through initTimePicker, and reports
 * Confirm, Cancel and an "other time" action through PopOtherTimeCallBack. The two constructors
 * build the same popup; the first always inflates show_time_popup_window2, and the second inflates
 * a layout the caller supplies. Confirm passes getMode() to the callback and dismisses.
 * showPopWindow dims the activity, and the dismiss listener restores it.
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
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.List;

public class WheelBottomPopOtherTimeWindow<T> extends PopupWindow {
    private Context context;
    private PopOtherTimeCallBack callBack;
    private Activity aty;

    public WheelBottomPopOtherTimeWindow(Context context, List<T> datalist, PopOtherTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The cast needs an Activity context, because backgroundAlpha changes that activity's
        // window.
        aty = (Activity) context;

        View view = View.inflate(context, R.layout.show_time_popup_window2, null);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view, false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The wheels are filled once, at construction; this class has no method to replace the
        // data.
        wheelWeekMainDate.initTimePicker((List) datalist);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        TextView btnCancel = view.findViewById(R.id.tv_cancle);
        TextView btnConfirm = view.findViewById(R.id.tv_ensure);
        TextView tvtime = view.findViewById(R.id.tv_otherTime);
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
                // The picker's getMode() value is read at click time and passed as is.
                callBack.Confirm(wheelWeekMainDate.getMode());
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tvtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener restore full opacity before OtherTime
                // runs, so a popup the callback opens is not left with the old dim reset under it.
                dismiss();
                callBack.OtherTime();
            }
        });
    }

    /**
     * The layout must contain tv_cancle, tv_ensure and tv_otherTime; a missing one makes
     * findViewById return null, and setting its listener throws.
     */
    public WheelBottomPopOtherTimeWindow(Context context, int layout, List<T> datalist, PopOtherTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;

        View view = View.inflate(context, layout, null);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view, false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The list is passed raw to initTimePicker, just as in the first constructor.
        wheelWeekMainDate.initTimePicker((List) datalist);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        TextView btnCancel = view.findViewById(R.id.tv_cancle);
        TextView btnConfirm = view.findViewById(R.id.tv_ensure);
        TextView tvtime = view.findViewById(R.id.tv_otherTime);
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
                callBack.Confirm(wheelWeekMainDate.getMode());
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tvtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // OtherTime is called after dismiss, as in the first constructor.
                callBack.OtherTime();
            }
        });
    }


    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The dim stays until a button or the dismiss listener sets alpha back to 1f.
        backgroundAlpha(0.6f);
    }


    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * This is an inner class so that it can call the enclosing popup's backgroundAlpha whenever
     * the popup closes.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
