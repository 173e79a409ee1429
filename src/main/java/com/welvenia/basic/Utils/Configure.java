package com.welvenia.basic.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels, read once by init at the start.
 */
public class Configure {
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static float screenDensity = 0;

    public static void init(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }
}
