/*
 * Hosts a JsBridge WebView that exchanges messages between a web page and native code. initView
 * loads the page and then sets JavaScript, DOM and database storage, zoom, pop-up and cache
 * options on the same WebView. It then registers bridge handlers that log data sent from the page,
 * and some of them reply through the supplied callback. It also sets click listeners that push a
 * string to the page, either to its default bridge receiver or to a named JavaScript function, and
 * log any reply. getData does nothing.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;

public class TestAty extends BaseRequActivity {

    @BindView(R.id.webview)
    BridgeWebView webview;

    @Override
    public int setContentView() {
        // The layout must contain a view with id webview, because the @BindView field above is
        // bound from it.
        return R.layout.activity_test_web;
    }

    @Override
    public void initView() {


        webview.loadUrl("http://192.168.1.5:8080/#/Test");

        WebSettings webSettings  = webview.getSettings();
        //设置适应Html5 的一些方法
        if (Build.VERSION.SDK_INT >= 21){
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //开启混合内容模式，既载入Http、 https
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); //DOM Storage
        webSettings.setAllowFileAccess(true); // 可以读取文件缓存(manifest生效)
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true); //开启 database storage API 功能
        webSettings.setBlockNetworkImage(false); //是否阻止加载网络图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //允许JS弹窗
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= 19) {
            // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired, and goes to
            // the network only when nothing is cached.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }



        // This handler receives page messages sent under the name "submitFromWeb". It only logs
        // them and never calls function, so the page gets no reply from it.
        webview.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("TAG", "接收到的消息：" + data);
            }

        });

        // js 调用 android，不指定handlerName，即网页中调用时不指定js路由名字
        webview.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "DefaultHandler接收全部来自web的数据：" + data);
                // The fixed string is handed to the page's callback for the call that reached the
                // default handler.
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });

        // js 调用 android，指定handlerName，即网页中调用时指定js路由名字
        webview.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // Replies to the JavaScript caller with a fixed string through its callback.
                function.onCallBack("指定Handler收到Web发来的数据，回传数据给你");
            }
        });

        // android 调用 js，不指定handlerName，即不指定js接收路由名字，只要web有JsBridge初始化完成就能接收到
        // 注意：耗时操作不能在UI thread（主线程)执行send
        webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // send names no handler, so the data goes to the page's default bridge receiver,
                // and the callback logs whatever the page answers.
                webview.send("发送数据给web默认接收", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG","来自web的回传数据：" + data);
                    }
                });
            }
        });

        // android 调用 js，指定handlerName，即指定JS路由名字
        // 注意：耗时操作不能在UI thread（主线程)执行callHandler
        webview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callHandler targets the JavaScript function that the page registered as
                // "functionInJs"; its reply is logged.
                webview.callHandler("functionInJs", "发送数据给web指定接收", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("TAG","来自web的回传数据：" + data);
                    }
                });
            }
        });

    }

    /**
     * Left empty, so this screen requests no data.
     */
    @Override
    public void getData() {

    }
}
