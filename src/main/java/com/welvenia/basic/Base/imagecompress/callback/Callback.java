package com.welvenia.basic.Base.imagecompress.callback;

/**
 * Receives the result of a compression on the main thread.
 */
public interface Callback<T> {
    /**
     * Called once per compress call, on the main thread, with the resulting path.
     */
    void callback(T t);
}
