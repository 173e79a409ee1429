/*
 * Confirm carries two untyped values and two views; cancel carries nothing.
 */
package com.welvenia.basic.Interface;

import android.view.View;

public interface PopActionViewCallBack {
    void Confirm(Object data, Object temp, View topView, View bottomView);
    void Cancle();
}
