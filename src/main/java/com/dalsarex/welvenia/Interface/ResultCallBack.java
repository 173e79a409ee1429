/*
 * Both confirm and cancel carry a data object back to the caller.
 */
package com.dalsarex.welvenia.Interface;

public interface ResultCallBack {
    void Confirm(Object data);
    void Cancle(Object data);
}
