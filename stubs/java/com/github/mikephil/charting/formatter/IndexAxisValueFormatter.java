// Stand-in for MPAndroidChart (com.github.mikephil.charting) formatter IndexAxisValueFormatter: label i of the list for axis value i ("" outside it).
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values = new ArrayList<>();

    public IndexAxisValueFormatter() {
    }

    public IndexAxisValueFormatter(String[] values) {
        setValues(values);
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        if (values != null) {
            this.values.addAll(values);
        }
    }

    public void setValues(String[] values) {
        this.values.clear();
        if (values != null) {
            for (String v : values) {
                this.values.add(v);
            }
        }
    }

    public String[] getValues() {
        return values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        // A non-whole value is rounded to the nearest label here, so 0.6 gives label 1, while the
        // library returns "" for any value that is not whole.
        int index = Math.round(value);
        return index < 0 || index >= values.size() || values.get(index) == null ? "" : values.get(index);
    }
}
