/*
 * Builds a full-width bottom popup from a layout holding two wheels, with the ids year and week,
 * plus cancel and ensure text views, and lets the host activity dim itself while the popup is
 * open. The constructor configures the PopupWindow and looks up the views. backgroundAlpha changes
 * the alpha of the activity's window, and the dismiss listener calls it with 1, so the window is
 * fully opaque again however the popup closes.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.wheelviewnew.MyWheelView;

public class YMWheelBottomPopWindow extends PopupWindow {

    TextView tvCancle;
    TextView tvEnsure;
    MyWheelView yearWheelView;
    MyWheelView weekWheelView;
    int yearCurrentIndex = 0;
    int weekCurrentIndex = 0;
    Context mContext;
    private Activity aty;

    public YMWheelBottomPopWindow(Context context,  int position1,
                                int position2, final PopPairTimeCallBack callBack) {
        this.mContext = context;
        // The context passed in must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        aty = (Activity) mContext;
        View view = LayoutInflater.from(aty).inflate(R.layout.popup_window_week, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // can dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        this.setContentView(view);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvEnsure = view.findViewById(R.id.tv_ensure);
        yearWheelView = view.findViewById(R.id.year);
        weekWheelView = view.findViewById(R.id.week);
        // Each wheel shows five rows at a time.
        yearWheelView.setVisibleItems(5);
        weekWheelView.setVisibleItems(5);
    }

    /**
     * The value runs from 0.0, fully transparent, to 1.0, opaque, and applies to the whole
     * activity window, not only the popup.
     */
    public  void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }
    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
