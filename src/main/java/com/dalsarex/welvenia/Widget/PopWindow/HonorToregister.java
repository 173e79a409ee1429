/*
 * Shows a bottom popup for choosing an honor level from two lists, Edata and Fdata. The lists are
 * handed to a WheelWeekMain built over the inflated layout. Confirm passes the value returned by
 * WheelWeekMain's no-argument initHonorlevel to the PopOtherTimeCallBack, and cancel calls its
 * Cancle. The activity is dimmed while the popup shows and restored on every close path.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.Edata;
import com.dalsarex.welvenia.Model.ClassExamine.Fdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.WheelWeekMain;

import java.util.List;

/**
 * 荣誉 等级选择器
 */

public class HonorToregister<T> extends PopupWindow {
    private Context context;
    private Activity aty;
    private List<Edata> edatalist;
    private List<Fdata> fdataList;
    private Edata edata;
    private Fdata fdata;
    private PopOtherTimeCallBack callBack;


    /**
     * context must be an Activity for the cast. callBack must be non-null, because both buttons
     * call it without a check.
     */
    public HonorToregister(Context context, List<Edata> edatas, List<Fdata> fdatas, final PopOtherTimeCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.honorlevel, null);
        final WheelWeekMain wheelWeekMain = new WheelWeekMain(menuView, false);
        // The screen height is handed over before initHonorlevel fills the wheels.
        wheelWeekMain.setScreenheight(MyApp.getInstance().getScreenHeight());
        this.edatalist = edatas;
        this.fdataList = fdatas;
        wheelWeekMain.initHonorlevel(edatalist, fdataList);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background allows outside-touch and back-key dismissal on older platform
        // versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        setContentView(menuView);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Cancle runs while the popup is still showing, before dismiss.
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The selection is read from the wheels at the moment of the tap, then passed
                // straight to Confirm.
                callBack.Confirm(wheelWeekMain.initHonorlevel());
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }


    public void showPopWindow(View view) {
        // Shows the popup at the bottom of the window that holds view, using the slide style set
        // in the constructor, and dims the activity.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Sets the alpha of the host activity's window. 0.6f dims it and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full alpha on outside-touch or back-key dismissal too.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}
