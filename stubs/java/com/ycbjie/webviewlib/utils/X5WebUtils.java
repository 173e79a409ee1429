// Stand-in for YCWebView (com.ycbjie.webviewlib): keeps the application context for the web helpers. The X5
// core is not fetched from its vendor: X5 views are set to run on the system WebView.
package com.ycbjie.webviewlib.utils;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public class X5WebUtils {

    private static Context application;

    public static void init(Context context) {
        application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        QbSdk.forceSysWebView();
    }

    static Context getApplication() {
        if (application == null) {
            try {
                application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("X5WebUtils.init(context) was not called", e);
            }
        }
        return application;
    }
}
