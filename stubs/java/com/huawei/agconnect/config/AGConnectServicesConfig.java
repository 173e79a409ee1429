// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config), a service not rebuilt: keeps the
// config source the app names; nothing is read or sent until asked.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private static AGConnectServicesConfig instance;
    private LazyInputStream overlay;

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        if (instance == null) {
            instance = new AGConnectServicesConfig();
        }
        return instance;
    }

    /**
     * Kept unread here, unlike the real SDK.
     */
    public void overlayWith(LazyInputStream input) {
        overlay = input;
    }
}
