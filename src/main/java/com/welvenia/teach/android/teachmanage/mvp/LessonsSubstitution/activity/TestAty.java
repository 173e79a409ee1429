/*
 * Loads a web page in a BridgeWebView and exchanges test messages with it over the JS bridge.
 * After loading the URL it turns on script, DOM storage, file access and caching. It then
 * registers handlers that log what the page sends, answering some with a fixed reply, and makes a
 * tap on the web view call the page's functionInJs handler.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class TestAty extends BaseRequActivity  {

    @BindView(R.id.webview)
    BridgeWebView webview;
    @Override
    public int setContentView() {
        return R.layout.activity_test_web;
    }

    @Override
    public void initView() {
        String fileName = "http://192.168.1.5:8080/#/Test";
        // The URL is loaded before the settings below are applied.
        webview.loadUrl(fileName);

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, a secure page loads no content over plain connections.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应屏幕显示
        webview.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Cached copies are used whenever they exist, even stale ones; the network is used
            // only when nothing is cached.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        //指定接受js发过来指令方法名"submitFromWeb"
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            // Handlers are looked up by the name the page passes. This one only logs and never
            // calls back.
            @Override
            public void handler(String data, CallBackFunction function) {
                //data 为s接收过来的数据
                Log.i("TAG","接收到的消息："+data);
            }

        });

        //默认接受web发送过来的数据
        webview.setDefaultHandler(new BridgeHandler() {

            // Receives messages the page sends without a handler name and replies to each one
            // through the callback.
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "DefaultHandler接收全部来自web的数据："+data);
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");

            }

        });

        //指定接受数据
        webview.registerHandler("submitFromWeb", new BridgeHandler() {

            // Registered under the same name as the handler above; this one logs and replies to
            // the page.
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据："+data);
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");

            }

        });

        //默认发送数据 web默认接收  回传数据监听
        webview.setOnClickListener(new View.OnClickListener() {
            // Each tap sends to the page's default handler and logs whatever the page returns.
            @Override
            public void onClick(View v) {
                 webview.send("发送数据给web默认接收", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "来自web的回传数据："+data);
                    }
                 });
            }
        });

        //指定发送数据 web指定接收
        webview.setOnClickListener(new View.OnClickListener() {
            // A view keeps only one click listener, so this one replaces the previous one and a
            // tap calls the page's functionInJs instead.
            @Override
            public void onClick(View v) {
                webview.callHandler("functionInJs", "发送数据给web指定接收", new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "来自web的回传数据："+data);
                    }

                });
            }
        });

    }

    /**
     * Nothing is fetched here; all content comes from the web page.
     */
    @Override
    public void getData() {



    }

}
