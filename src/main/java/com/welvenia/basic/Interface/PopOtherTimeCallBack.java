/*
 * Generic confirm with typed data, plus two no-argument actions, OtherTime and Cancle.
 */
package com.welvenia.basic.Interface;

public interface PopOtherTimeCallBack<T> {
    void Confirm(T data);
    void OtherTime();
    void Cancle();
}
