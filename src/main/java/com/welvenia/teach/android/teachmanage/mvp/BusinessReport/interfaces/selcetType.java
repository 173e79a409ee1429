/*
 * Listener with one action carrying a string and one without any argument.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces;

public interface selcetType {
    void onSendMsgClick(String s);
    void onDismissClick();
}
