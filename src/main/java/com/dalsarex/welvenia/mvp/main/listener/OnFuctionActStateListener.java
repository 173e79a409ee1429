/*
 * Single-outcome callback: the Context-taking checkLoginCode overload in FuctionActManager calls
 * hasAuthorith only when access is granted.
 */
package com.dalsarex.welvenia.mvp.main.listener;

public interface OnFuctionActStateListener {
    void hasAuthorith();
}
