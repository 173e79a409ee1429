/*
 * Reports the list position whose delete action was triggered.
 */
package com.dalsarex.welvenia.Filepicker.adapter;

public interface OnDeleteListener {
    void delete(int position);
}
