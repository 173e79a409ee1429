/*
 * Shows short messages as toasts. showLogToast keeps one shared Toast in mToast, created on the
 * first call with that call's context and afterwards given new text and a short duration, so later
 * calls reuse the same object; showErrorToast routes through it with a fixed network message or a
 * fallback. showMessage instead makes a separate centered toast on every call.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Public and static, so every caller shares it, and it keeps the context from the first
     * showLogToast call until something sets it back to null.
     */
    public static Toast mToast = null;

    public static void showLogToast(Context context, String content) {

        if (mToast == null) {
            mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showErrorToast(Context context, String errorMessage, String defaultTip) {
        // Matches the exact exception text only. Any other message, even another network failure,
        // shows defaultTip. A null errorMessage also shows defaultTip.
        switch (errorMessage == null ? "" : errorMessage) {
            case "java.net.UnknownHostException: Unable to resolve host \"campus-app.example\": No address associated with hostname":
                showLogToast(context, "请检查您的网络是否可用");
                break;
            default:
                ToastUtil.showLogToast(context,defaultTip);
                break;
        }
    }

    /**
     * Unlike showLogToast, builds a new toast each call and centers it. Any exception is
     * swallowed: if makeText throws, null is returned; if a later step throws, the already created
     * toast is returned.
     */
    public static Toast showMessage(Context context,String message,int duration){
        Toast toast = null;
        try {
             toast = Toast.makeText(context, message, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }catch(Exception e){

        }
        return toast;
    }



}
