package com.welvenia.basic.Widget.pickerview.listener;

/**
 * Told when the user turns a pickerview WheelView to another item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
