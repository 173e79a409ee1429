// Stand-in for MPAndroidChart (com.github.mikephil.charting) formatter PercentFormatter: "12.3 %".
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // Unlike the library's PercentFormatter, this adds no thousands separator.
        return String.format(Locale.CHINA, "%.1f %%", value);
    }
}
