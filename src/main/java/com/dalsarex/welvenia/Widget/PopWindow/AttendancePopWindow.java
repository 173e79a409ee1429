/*
 * Full-screen popup, anchored to the bottom, that dims its host activity while shown. Its only
 * control, a close image, dismisses the window and restores full opacity. The dismiss listener
 * restores opacity too, so a close by outside touch or the back key also undims the activity.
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

public class AttendancePopWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private ImageView imgClose;


    public AttendancePopWindow(Context ctx) {
        context = ctx;
        // The context must be an Activity, because backgroundAlpha changes this Activity's window;
        // any other Context throws a ClassCastException here.
        aty = (Activity) ctx;
        final View menuView = View.inflate(context,R.layout.attendance_pop_layout, null);

        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // An outside touch or the back key dismisses the window; the dismiss listener then undims
        // the activity.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        imgClose = (ImageView) menuView.findViewById(R.id.imgClose);
        setContentView(menuView);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }


    //设置window的显示位置
    public void showPopWindow(View view) {
        // Dims the activity to 0.6 opacity after the window appears.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.6f);
    }


    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow()
                .getAttributes();
        // Changing the window alpha fades the whole activity window, not just its background.
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }


    class poponDismissListener implements OnDismissListener {
        //在dismiss中恢复透明度
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}
