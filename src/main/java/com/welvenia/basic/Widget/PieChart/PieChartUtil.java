/*
 * Supplies an MPAndroidChart value formatter that prints each value with two decimal places
 * followed by "&".
 */
package com.welvenia.basic.Widget.PieChart;

import android.annotation.SuppressLint;
import android.icu.text.DecimalFormat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartUtil {

    public static class TestDefaultValueFormatter extends ValueFormatter implements IValueFormatter {
        private DecimalFormat mFormat;
        /**
         * android.icu.text.DecimalFormat exists only from API 24; the annotation silences lint's
         * API-level check for it.
         */
        @SuppressLint("NewApi")
        public TestDefaultValueFormatter(){
            // "###.00" always gives two decimals and no leading zero, so 42.5 formats as "42.50&"
            // and 0.5 as ".50&".
            mFormat = new DecimalFormat("###.00");
        }
        @SuppressLint("NewApi")
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + "&";
        }
    }
}
