/*
 * Shows a plain dialog whose single content text is set after the layout is built. initDialog must
 * run first: it inflates the layout, sets the window width and finds the content TextView. Both
 * setContentText overloads use that view and would throw NullPointerException before then.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;

/**
 * 普通弹框，标题 + 内容
 */

public class ContentDialog extends Dialog {

    private Activity context;
    private View viewDialog;
    private TextView tv_dialog_content;

    public ContentDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {

        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comm_title_content, null);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        // The window is 200 pixels narrower than the display. For example, a 1080 px wide display
        // gives a width of 880.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width - 200;
        getWindow().setAttributes(params);

        tv_dialog_content = (TextView) viewDialog.findViewById(R.id.tv_dialog_content);
        // A touch outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    public void setContentText(String text){
        tv_dialog_content.setText(text);
    }

    /**
     * Same as the single-argument version, but it also applies a Gravity value to the text.
     */
    public void setContentText(String text, int gravity) {
        tv_dialog_content.setText(text);
        tv_dialog_content.setGravity(gravity);
    }
}
