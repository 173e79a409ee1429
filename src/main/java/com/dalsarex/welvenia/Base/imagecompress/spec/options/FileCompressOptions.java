/*
 * Adds an output quality, default 0x32 (50), and a maxSize starting at 0.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec.options;

/**
 * options for image compress
 */
public class FileCompressOptions extends BitmapCompressOptions {

    public int quality = 0x32;
    public float maxSize;

}
