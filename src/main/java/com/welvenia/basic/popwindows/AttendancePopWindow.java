/*
 * Full-screen popup, inflated from the attendance layout, that shows from the bottom and dims the
 * host activity to 60% opacity while it is open. Its only control is the close image, which
 * dismisses it. The dismiss listener restores full opacity however the window closes, and it uses
 * the same activity window as backgroundAlpha. The context passed in must be an Activity, because
 * it is cast to one to reach that window.
 */
package com.welvenia.basic.popwindows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.welvenia.basic.R;

public class AttendancePopWindow<T> extends PopupWindow {

    private ImageView imgClose;

    /**
     * 上下文
     */
    private Context context;
    private Activity aty;


    @SuppressLint("ClickableViewAccessibility")
    public AttendancePopWindow(Context context) {

        this.context = context;
        aty = (Activity) context;
        View popupWindowView = View.inflate(this.context, R.layout.attendance_pop_layout, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        imgClose = popupWindowView.findViewById(R.id.imgClose);

        // 设置视图
        this.setContentView(popupWindowView);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    public void showPopWindow(View parent) {

        // With MATCH_PARENT width and height, Gravity.BOTTOM and zero offsets make the window
        // cover the parent's whole window.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    // 菜单关闭时，背景恢复100%
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
