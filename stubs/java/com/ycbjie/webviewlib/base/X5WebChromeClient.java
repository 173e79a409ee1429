// Stand-in for YCWebView (com.ycbjie.webviewlib): the X5 view's chrome client; reports progress and title to
// an InterWebListener. File choosing is left to subclasses (the base answers "nothing chosen").
package com.ycbjie.webviewlib.base;

import android.content.Context;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;

public class X5WebChromeClient extends WebChromeClient {

    protected final WebView webView;
    protected final Context context;
    private InterWebListener webListener;

    public X5WebChromeClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) {
            webListener.showTitle(title);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMsg.onReceiveValue(null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        uploadMsg.onReceiveValue(null);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The library opens a file picker here; this stub at once answers null.
        uploadMsg.onReceiveValue(null);
    }
}
