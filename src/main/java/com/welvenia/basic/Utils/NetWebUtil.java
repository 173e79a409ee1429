/*
 * Checks whether the device has an active network, and shows a network-error toast when it has
 * none.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welvenia.basic.Application.MyApp;

public class NetWebUtil {

    //判断网络是否可用，不可用时提示网络错误
    public static boolean isNetworkConnected(Context context){
        boolean isCon=false;
        ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cwjManager.getActiveNetworkInfo();
        // A null active network is the only case that shows the toast; an active network that is
        // not available returns false without one.
        if (info != null) {
            isCon= info.isAvailable();
        }else {
                 MyApp.getInstance().ShowToast("网络错误");// 显示网络错误提示
        }
        return isCon;
    }
}
