// Stand-in for YCWebView (com.ycbjie.webviewlib): sends a reply back to the page.
package com.ycbjie.webviewlib.inter;

public interface CallBackFunction {
    void onCallBack(String data);
}
