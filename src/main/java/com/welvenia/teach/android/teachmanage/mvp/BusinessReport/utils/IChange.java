/*
 * Callback taking a type string and a View through chang.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

import android.view.View;

public interface IChange {
    void chang(String type, View view);
}
