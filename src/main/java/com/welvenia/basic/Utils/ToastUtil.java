package com.welvenia.basic.Utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.welvenia.basic.Application.MyApp;

public class ToastUtil {
    public static Toast mToast;
    /**
     * context is not used; the toast is routed through the application instance.
     */
    public static void showLogToast(Context context,String msg){
        MyApp.getInstance().ShowToast(msg);
    }

    /***
     *  网络错误时显示的提示
     * @param context
     * @param message
     */
    public static void showErrorToast(Context context,String message,String toast){

        // Only this exact exception text is mapped to a network hint; any other message shows the
        // caller's toast text. A null message also shows the caller's toast text.
        switch (message == null ? "" : message){

            case "java.net.UnknownHostException: Unable to resolve host \"service.example\": No address associated with hostname":
                showLogToast(context,"请检查您的网络是否可用");
                break;

            default:
                showLogToast(context,toast);
                break;
        }
    }

    public static Toast showMessage(Context context, String msg, int type) {
        Toast toast = null;
        // Any failure while building or showing the toast is swallowed and null is returned.
        try {
            toast = Toast.makeText(context, msg, type);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
        }
        return toast;
    }
}
