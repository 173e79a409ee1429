/*
 * Click callback that carries the clicked view, its position and an integer type.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int pos, int type);
}
