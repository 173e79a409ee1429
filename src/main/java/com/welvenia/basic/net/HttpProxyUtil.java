/*
 * Reports whether an HTTP proxy is set. From API 14 it reads the http.proxyHost and http.proxyPort
 * system properties and treats a missing port as -1; on earlier versions it asks
 * android.net.Proxy. It returns true only for a non-empty host and a port other than -1.
 */
package com.welvenia.basic.net;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

public class HttpProxyUtil {
    public static boolean isWifiProxy(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
