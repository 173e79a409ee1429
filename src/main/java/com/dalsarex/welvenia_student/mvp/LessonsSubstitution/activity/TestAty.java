/*
 * Shows a web page in a BridgeWebView and sets up two-way messaging between Java and the page's
 * JavaScript. initView loads the page and configures WebSettings. It then registers bridge
 * handlers that log what the page sends and reply through the supplied callback. A click listener
 * calls into a named JavaScript handler and logs its answer. getData is left empty.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalsarex.welvenia_student.R;

public class TestAty extends BaseRequActivity {

    /**
     * ButterKnife fills this field from the view with id webview in the inflated layout.
     */
    @BindView(R.id.webview)
    BridgeWebView webview;

    @Override
    public int setContentView() {
        // The returned layout must contain a BridgeWebView with id webview, or the bound field has
        // nothing to match.
        return R.layout.activity_test_web;
    }

    @Override
    public void initView() {
        webview.loadUrl("http://192.168.1.5:8080/#/Test");

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, a secure page may not load plain-HTTP subresources; they are blocked
            // outright.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
// 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
// 开启DOM存储
        webSettings.setDomStorageEnabled(true);
// 是否可以访问文件
        webSettings.setAllowFileAccess(true);
// 以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
// 开启数据库形式的存储api功能
        webSettings.setDatabaseEnabled(true);
// 设置是否加载网络图像。true表示在与网络连接之前不下载图像。加载一个文件时设置为false可以将图像下载阻止到最后
        webSettings.setBlockNetworkImage(false);
// 当用javascript调用window.open（）方法 可以弹出子窗口。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // NARROW_COLUMNS tries to fit text columns to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Cached resources are used even when expired; the network is hit only when nothing is
            // cached, so a changed page can stay stale.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

//注册一个submitFromWeb的接收处理回调，
// web触发同名方法时会回调此类，并传递数据，进行相关处理后，还可以传递数据给web。
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("TAG", "接收到的消息：" + data);
            }
        });
        // Receives messages that the page sends without naming a handler; the string passed to
        // onCallBack is delivered to the page's callback for that message.
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "DefaultHandler接收全部来自web的数据：" + data);
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });
        // Serves page calls addressed to submitFromWeb and answers each one through the callback.
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }
        });
        webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//发送数据给web 缺省接收
                webview.send("发送数据给web默认接收", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "来自web的回传数据：" + data);
                    }
                });
            }
        });

        webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //发送数据给web 指定接收者回调
                // functionInJs must be registered on the JavaScript side; its reply arrives in
                // onCallBack below.
                webview.callHandler("functionInJs", "发送数据给web指定接收", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG", "来自web的回传数据：" + data);
                    }
                });
            }
        });
    }

    @Override
    public void getData() {

    }
}
