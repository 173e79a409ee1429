/*
 * Pair of callbacks with no arguments; with two abstract methods it cannot be a lambda and needs a
 * full implementation.
 */
package com.welvenia.teach.android.course.mvp.Main.listener;

public interface OnFuctionActStateTwoListener {

    void hasAuthorith();

    void noAuthorith();

}
