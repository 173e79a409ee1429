package com.welvenia.basic.Utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.welvenia.basic.Application.MyApp;

/**
 * Image helpers.
 */
public class ImageUtils {

    /**
     * A blurred copy of src: the picture is first scaled by scale (1 keeps its size, 0.5 halves
     * it), then each pixel becomes the average of the pixels within radius of it (a box blur run
     * across and then down).
     */
    public static Bitmap fastBlur(Bitmap src, float scale, float radius) {
        // Math.max(1, ...) keeps a very small scale from giving a zero-sized bitmap, which
        // createScaledBitmap rejects. Example: 100x40 at 0.01 rounds to 1x0, which becomes 1x1.
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        // The copy is mutable ARGB_8888, so setPixels works and every pixel is the 32-bit ARGB int
        // that boxBlur unpacks.
        Bitmap bitmap = Bitmap.createScaledBitmap(src, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 becomes 1, and any fraction is dropped, so the window is always at
        // least 3 pixels wide.
        int r = Math.max(1, (int) radius);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] tmp = new int[pixels.length];
        // The first pass runs along rows (step 1, next row width apart) into tmp. The second pass
        // runs down columns from tmp back into pixels, which then holds the result.
        boxBlur(pixels, tmp, width, height, r, 1, width);
        boxBlur(tmp, pixels, height, width, r, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Blurs lines of length len (count lines): step moves along a line, lineStep to the next one.
     */
    private static void boxBlur(int[] in, int[] out, int len, int count, int r, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels taken. Example:
                // r=2 at i=0 averages pixels 0 to 2, so n=3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha positive; a signed shift would give a
                    // negative value whenever the top bit is set.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | (blue / n);
            }
        }
    }

    /** The bitmap as a drawable of the app's resources (null stays null). */
    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(MyApp.getInstance().getResources(), bitmap);
    }
}
