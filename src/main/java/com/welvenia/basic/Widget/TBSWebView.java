/*
 * Configures the SDK's WebView once in every constructor. It sets a client that loads each
 * requested link in this same view, and turns on JavaScript with window opening, file access and
 * DOM storage. Pages are scaled to the wide viewport, and pinch zoom works without on-screen
 * buttons.
 */
package com.welvenia.basic.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view with the settings the app's pages need: JavaScript, DOM storage, wide view port,
 * zoom, and links opened in the same view.
 */
public class TBSWebView extends WebView {

    public TBSWebView(Context context) {
        super(context);
        init();
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Zooming by gesture stays on while the zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
