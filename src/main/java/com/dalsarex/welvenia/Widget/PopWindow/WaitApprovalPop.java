/*
 * A full-screen popup showing the pop_wait_approval layout with a single close icon and no data or
 * callback. Unlike its sibling popups it is MATCH_PARENT in both width and height, yet it is still
 * anchored at the bottom and dims the host window to 0.6 while open. The close icon, an outside
 * touch and the back key all restore the window alpha to 1.0.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.R;

public class WaitApprovalPop<T> extends PopupWindow {

    private Context context;
    /**
     * The context cast to Activity for window dimming; any other context makes the constructor
     * throw ClassCastException.
     */
    private Activity aty;
    private ImageView imgClose;

    public WaitApprovalPop(Context context) {
        this.context = context;
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.pop_wait_approval, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full height, so the content view covers the whole screen rather than wrapping its
        // content.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        // 设置PopupWindow可点击
        this.setTouchable(true);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow外部可触摸
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
        imgClose = (ImageView) menuView.findViewById(R.id.imgClose);
        this.setContentView(menuView);

        // Only the close icon dismisses from inside the layout; the dismiss listener restores
        // brightness too.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                backgroundAlpha(1.0f);
            }
        });
    }

    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }

    }

}
