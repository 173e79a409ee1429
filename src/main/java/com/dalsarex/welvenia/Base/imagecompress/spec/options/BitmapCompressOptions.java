/*
 * Bitmap decoding options: the config defaults to CompressSpec.DEFAULT_BITMAP_CONFIG and the
 * sample size starts at 1.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec.options;

import android.graphics.Bitmap;

import com.dalsarex.welvenia.Base.imagecompress.spec.CompressSpec;

/**
 * options for Bitmap compress
 */
public class BitmapCompressOptions extends CompressOptions {

    public Bitmap.Config bitmapConfig = CompressSpec.DEFAULT_BITMAP_CONFIG;

    public int inSampleSize = 1;

}
