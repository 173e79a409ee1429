// Stand-in for YCWebView (com.ycbjie.webviewlib): handles a message the page sends through the bridge.
package com.ycbjie.webviewlib.inter;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
