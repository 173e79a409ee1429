/*
 * Callback that reports either a fetched sign key string or an error message.
 */
package com.welvenia.basic.net.service;

public interface SignKeyCallBack {
    void getSignKey(String signKey);
    void onError(String msg);
}
