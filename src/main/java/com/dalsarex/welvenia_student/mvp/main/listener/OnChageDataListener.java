/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package com.dalsarex.welvenia_student.mvp.main.listener;

public interface OnChageDataListener {
    void ChageData();
}
