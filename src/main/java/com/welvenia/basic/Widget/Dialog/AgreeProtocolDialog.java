/*
 * Shows the privacy policy in an embedded WebView with agree and decline buttons. initDialog loads
 * the page and keeps any followed link inside the same WebView. It wires both buttons to the
 * listener, makes the dialog non-cancelable, shows it, and then sets its size from the display.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * 同意协议
 */
public class AgreeProtocolDialog extends Dialog {
    private View viewDialog;
    private Activity context;

    /**
     * Null until setOnDialogBtnClickListener is called; without it neither button reacts, and
     * since cancelling is disabled, the user cannot close the dialog.
     */
    public OnDialogBtnClickListener onDialogBtnClickListener;

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onSureClick();
        void onCancelClick();
    }
    public AgreeProtocolDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化dialog，加载协议页面、设置按钮事件并显示
     */
    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_agree_protocol, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WebView webView = (WebView) viewDialog.findViewById(R.id.webview);
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient());
        // 设置setWebViewClient对象
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用webView对象打开url连接
                view.loadUrl(url);
                // Returning true tells WebView the host handled the link, which it does by loading
                // it in the same view.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the default behaviour runs here; nothing extra happens when a page
                // finishes.
                super.onPageFinished(view, url);
            }
        });

        String url_2 = "http://campus-app.example/privacypolicy.html";
        webView.loadUrl(url_2);

        TextView dialog_left_btn = viewDialog.findViewById(R.id.dialog_left_btn);
        TextView dialog_right_btn = viewDialog.findViewById(R.id.dialog_right_btn);

        dialog_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogBtnClickListener!= null){
                    onDialogBtnClickListener.onCancelClick();
                    AgreeProtocolDialog.this.dismiss();
                }
            }
        });
        dialog_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogBtnClickListener!= null){
                    onDialogBtnClickListener.onSureClick();
                    AgreeProtocolDialog.this.dismiss();
                }
            }
        });


        this.setContentView(viewDialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.show();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
         // Size is the display minus fixed pixel margins, so a 1080 by 1920 px display gives a 980
         // by 1720 px dialog.
         lp.height = context.getWindowManager().getDefaultDisplay().getHeight()-200;
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth() - 100; // 设置宽度
        this.getWindow().setAttributes(lp);
    }

}
