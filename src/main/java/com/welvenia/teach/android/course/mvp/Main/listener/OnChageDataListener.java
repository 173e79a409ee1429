/*
 * Single-method callback with no arguments or result, so it can be supplied as a lambda.
 */
package com.welvenia.teach.android.course.mvp.Main.listener;

public interface OnChageDataListener {
    void ChageData();
}
