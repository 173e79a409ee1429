// Stand-in for YCWebView (com.ycbjie.webviewlib): the X5 view's client that puts the page bridge into each
// loaded page and reports loading to an InterWebListener.
package com.ycbjie.webviewlib.client;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;

public class JsX5WebViewClient extends WebViewClient {

    private final X5WebView webView;
    protected final Context context;
    private InterWebListener webListener;

    public JsX5WebViewClient(X5WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.getBridge().onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.getBridge().onPageFinished();
        if (webListener != null) {
            webListener.hindProgressBar();
            webListener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (webListener != null) {
            webListener.hindProgressBar();
            webListener.showErrorView(InterWebListener.LOAD_ERROR);
        }
    }
}
