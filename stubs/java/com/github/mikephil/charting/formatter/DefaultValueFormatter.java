// Stand-in for MPAndroidChart (com.github.mikephil.charting) formatter DefaultValueFormatter: the text used when the code sets no formatter.
package com.github.mikephil.charting.formatter;

public class DefaultValueFormatter extends ValueFormatter {
}
