/*
 * Reports a post's start, its current-of-total progress, a typed success or a string failure.
 */
package com.welvenia.basic.Interface;

public interface NetworkPostCallBack<T> {
    void onSuccess(T result);
    void onFailure(String postResultCode);

    void onPostStart();

    void onPostLoading(long current, long total, boolean isUploading);
}
