/*
 * Callback receiving the index of the item chosen in a picker.
 */
package com.dalsarex.welvenia.Widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
