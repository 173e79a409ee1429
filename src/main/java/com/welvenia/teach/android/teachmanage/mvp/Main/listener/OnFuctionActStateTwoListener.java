/*
 * Two-outcome callback: FuctionActManager calls hasAuthorith when a check passes and noAuthorith
 * when the server returns a non-1 status.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.listener;

public interface OnFuctionActStateTwoListener {
    void hasAuthorith();
    void noAuthorith();
}
