/*
 * Shows one block of text in a plain dialog. initDialog inflates the layout, sets the window width
 * and looks up the text view, and then either setContentText overload writes into that view.
 * Callers must run initDialog before setContentText, because the text view field stays null until
 * then.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

public class ContentDialog extends Dialog {
    private Activity context;
    private View viewDialog;
    private TextView tv_dialog_content;

    public ContentDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog(){
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comm_title_content, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 背景透明

        setContentView(viewDialog);
        // The width is the display width minus 200 pixels, so a 1080-pixel-wide screen gives an
        // 880-pixel dialog.
        int deal = context.getWindowManager().getDefaultDisplay().getWidth() - 200;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = deal;
        getWindow().setAttributes(lp);

        tv_dialog_content = viewDialog.findViewById(R.id.tv_dialog_content);
        setCanceledOnTouchOutside(true); // 弹窗点击空白处消失
    }

    public void setContentText(String conText){
        tv_dialog_content.setText(conText);
    }

    public void setContentText(String conText, int gravity){
        tv_dialog_content.setText(conText);
        tv_dialog_content.setGravity(gravity);
    }
}
