// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the platform WebView with JavaScript on and the page
// bridge (WebViewJavascriptBridge) of JsBridgeCore; its own BridgeWebViewClient is set from the start.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    private final JsBridgeCore bridge = new JsBridgeCore(new JsBridgeCore.Evaluator() {
        @Override
        public void evaluate(String script) {
            loadUrl(script);
        }
    });

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridge, JsBridgeCore.INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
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

    /** Calls the page's handler of this name; its reply goes to function. */
    public void callHandler(String name, String data, CallBackFunction function) {
        bridge.callHandler(name, data, reply(function));
    }

    /** Sends data to the page's default handler; its reply goes to function. */
    public void send(String data, CallBackFunction function) {
        bridge.callHandler(null, data, reply(function));
    }

    private static JsBridgeCore.JsReply reply(final CallBackFunction function) {
        return function == null ? null : new JsBridgeCore.JsReply() {
            @Override
            public void send(String data) {
                function.onCallBack(data);
            }
        };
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
}
