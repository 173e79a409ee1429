// Stand-in for YCWebView (com.ycbjie.webviewlib): a short toast, shown on the main thread from any thread.
package com.ycbjie.webviewlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String content) {
        if (content == null || content.isEmpty()) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(X5WebUtils.getApplication(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
