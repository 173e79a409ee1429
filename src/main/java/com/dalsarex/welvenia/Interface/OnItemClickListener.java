/*
 * Covers an item click with its view and position, plus delete and cancel by position.
 */
package com.dalsarex.welvenia.Interface;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
    void onDeleteClick(int position);
    void onCancel(int position);

}
