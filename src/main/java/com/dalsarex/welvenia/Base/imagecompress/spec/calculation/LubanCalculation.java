/*
 * Picks a downsampling factor from the image size by rounding both sides to even values, then
 * branching on the short-to-long side ratio and the long side's length.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec.calculation;

public class LubanCalculation extends Calculation {

    @Override
    public int calculateInSampleSize(int width, int height) {
        // Odd sizes are rounded up to even, so 1001 becomes 1002.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = ((float) shortSide / longSide);
        int inSample = 1;
        // Near-square images, e.g. 3000x4000 with ratio 0.75 and long side 4000, get 2, and long
        // sides under 1664 keep 1.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide >= 1664) {
                if (longSide >= 1664 && longSide < 4990) {
                    inSample = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    inSample = 4;
                } else {
                    if (longSide / 1280 == 0) {
                        //LUBAN use 1
                        inSample = 1;
                    } else inSample = longSide / 1280;
                }
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // A 1080x1920 image gives exactly 0.5625 and lands here: 1920 / 1280 = 1.
            if (longSide / 1280 == 0) {
                //LUBAN use 1
                inSample = 1;
            } else inSample = longSide / 1280;
        } else {
            // Elongated images: 1000x3000 gives ratio 0.333, and 3000 / 3840 = 0.78, rounded up to
            // 1.
            inSample = (int) Math.ceil(longSide / (1280.0 / scale));
        }
        return inSample;
    }
}
