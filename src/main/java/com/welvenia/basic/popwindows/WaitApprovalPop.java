/*
 * Full-screen popup showing a waiting-for-approval layout whose close image dismisses it.
 * showPopWindow anchors it at the bottom of the given view and dims the host Activity to 0.6.
 * Every dismissal, whether by the image, an outside touch or the back key, restores alpha 1
 * through the dismiss listener. The context has to be an Activity, because its window alpha is
 * changed.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welvenia.basic.R;

public class WaitApprovalPop<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private ImageView imgClose;

    public WaitApprovalPop(final Context mContext) {

        this.context = mContext;
        aty = (Activity) mContext;

        View view = View.inflate(mContext, R.layout.pop_wait_approval, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT height makes this popup cover the screen, unlike the wrap-content popups
        // beside it.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background drawable lets an outside touch or the back key close the popup, which
        // calls the dismiss listener.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        imgClose =  view.findViewById(R.id.imgClose);

        setContentView(view);

        //取消
        imgClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // dismiss() fires poponDismissListener, which already sets alpha 1, so the next
                // line repeats that value.
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    public void showPopWindow(View view)
    {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    //设置屏幕透明度
    public void backgroundAlpha(float f) {
        // The attributes are written back with setAttributes, because changing the alpha field
        // alone does not update the window.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }


    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }


}
