/*
 * Shows a bottom popup whose layout holds a WheelWeekMain picker filled from the caller's list.
 * The three-argument constructor inflates the layout, fills the picker and wires the cancel and
 * confirm taps to the PopOtherTimeCallBack. showindow then displays the popup and dims the host
 * activity. Every way out, whether a button or a tap outside, brings the activity window alpha
 * back to 1 through backgroundAlpha, which the dismiss listener also calls.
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

public class WheelBottomPopRewardWindow<T> extends PopupWindow {

    private Activity aty;
    private Context context;
    private PopOtherTimeCallBack popOtherTimeCallBack;

    /**
     * Like the Context-only constructor below, this leaves aty unset, so showindow and
     * backgroundAlpha need a window built with the three-argument constructor.
     */
    public WheelBottomPopRewardWindow() {
        super();
    }

    public WheelBottomPopRewardWindow(Context context) {
        super(context);

    }


    public WheelBottomPopRewardWindow(Context context, List<T> list, PopOtherTimeCallBack popOtherTimeCallBack) {
        this.context = context;
        this.popOtherTimeCallBack = popOtherTimeCallBack;
        // The context must be an Activity or this cast throws ClassCastException; its window is
        // the one backgroundAlpha dims.
        aty = (Activity) context;
        final View view = View.inflate(context, R.layout.show_reword_popup_window2, null);
        final WheelWeekMain wheelWeekMainDate = new WheelWeekMain(view, false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // The raw List cast hands the generic list to the picker unchanged; these entries are what
        // getModes reads back on confirm.
        wheelWeekMainDate.initRewrdPickers((List) list);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set so that, with focusable and outside-touchable, a tap
        // outside or the back key can close the window.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        TextView mBtnCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.tv_ensure);
        TextView mBtnOtherTime = (TextView) view.findViewById(R.id.tv_otherTime);

        this.setContentView(view);
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popOtherTimeCallBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);

            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the picker's current selection before closing; the alpha reset here
                // repeats what the dismiss listener does.
                popOtherTimeCallBack.Confirm(wheelWeekMainDate.getModes());
                dismiss();
                backgroundAlpha(1.0f);

            }
        });


    }

    public void showindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 0.6 dims the activity behind the popup until a dismissal sets it back to 1.
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float f) {
        // The alpha takes effect only once the edited attributes are set back on the activity
        // window.
        WindowManager.LayoutParams layoutParams = aty.getWindow().getAttributes();
        layoutParams.alpha = f;
        aty.getWindow().setAttributes(layoutParams);
    }



    /**
     * Restores full opacity on each dismissal, including taps outside and the back key, which
     * bypass the button handlers.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}
