// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) and YCWebView's bridge (com.ycbjie.webviewlib): the part
// both web views share. It gives the page a window.WebViewJavascriptBridge object (init, send, callHandler,
// registerHandler) backed by a Java object added with addJavascriptInterface, runs the app's handlers on the
// main thread and passes replies back both ways.
package com.github.lzyzsd.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JsBridgeCore {

    /** Name of the Java object the page script talks to. */
    public static final String INTERFACE_NAME = "WebViewJavascriptBridgeNative";

    public interface JsHandler {
        void handle(String data, JsReply reply);
    }

    public interface JsReply {
        void send(String data);
    }

    public interface Evaluator {
        void evaluate(String script);
    }

    private static final String SCRIPT = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=window." + INTERFACE_NAME + ",cbs={},hs={},seq=0,def=null;"
            + "function str(d){return d==null?'':(typeof d=='string'?d:JSON.stringify(d));}"
            + "function call(name,d,cb){var id='';if(typeof cb=='function'){id='js_'+(++seq);cbs[id]=cb;}"
            + "n.fromJs(name||'',str(d),id);}"
            + "window.WebViewJavascriptBridge={init:function(h){def=h;},send:function(d,cb){call('',d,cb);},"
            + "callHandler:function(name,d,cb){call(name,d,cb);},registerHandler:function(name,h){hs[name]=h;},"
            + "_reply:function(id,d){var cb=cbs[id];if(cb){delete cbs[id];cb(d);}},"
            + "_fromNative:function(name,d,id){var h=name?hs[name]:def;if(h)h(d,function(r){if(id)n.reply(id,str(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Evaluator evaluator;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, JsHandler> handlers = new HashMap<>();
    private final Map<String, JsReply> replies = new HashMap<>();
    private final List<String> queued = new ArrayList<>();
    private JsHandler defaultHandler;
    private boolean ready;
    private int seq;

    public JsBridgeCore(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public void registerHandler(String name, JsHandler handler) {
        handlers.put(name, handler);
    }

    public void setDefaultHandler(JsHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler of this name (null: the page's default handler). */
    public void callHandler(String name, String data, JsReply reply) {
        String id = "";
        if (reply != null) {
            id = "java_" + (++seq);
            replies.put(id, reply);
        }
        runScript("javascript:WebViewJavascriptBridge._fromNative(" + JSONObject.quote(name == null ? "" : name) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");");
    }

    /** A new page is loading: calls wait until its bridge is in place. */
    public void onPageStarted() {
        ready = false;
    }

    /** Puts the bridge into the loaded page and runs the calls made meanwhile. */
    public void onPageFinished() {
        evaluator.evaluate(SCRIPT);
        ready = true;
        for (String script : new ArrayList<>(queued)) {
            evaluator.evaluate(script);
        }
        queued.clear();
    }

    private void runScript(String script) {
        if (ready) {
            evaluator.evaluate(script);
        } else {
            queued.add(script);
        }
    }

    @JavascriptInterface
    public void fromJs(final String name, final String data, final String id) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                JsHandler handler = name == null || name.isEmpty() ? defaultHandler : handlers.get(name);
                if (handler == null) {
                    return;
                }
                handler.handle(data, new JsReply() {
                    @Override
                    public void send(String reply) {
                        if (id != null && !id.isEmpty()) {
                            runScript("javascript:WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + ","
                                    + JSONObject.quote(reply == null ? "" : reply) + ");");
                        }
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void reply(final String id, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                JsReply reply = replies.remove(id);
                if (reply != null) {
                    reply.send(data);
                }
            }
        });
    }
}
