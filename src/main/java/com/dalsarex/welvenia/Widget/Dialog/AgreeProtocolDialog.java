/*
 * Shows the privacy policy page inside an embedded WebView, with cancel and confirm buttons, as a
 * non-cancellable dialog nearly the size of the screen. The caller sets an
 * OnDialogBtnClickListener and calls initDialog(). That method configures the WebView, loads the
 * page, wires the buttons, shows the dialog and then sizes it. Button taps go to the listener and
 * close the dialog only when one is set.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class AgreeProtocolDialog extends Dialog {

    private Activity context;
    private View viewDialog;
    public OnDialogBtnClickListener onDialogBtnClickListener;
    public AgreeProtocolDialog(Activity context) {
        super(context);
        this.context = context;
    }
    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_agree_protocol, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WebView webview = viewDialog.findViewById(R.id.webview);

        webview.setWebChromeClient(new WebChromeClient());
        // Each clicked link is loaded back into the same WebView and true is returned, so
        // navigation stays inside the dialog instead of being handed to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });
        String urlpre = "http://school-app.example/privatepolicy.html";
        webview.loadUrl(urlpre);

        TextView dialog_left_btn = viewDialog.findViewById(R.id.dialog_left_btn);
        TextView dialog_right_btn = viewDialog.findViewById(R.id.dialog_right_btn);
        dialog_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing, and since back and outside taps are
                // disabled below, the dialog then stays open.
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.onCancelClick();
                    dismiss();
                }
            }
        });
        dialog_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.onSureClick();
                    dismiss();
                }
            }
        });
        setContentView(viewDialog);
        // The user cannot dismiss the dialog except through the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
        // The window is sized after show(); a 1080x1920 screen gives a 980x1720 dialog.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = context.getWindowManager().getDefaultDisplay().getHeight()-200;
        params.width = context.getWindowManager().getDefaultDisplay().getWidth()-100;
        getWindow().setAttributes(params);

    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener){
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onSureClick();
        void onCancelClick();
    }
}
