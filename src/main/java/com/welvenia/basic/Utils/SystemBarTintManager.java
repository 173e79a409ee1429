package com.welvenia.basic.Utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Colours the status bar of an activity (from Android 5 on, where the window draws it).
 */
public class SystemBarTintManager {
    private final Activity activity;
    /**
     * Starts false, so colours are ignored until setStatusBarTintEnabled(true) is called.
     */
    private boolean enabled;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatusBarTintColor(int color) {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /** A colour resource, or a drawable (a plain colour or a shape's solid fill) whose colour is taken. */
    public void setStatusBarTintResource(int res) {
        Drawable d = ContextCompat.getDrawable(activity, res);
        // A shape without a solid colour, or any other kind of drawable, leaves the bar unchanged.
        // Only the colour of the default state is used.
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
            setStatusBarTintColor(((GradientDrawable) d).getColor().getDefaultColor());
        } else if (d instanceof ColorDrawable) {
            setStatusBarTintColor(((ColorDrawable) d).getColor());
        }
    }
}
