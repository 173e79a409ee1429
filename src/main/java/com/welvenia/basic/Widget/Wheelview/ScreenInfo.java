/*
 * Snapshot of the default display's pixel size and density for an Activity, read once in the
 * constructor.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size and density of the screen an Activity is shown on, for sizing wheel text.
 */
public class ScreenInfo {
    private final int width;
    private final int height;
    private final float density;
    private final int densityDpi;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Values are copied into final fields here, so a later rotation or window change is not
        // reflected until a new ScreenInfo is made.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
        densityDpi = metrics.densityDpi;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getDensity() {
        return density;
    }

    public int getDensityDpi() {
        return densityDpi;
    }
}
