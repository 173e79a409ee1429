package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Gaussian blur of a bitmap (for blurred header backgrounds).
 */
public class BlurBitmapUtil {
    /**
     * 25 is the largest radius ScriptIntrinsicBlur accepts.
     */
    private static final float BLUR_RADIUS = 25f;

    /**
     * Returns a blurred copy of the bitmap; the source is left as it is.
     */
    public static Bitmap blur(Context context, Bitmap image) {
        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        try {
            // The copy guarantees ARGB_8888 pixels, which match the script's U8_4 element.
            Allocation in = Allocation.createFromBitmap(rs, image.copy(Bitmap.Config.ARGB_8888, false));
            Allocation out = Allocation.createFromBitmap(rs, output);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(BLUR_RADIUS);
            script.setInput(in);
            script.forEach(out);
            out.copyTo(output);
        } finally {
            // The RenderScript context is released even when blurring throws.
            rs.destroy();
        }
        return output;
    }
}
