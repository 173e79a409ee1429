// Stand-in for MPAndroidChart (com.github.mikephil.charting) formatter ValueFormatter: one text for values and axis labels; subclasses override getFormattedValue(float).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public abstract class ValueFormatter implements IAxisValueFormatter, IValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }

    /** Whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        // The library returns String.valueOf(value) here, so 5f gives "5.0"; this stub gives "5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.CHINA, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
