package com.welvenia.basic.Widget.Calendarview.listener;

/**
 * Hears the calendar move to another month: date is {year, month (1-12)}.
 */
public interface OnPagerChangeListener {
    /**
     * A new array is passed on each call, so the receiver may keep it.
     */
    void onPagerChanged(int[] date);
}
