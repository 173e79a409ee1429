/*
 * Declares a single no-argument callback, ChageData, for implementers to be notified through.
 */
package com.dalsarex.welvenia.mvp.main.listener;

public interface OnChageDataListener {

    void ChageData();
}
