/*
 * Callback with one method, hasAuthorith, which FuctionActManager calls when a feature check
 * passes.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.listener;

public interface OnFuctionActStateListener {
    void hasAuthorith();

}
