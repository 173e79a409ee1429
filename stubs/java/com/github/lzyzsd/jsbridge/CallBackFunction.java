// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): sends a reply to the other side of the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
