/*
 * Holds one generic source value that subclasses read and assign directly.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec;

public class CompressSource<T> {

    protected T source;
}
