// Stand-in for YCWebView (com.ycbjie.webviewlib): the served X5 web view with JavaScript on and the
// page bridge (WebViewJavascriptBridge) of JsBridgeCore.
package com.ycbjie.webviewlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.JsBridgeCore;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.BridgeHandler;
import com.ycbjie.webviewlib.inter.CallBackFunction;

public class X5WebView extends WebView {

    static {
        // the X5 core is not fetched (see X5WebUtils): the view runs on the system WebView
        QbSdk.forceSysWebView();
    }

    private final JsBridgeCore bridge = new JsBridgeCore(new JsBridgeCore.Evaluator() {
        @Override
        public void evaluate(String script) {
            loadUrl(script);
        }
    });

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridge, JsBridgeCore.INTERFACE_NAME);
    }

    /** The bridge the clients of this view put into each loaded page. */
    public JsBridgeCore getBridge() {
        return bridge;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        bridge.registerHandler(name, wrap(handler));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        bridge.setDefaultHandler(wrap(handler));
    }

    private static JsBridgeCore.JsHandler wrap(final BridgeHandler handler) {
        return new JsBridgeCore.JsHandler() {
            @Override
            public void handle(String data, final JsBridgeCore.JsReply reply) {
                handler.handler(data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        reply.send(data);
                    }
                });
            }
        };
    }

    /** Goes back one page; false when there is none. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }
}
