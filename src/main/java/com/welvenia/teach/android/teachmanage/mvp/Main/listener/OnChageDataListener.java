/*
 * Callback with one no-argument method, ChageData, which an implementer supplies.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.listener;

public interface OnChageDataListener {
    void ChageData();
}
