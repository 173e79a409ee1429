/*
 * Callback whose onClick receives the View that was clicked.
 */
package com.welvenia.basic.Interface;

import android.view.View;

public interface ClickViewCallBack {
    void onClick(View view);
}
