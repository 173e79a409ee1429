/*
 * Opens a remote document inside a WebView through an online Office document viewer. The document
 * location comes from "filepath" in the intent's nested "bundle" extra.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvenia.teach.android.teachmanage.R;

public class WebviewChcekWordAty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_chcek_word_aty);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        String path = bundle.getString("filepath");

        WebView webView = (WebView) findViewById(R.id.webview);
        // Returning true after loading the URL here keeps link navigation inside this WebView and
        // does not hand it to another app.
        webView.setWebViewClient(new WebViewClient(){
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
        // JavaScript is enabled because the viewer page renders the document with script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // path is appended exactly as given, so it must already be a URL the viewer can fetch.
        String url = "https://view.officeapps.live.com/op/view.aspx?src="+ path;
        Log.e("aaaaaaaaaaaa",url);

        webView.loadUrl(url);
    }
}
