/*
 * Reports success with a result string, or failure with a code string.
 */
package com.welvenia.basic.Interface;

public interface UpLoadPicCallback {
    void onSuccess(String result);
    void onFailure(String postResultCode);
}
