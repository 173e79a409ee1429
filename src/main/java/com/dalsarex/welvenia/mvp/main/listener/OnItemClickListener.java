/*
 * Click callback carrying the clicked View, its position and an extra int code.
 */
package com.dalsarex.welvenia.mvp.main.listener;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View view, int posintion,int code);
}
