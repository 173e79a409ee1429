/*
 * Generic callback: confirm with typed data, or cancel with no argument.
 */
package com.welvenia.basic.Interface;

public interface PopActionCallBack<T> {
    void Confirm(T data);
    void Cancle();
}
