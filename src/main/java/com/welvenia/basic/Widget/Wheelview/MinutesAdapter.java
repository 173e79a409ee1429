/*
 * Wheel adapter listing minutes from minValue in 15-minute steps, each formatted as two digits.
 */
package com.welvenia.basic.Widget.Wheelview;

import java.util.Locale;

/**
 * Wheel of minutes in quarter-hour steps from minValue to maxValue ("00", "15", "30", "45").
 */
public class MinutesAdapter implements WheelAdapter {
    private static final int STEP = 15;
    private final int minValue;
    private final int maxValue;

    public MinutesAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Integer division drops a partial step: 0..45 gives 4 items, and 0..50 also gives 4, the
        // last being 45.
        return (maxValue - minValue) / STEP + 1;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 2 with minValue 0 gives "30"; out-of-range indices give null.
            return String.format(Locale.getDefault(), "%02d", minValue + index * STEP);
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        return getItem(index);
    }

    @Override
    public int getMaximumLength() {
        return 2;
    }
}
