/*
 * Reports the list position of a clicked file item.
 */
package com.dalsarex.welvenia.Filepicker.adapter;

public interface OnFileItemClickListener {
    void click(int position);
}
