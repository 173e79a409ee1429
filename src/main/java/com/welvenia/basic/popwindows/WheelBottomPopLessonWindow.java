/*
 * Shows a bottom popup whose WheelWeekMain wheels are filled once, through initLessonPickers, from
 * the list given to the three-argument constructor. Confirm passes getModesLsson() to
 * PopOtherTimeCallBack, and Cancel calls Cancle; both then dismiss the popup. Only the
 * three-argument constructor sets the activity, view and callback, so the other two constructors
 * leave showindow and backgroundAlpha with a null activity.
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

public class WheelBottomPopLessonWindow<T> extends PopupWindow {

    private Context context;
    private PopOtherTimeCallBack popOtherTimeCallBack;
    private Activity aty;


    /**
     * This sets no content view, callback or activity, so showindow would throw a
     * NullPointerException in backgroundAlpha.
     */
    public WheelBottomPopLessonWindow() {
    }

    public WheelBottomPopLessonWindow(Context context) {
        super(context);
    }

    public WheelBottomPopLessonWindow(Context context, final List<T> datalist, PopOtherTimeCallBack callBack) {
        this.context = context;
        this.popOtherTimeCallBack = callBack;
        // The cast needs an Activity context, because backgroundAlpha changes that activity's
        // window.
        aty = (Activity) context;

        View view = View.inflate(context, R.layout.show_reword_popup_window2, null);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view, false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The wheels are filled only here; nothing in this class replaces the lesson list later.
        wheelWeekMainDate.initLessonPickers((List) datalist);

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
                popOtherTimeCallBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read when the button is clicked, so it reflects the wheels'
                // final position.
                popOtherTimeCallBack.Confirm(wheelWeekMainDate.getModesLsson());
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }


    public void showindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The dim stays until a button or the dismiss listener sets alpha back to 1f.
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
