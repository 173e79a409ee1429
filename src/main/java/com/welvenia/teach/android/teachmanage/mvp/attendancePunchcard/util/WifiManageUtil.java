/*
 * Reads the name and access point address of the connected Wi-Fi network and reports Wi-Fi connect
 * and disconnect events to a single static listener. getInstance lazily creates the singleton and
 * registers a receiver for Wi-Fi, network and scan broadcasts on the application context.
 * getWifiInfo stores the listener, checks location and Wi-Fi permissions on Android 6.0 and later,
 * and either requests them or reads the connection at once. After a request, the activity must
 * forward its permission result to onRequestPermissionsResult to finish the read. The static
 * wifiManager is set only by getConnectedWifiMacAddress and is later read by the receiver's
 * scan-results branch.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;

import java.util.List;

public class WifiManageUtil {

    /**
     * Null until getConnectedWifiMacAddress first runs; until then the receiver's scan-results
     * branch does nothing.
     */
    private static WifiManager wifiManager;
    private static WifiReceiver wifiReceiver;
    private static final int WIFI_SCAN_PERMISSION_CODE = 1234;
    /**
     * Shared by the receiver and the permission path; each getWifiInfo or setWifiConnectListener
     * call replaces the previous listener.
     */
    public static OnWifiConnectListener mlistener;
    //双重检查锁方式实现单例模式
    private static volatile WifiManageUtil wifiManagerUtil = null;

    private WifiManageUtil() {
    }

    /**
     * The receiver is registered on the first call, and again on the first call after
     * unRegisterBroadcast, with the application context of the context passed then; other calls
     * ignore their context.
     */
    public static WifiManageUtil getInstance(Context context) {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing threads from both creating it and registering the receiver twice.
        if (wifiManagerUtil == null) {
            synchronized (WifiManageUtil.class) {
                if (wifiManagerUtil == null) {
                    wifiManagerUtil = new WifiManageUtil();
                    wifiReceiver = new WifiReceiver();
                    registerBroadcast(context);
                }
            }
        }
        return wifiManagerUtil;
    }


    /**
     * 获取wifi的名称
     */
    public void getWifiInfo(Activity activity, OnWifiConnectListener monWifiConnectListener) {
        mlistener = monWifiConnectListener;
        // Runtime permissions only exist from Android 6.0, so older versions read the connection
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any one of the three permissions is missing, all three are requested together.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    ||  ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Returns true when the user has denied the permission before without choosing not
                // to be asked again, so the toast explains the reason before the dialog shows.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    MyApp.getInstance().ShowToast("自Android 6.0开始需要打开位置权限才可以搜索到WIFI设备");
                }
                // The answer arrives later in the activity's permission callback, which must pass
                // it to onRequestPermissionsResult; nothing reaches the listener until then.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE},
                        WIFI_SCAN_PERMISSION_CODE);
            } else {
                WifiBean wifiBean = getConnectedWifiMacAddress(activity);
                if (StringUtils.isNotNull(wifiBean)) {
                    mlistener.getConnectWifi(wifiBean);
                }
            }
        } else {
            WifiBean wifiBean = getConnectedWifiMacAddress(activity);
            if (StringUtils.isNotNull(wifiBean)) {
                mlistener.getConnectWifi(wifiBean);
            }
        }
    }


    /**
     * 需在activity的权限回调中调用
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     * @param context
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, Activity context) {
        // Other request codes are ignored, so the activity can forward every permission result
        // here.
        if (requestCode == WIFI_SCAN_PERMISSION_CODE) {
            if (grantResults != null && grantResults.length > 0) {
                // Only the first grant result is checked, which is fine location because that is
                // the first permission in getWifiInfo's request; an empty array, such as a
                // cancelled request, does nothing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    WifiBean wifiBean = getConnectedWifiMacAddress(context);
                    if (StringUtils.isNotNull(wifiBean)) {
                        mlistener.getConnectWifi(wifiBean);
                    }
                } else {
                    MyApp.getInstance().ShowToast("需要开启位置权限才可以搜索wifi设备");
                }
            }
        }
    }

    /**
     * 获取当前wifi名称
     *
     * @param context
     * @return
     */
    public static WifiBean getConnectedWifiMacAddress(Context context) {
        // A bean is returned even when the service is unavailable, with name and address left
        // unset.
        WifiBean wifiBean = new WifiBean();
        // Kept in the static field so the receiver can read scan results later.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null != wifiManager) {
            // The scan finishes asynchronously and is reported through
            // SCAN_RESULTS_AVAILABLE_ACTION to the receiver; the name and address come from the
            // current connection, not from the scan.
            wifiManager.startScan();
            wifiManager.getScanResults();
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            // Android returns a UTF-8 SSID wrapped in double quotes, so "\"Office\"" becomes
            // Office; the BSSID is the access point's MAC address.
            wifiBean.wifiName = stringReplace(wifiinfo.getSSID());
            wifiBean.wifiAddress = wifiinfo.getBSSID();
        }
        return wifiBean;
    }


    /**
     * Removes every double quote, not only the outer pair: "\"a\"b\"" becomes ab.
     */
    public static String stringReplace(String str) {
        String st = str.replace("\"", "");
        return st;
    }

    /**
     * 注册广播
     *
     * @param context
     */
    private static void registerBroadcast(Context context) {
        IntentFilter wifiFilter = new IntentFilter();
        wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//wifi连接状态改变
        wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION); //wifi状态改变
        wifiFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络状态改变
        wifiFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);//扫描结果可用
        // Registering on the application context keeps the receiver alive past any one activity
        // until unRegisterBroadcast is called.
        context.getApplicationContext().registerReceiver(wifiReceiver, wifiFilter);
    }

    /**
     * 取消注册广播
     *
     * @param context
     */
    public static void unRegisterBroadcast(Context context) {
        // A failed unregister, for example when the receiver is not registered, is only logged;
        // the singleton is cleared either way so the next getInstance creates and registers a new
        // receiver.
        if (wifiReceiver != null) {
            try {
                context.getApplicationContext().unregisterReceiver(wifiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            wifiManagerUtil = null;
        }
    }

    /**
     * 设置回调
     */
    public static void setWifiConnectListener(OnWifiConnectListener monWifiConnectListener) {
        mlistener = monWifiConnectListener;
    }


    /**
     * wifiConnect and wifiDisconnect come from the receiver; getConnectWifi comes from getWifiInfo
     * or the permission result.
     */
    public interface OnWifiConnectListener {
        void wifiConnect(WifiInfo wifiInfo);

        void wifiDisconnect();

        void getConnectWifi(WifiBean wifiBean);
    }


    /**
     * Compares the action against each constant in turn; an intent has one action, so at most one
     * branch runs.
     */
    static class WifiReceiver extends BroadcastReceiver {
        private static final String TAG = "wifiReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
                YLWLog.i(TAG, "WifiReceiver >>>> wifi信号强度变化");
            }
            //wifi连接上与否
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // Only the DISCONNECTED and CONNECTED states reach the listener; intermediate
                // states such as CONNECTING are ignored.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    YLWLog.i(TAG, "WifiReceiver >>>>> wifi断开");
                    if (null != mlistener)
                        mlistener.wifiDisconnect();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // Uses the broadcast's context rather than the static wifiManager, so this
                    // works even before getConnectedWifiMacAddress has run.
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    YLWLog.i(TAG, "WifiReceiver >>>> 连接到网络 " + connectionInfo.getSSID());

                    if (null != mlistener)
                        mlistener.wifiConnect(connectionInfo);
                }
            }
            /**wifi打开与否*/
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // A missing extra counts as disabled; this branch only logs.
                int wifistate = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                if (wifistate == WifiManager.WIFI_STATE_DISABLED) {
                    YLWLog.i(TAG, "WifiReceiver >>>> 系统关闭wifi");
                } else if (wifistate == WifiManager.WIFI_STATE_ENABLED) {
                    YLWLog.i(TAG, "WifiReceiver >>>> 系统开启wifi");
                }
            }
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // A false extra means the scan failed and the results are stale; a missing extra
                // counts as updated.
                boolean b = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
                if (b) {
                    if (wifiManager != null) {
                        List<ScanResult> list = wifiManager.getScanResults();
                        YLWLog.i(TAG, "系统开启wifi");
                        if (StringUtils.isNotNull(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                ScanResult scanResult = list.get(i);
                            }
                        }
                    }
                }
            }

        }
    }
}
