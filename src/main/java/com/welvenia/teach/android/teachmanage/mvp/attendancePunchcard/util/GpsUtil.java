/*
 * Reports whether the device can obtain a location.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {
    /**
     * 判断 GPS 是否开启
     *
     * @param context
     * @return
     */
    public static boolean isOpenGps(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络(3G/2G)确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Returns true when either the GPS or the network provider is enabled, so a device with
        // GPS off but network location on still counts as open.
        return gps || network;
    }
}
