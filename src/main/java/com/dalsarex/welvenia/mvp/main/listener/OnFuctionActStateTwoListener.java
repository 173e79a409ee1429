/*
 * Two-outcome callback for the other checkLoginCode overloads, with hasAuthorith on grant and
 * noAuthorith on refusal.
 */
package com.dalsarex.welvenia.mvp.main.listener;

public interface OnFuctionActStateTwoListener {
    void hasAuthorith();
    void noAuthorith();
}
