/*
 * Shows one web page. Title and url are read from the "bundle" extra of the intent; the title goes
 * into the header, and the url loads in a WebView behind a loading dialog that closes when the
 * page finishes. Links followed inside the page open in the same WebView. Both the header back
 * action and the hardware back key close the activity instead of stepping back through page
 * history.
 */
package com.welvenia.basic.activity;

import android.os.Build;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.R;

/**
 * Shows the web page "url" of the "bundle" extra under the title "title".
 */
public class WebViewAty extends BaseRequActivity {

    private String title = "";
    private String url = "";

    @Nullable
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public int setContentView() {
        return R.layout.aty_webview;
    }

    @Override
    public void initView() {
        // The intent must carry the "bundle" extra; a missing key yields a null title or url.
        title = getIntent().getBundleExtra("bundle").getString("title");
        url = getIntent().getBundleExtra("bundle").getString("url");


        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(title);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, a secure page may not load insecure sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);//支持JS
        webSettings.setDomStorageEnabled(true);//是否支持数据存储
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新的窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes, including pages reached through links.
                dissMissDialog();
                super.onPageFinished(view, url);
            }
        });
        showDialog();
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed here, so the back key never reaches the WebView's own history.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void getData() {

    }

}
