/*
 * A full-screen loading dialog whose layout is inflated once in the constructor and installed as
 * content in onCreate. Its tip text can be changed in two ways: setMessage looks the text view up
 * through the dialog, and setDialogTip goes straight to the held view.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

/**
 * 提供加载中提示类
 */

public class LoadingDialog extends Dialog {

    private String contentTip;
    private View dialogView;

    public LoadingDialog(Context context, int themeResId, String contentTip) {
        super(context, themeResId);
        this.contentTip=contentTip;
        // Held so setDialogTip can reach its text view even before the dialog is shown and
        // onCreate has run.
        dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.teach_attend_loading, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // The back key can close the dialog, but a touch outside it cannot.
        setCancelable(true);
        this.setContentView(dialogView);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public LoadingDialog setMessage(String str) {
        // Before onCreate installs the content, this lookup can find nothing; the null check then
        // turns the call into a no-op, and returning this allows chaining.
        TextView tipMsg = (TextView) findViewById(com.welvenia.basic.R.id.waitrequest_tv);
        if (tipMsg != null) {
            tipMsg.setText(str);
        }
        return this;
    }

    public void setDialogTip(String str) {
        TextView tipMsg = (TextView)dialogView.findViewById(com.welvenia.basic.R.id.waitrequest_tv);
        tipMsg.setText(str);
    }
}
