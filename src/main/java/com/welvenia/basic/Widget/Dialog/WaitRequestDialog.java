/*
 * Wait dialog that shows a tip text from a layout resource given by the caller. The constructor
 * inflates that layout at once, so setDialogTip works before the dialog is shown. onCreate applies
 * the stored tip and installs the view. The layout must contain waitrequest_tv.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * 请求等待框
 */
public class WaitRequestDialog extends Dialog {
    private View dialogView;

    private String contentTip;

    public WaitRequestDialog(Context context, int theme, String contentTip, int resource) {
        super(context, theme);

        this.contentTip = contentTip;

        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(resource, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Outside taps are ignored, while the back key can still cancel.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        // Reapplies the constructor's tip when the dialog is first created, replacing any tip set
        // earlier through setDialogTip.
        setDialogTip(contentTip);

        setContentView(dialogView);
    }

    public WaitRequestDialog setMessage(String message){
        // The lookup returns null before the content view is installed, and the message is then
        // skipped without error.
        TextView tv = findViewById(R.id.waitrequest_tv);
        if (tv != null){
            tv.setText(message);
        }
        return this;
    }

    public void setDialogTip(String dialogTip) {
        TextView textView = dialogView.findViewById(R.id.waitrequest_tv);
        textView.setText(dialogTip);
    }
}
