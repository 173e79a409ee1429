package com.welvenia.basic.Utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: transparent over the layout, and dark icons on a light bar.
 */
public class StatusBarUtil {
    /** Mode codes returned by setStatusBarLightMode: 0 none, 3 Android 6 and later. */
    public static final int MODE_NONE = 0;
    /**
     * Any other code passed to setStatusBarDarkMode leaves the bar as it is.
     */
    public static final int MODE_ANDROID_M = 3;

    /** Lets the layout show under a transparent status bar. */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // From Android 5 the window draws the bar itself. The translucent flag is cleared and the
        // bar made transparent, and LAYOUT_FULLSCREEN lets the content extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Before Android 5 only the translucent flag lets the content go under the bar.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Dark status bar icons where the system allows it; returns the mode code used. */
    public static int setStatusBarLightMode(Activity activity) {
        // LIGHT_STATUS_BAR exists only from Android 6. Older systems are left unchanged and get
        // MODE_NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDarkIcons(activity);
            return MODE_ANDROID_M;
        }
        return MODE_NONE;
    }

    /** Dark status bar icons for the mode code setStatusBarLightMode returned. */
    public static void setStatusBarDarkMode(Activity activity, int type) {
        if (type == MODE_ANDROID_M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setDarkIcons(activity);
        }
    }

    private static void setDarkIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR keeps the flags already set, such as those from transparencyBar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
