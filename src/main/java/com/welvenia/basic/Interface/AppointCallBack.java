/*
 * Callback with a Confirm that takes data and a Cancle that takes nothing.
 */
package com.welvenia.basic.Interface;

public interface AppointCallBack {
    void Confirm(Object data);
    void Cancle();
}
