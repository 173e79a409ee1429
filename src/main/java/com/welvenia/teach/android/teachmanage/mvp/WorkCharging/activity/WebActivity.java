/*
 * Shows a web page inside the app and swaps it for an error panel when the main page fails. The
 * WebViewClient clears loadFailed when a page starts, sets it on errors and reads it when the page
 * finishes to choose the visible view. The retry button and the back key both act on the same
 * WebView.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Opens a shared link (the "url" extra) in a web view; a page that fails to load shows the error
 * view, whose button loads it again.
 */
public class WebActivity extends BaseRequActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.activity_nonet_btn)
    TextView activityNonetBtn;

    private String url = "";
    private boolean loadFailed;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_web;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        // A missing extra becomes an empty string, so load never passes null to loadUrl.
        if (url == null) {
            url = "";
        }
        new HeadLayoutModel(this).setTitle(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "");
        WebSettings settings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop on; with it, a secure page does
            // not load insecure subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main frame errors count, so a failed image or script does not hide a page
                // that loaded.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dissMissDialog();
                // Example: a page whose main request fails ends with loadFailed true, so the web
                // view is gone and llError shows. A successful retry starts a new page, clears the
                // flag and reverses both.
                webview.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
                llError.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                super.onPageFinished(view, url);
            }
        });
        load();
    }

    private void load() {
        showDialog();
        webview.loadUrl(url);
    }

    @Override
    public void getData() {
    }

    @OnClick(R.id.activity_nonet_btn)
    public void onViewClicked() {
        load();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history and leaves the screen only when there is no earlier
        // page.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
