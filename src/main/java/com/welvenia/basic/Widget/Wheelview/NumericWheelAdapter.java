/*
 * Wheel adapter that maps each index to minValue plus the index, written as decimal text.
 */
package com.welvenia.basic.Widget.Wheelview;

/**
 * Wheel of the whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so 1..12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return Integer.toString(minValue + index);
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        return getItem(index);
    }

    @Override
    public int getMaximumLength() {
        // Digits of the larger magnitude, plus one for the minus sign when minValue is negative:
        // -5..12 gives 2 + 1 = 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }
        return maxLen;
    }
}
