/*
 * Lazy singleton that turns a BridgeWebView into a zoomable viewer for one picture. setWeb
 * configures zoom and scripting, forwards page start, finish, error and SSL-error events to an
 * optional listener, and then shows the default bitmap. Every later load goes through show, which
 * rebinds the optional script object and loads a generated HTML page holding only the picture. No
 * per-view state is kept, so one instance serves any number of views.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.ByteArrayOutputStream;

/**
 * Shows one picture in a web view (so it can be pinch-zoomed): the picture fills the width and a
 * tap on it calls the page's bridge object, e.g. jsName "closeAty_js" with jsMethod "closeAty()".
 */
public class WebViewUtils {
    private static WebViewUtils instance;

    /**
     * Synchronized so that two threads calling for the first time at once still share one
     * instance.
     */
    public static synchronized WebViewUtils getInstance() {
        if (instance == null) {
            instance = new WebViewUtils();
        }
        return instance;
    }

    /** Load events of the picture page. */
    public interface WebViewLoadListener {
        void webviewLoadStart();

        void webviewLoadFinish();

        void webviewLoadError();

        void webviewLoadErrorSSL();
    }

    /** Sets the web view up (zoom, script, load events) and shows the default picture. */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public BridgeWebView setWeb(Context context, BridgeWebView webView, Bitmap defaultBitmap, final WebViewLoadListener listener,
                                Object jsInterface, String jsName, String jsMethod) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // A wide viewport plus overview mode opens the page fitted to the view width. Zoom support
        // with hidden controls leaves pinch as the only way to zoom.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.webviewLoadStart();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.webviewLoadFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null) {
                    listener.webviewLoadError();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled before the listener hears of the SSL error, so the page
                // with the failed certificate is not shown.
                handler.cancel();
                if (listener != null) {
                    listener.webviewLoadErrorSSL();
                }
            }
        });
        // The default bitmap goes up straight away and stays until a loadUrl or loadBitmap call
        // replaces it.
        loadErrorImg(context, webView, defaultBitmap, jsInterface, jsName, jsMethod);
        return webView;
    }

    /** Shows the picture at this URL. */
    @SuppressLint("JavascriptInterface")
    public void loadUrl(Context context, BridgeWebView webView, String url, Object jsInterface, String jsName, String jsMethod) {
        // The URL is placed as-is into the img src, so the web view itself fetches it.
        show(webView, url, jsInterface, jsName, jsMethod);
    }

    /** Shows this bitmap (as a PNG data URI). */
    public void loadBitmap(Context context, BridgeWebView webView, Bitmap bitmap, Object jsInterface, String jsName, String jsMethod) {
        show(webView, toDataUri(bitmap), jsInterface, jsName, jsMethod);
    }

    /** Shows the picture that stands for a missing or failed one. */
    public void loadErrorImg(Context context, BridgeWebView webView, Bitmap errorBitmap, Object jsInterface, String jsName, String jsMethod) {
        loadBitmap(context, webView, errorBitmap, jsInterface, jsName, jsMethod);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void show(BridgeWebView webView, String src, Object jsInterface, String jsName, String jsMethod) {
        // Removing first leaves only one object under jsName across repeated calls. Adding before
        // the page load matters, because a new interface reaches scripts only from the next load.
        // With no jsInterface, an earlier binding stays and the picture gets no onclick.
        if (jsInterface != null) {
            webView.removeJavascriptInterface(jsName);
            webView.addJavascriptInterface(jsInterface, jsName);
        }
        // Produces onclick="<jsName>.<jsMethod>", so jsMethod has to carry its own parentheses for
        // the call to run.
        String onClick = jsInterface == null ? "" : " onclick=\"" + jsName + "." + jsMethod + "\"";
        // Flex centring with a 100vh minimum height keeps a short picture vertically centred,
        // width:100% stretches it to the view width, and a null src becomes an empty attribute.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
                + "<body style=\"margin:0;background:transparent;display:flex;align-items:center;min-height:100vh\">"
                + "<img style=\"width:100%\" src=\"" + (src == null ? "" : src) + "\"" + onClick + "/></body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. NO_WRAP keeps the Base64 on one line
     * as the data URI needs, and a null bitmap gives an empty string.
     */
    private static String toDataUri(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
