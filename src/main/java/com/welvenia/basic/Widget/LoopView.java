/*
 * Single-column picker wheel built on NumberPicker. Its values are list indices 0 to size-1, shown
 * with the list's strings as labels, so the picked value is the item index.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Wheel of text items: setData fills it, setInitPosition picks the starting row, setCanLoop lets
 * it wrap around, getSelectedItem gives the index chosen.
 */
public class LoopView extends NumberPicker {
    private boolean canLoop = true;

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Blocks focus to the picker's inner text field so the wheel cannot be typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        setWrapSelectorWheel(canLoop);
    }

    public void setData(List<String> data) {
        // Empty or null data gives one blank item, which keeps the maximum at 0 instead of -1.
        String[] values = data == null || data.isEmpty() ? new String[]{""} : data.toArray(new String[0]);
        // The old labels are cleared before the range changes, so they are never looked up with
        // indices from a new, larger range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(canLoop);
    }

    public void setInitPosition(int position) {
        // E.g. position 10 with 5 items selects index 4, and a negative position selects 0.
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), position)));
    }

    public int getSelectedItem() {
        return getValue();
    }
}
