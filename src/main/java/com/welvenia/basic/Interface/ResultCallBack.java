/*
 * Both confirm and cancel hand back one untyped value.
 */
package com.welvenia.basic.Interface;

public interface ResultCallBack {
    void Confirm(Object data);
    void Cancle(Object data);
}
