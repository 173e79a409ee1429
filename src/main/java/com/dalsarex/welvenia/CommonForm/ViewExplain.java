/*
 * Static helpers that attach an explanation to a TextView: a question-mark drawable goes at its
 * right edge, and a tap opens a one-button text dialog with the given title and message.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.TextDialog;

/**
 * 描述：界面显示的页面视图说明
 */

public class ViewExplain {

    public static void addDrawableRight(Context context ,TextView tv, final String title, final String message) {
        Drawable drawableRight = context.getResources().getDrawable(R.mipmap.doubt_icon);
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRight, null);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // The cast applies to density before the multiplication, so a scaledDensity of 2.75 gives
        // 2 * 5 = 10 px of padding.
        tv.setCompoundDrawablePadding((int)density * 5);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExpalinDialog(context,title, message);
            }
        });
    }

    public static void showExpalinDialog(Context context,String title,String message) {
        TextDialog dialog = new TextDialog(context);
        // The left and right callbacks both dismiss the dialog, and the dialog is shown only after
        // these callbacks are wired.
        dialog.simeleTextOneButtonDialog(title, message, "我知道了", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        dialog.show();
    }
}
