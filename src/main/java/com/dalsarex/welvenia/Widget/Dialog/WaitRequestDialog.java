/*
 * Shows a waiting dialog with one tip line in a layout the caller supplies, which must contain a
 * TextView with id waitrequest_tv. The layout is inflated in the constructor but attached only in
 * onCreate, which runs on first show.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * 等待请求框
 */

public class WaitRequestDialog extends Dialog {
    private View dialogView;
    private String contentTip;

    public WaitRequestDialog(Context context, int theme, String contentTip, int layoutRes) {
        super(context, theme);
        this.contentTip = contentTip;
        dialogView = LayoutInflater.from(context.getApplicationContext()).inflate(layoutRes, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches are ignored, while the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Writes to the detached view directly, so the tip is in place before the content is set.
        setDialogTip(contentTip);
        setContentView(dialogView);
    }

    public WaitRequestDialog setMessage(String strMessage){
        // Looks the view up through the dialog, which finds it only after onCreate has set the
        // content; before that the null check makes this a no-op, and setDialogTip applies
        // instead.
        TextView tvMsg = (TextView)this.findViewById(R.id.waitrequest_tv);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return this;
    }

    public void setDialogTip(String contentTip){
        TextView tipTv = (TextView) dialogView.findViewById(R.id.waitrequest_tv);
        tipTv.setText(contentTip);
    }
}
