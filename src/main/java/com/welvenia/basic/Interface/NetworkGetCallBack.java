/*
 * Generic result callback: a typed value on success, or a string code on failure.
 */
package com.welvenia.basic.Interface;

public interface NetworkGetCallBack<T> {
    void onSuccess(T result);
    void onFailure(String ResultCode);
}
