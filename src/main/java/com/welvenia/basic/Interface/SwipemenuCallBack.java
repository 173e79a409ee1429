/*
 * Reports a click with its int position and the view that was clicked.
 */
package com.welvenia.basic.Interface;

import android.view.View;

public interface SwipemenuCallBack {
    void onClick(int position, View view);
}
