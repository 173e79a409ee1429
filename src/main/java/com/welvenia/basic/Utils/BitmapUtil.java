package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Bitmap and drawable helpers.
 */
public class BitmapUtil {

    /**
     * The drawable resId with its bounds set to its own size, ready for
     * TextView.setCompoundDrawables.
     */
    public static Drawable initDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
