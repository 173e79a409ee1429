// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) tools SdkVersionUtils.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {
    /** true on Android 10 (Q) and later, where shared storage is reached through content URIs. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
