package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import java.io.ByteArrayOutputStream;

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
            // setCompoundDrawables needs bounds. Without them the drawable would draw at zero
            // size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /** The bitmap scaled to newWidth x newHeight (null stays null). */
    public static Bitmap zoomImage(Bitmap bitmap, int newWidth, int newHeight) {
        // A zero-size bitmap is returned unchanged rather than being scaled by an infinite factor.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Width and height scale separately, so the aspect ratio can change. For example, 200x100
        // to 100x100 gives factors 0.5 and 1.0.
        matrix.postScale(newWidth / (float) bitmap.getWidth(), newHeight / (float) bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap re-encoded as JPEG, lowering the quality until it is at most 100 KB. */
    public static Bitmap compressImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down 100, 90 … 10. At 10 the result is kept even if it is still over 100
        // KB.
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The result is a new bitmap decoded from the JPEG bytes. The input bitmap is not changed.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
