/*
 * Grant-only callback: the first checkLoginCode overload in FuctionActManager calls it when access
 * is granted.
 */
package com.dalsarex.welvenia_student.mvp.main.listener;

public interface OnFuctionActStateListener {
    void hasAuthorith();
}
