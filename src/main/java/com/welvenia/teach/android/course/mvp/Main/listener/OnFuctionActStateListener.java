/*
 * Callback with one method, hasAuthorith, that takes no arguments and returns nothing, so it can
 * be supplied as a lambda.
 */
package com.welvenia.teach.android.course.mvp.Main.listener;

public interface OnFuctionActStateListener {
    void hasAuthorith();
}
