/*
 * Two actions pass two untyped values and a view; cancel passes nothing.
 */
package com.welvenia.basic.Interface;

import android.view.View;

public interface PopTeacherCallBack {
    void Confirm(Object data, Object dataSec, View view);
    void BottomLeft(Object data, Object dataSec, View view);
    void Cancle();
}
