/*
 * Extends the generic source holder with a compression spec field for subclasses to use.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec;

/**
 * Default component implementation
 */
public class CompressComponent<T> extends CompressSource<T> {

    protected CompressSpec compressSpec;
}
