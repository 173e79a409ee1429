// Stand-in for MPAndroidChart (com.github.mikephil.charting) data BarDataSet: bars; may have a gradient per bar.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<GradientColor> gradientColors;
    private int barShadowColor = 0xFFD7D7D7;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        this.gradientColors = gradientColors;
    }

    /** The gradient of bar index, or null. */
    public GradientColor getGradientColor(int index) {
        return gradientColors == null || gradientColors.isEmpty() ? null : gradientColors.get(index % gradientColors.size());
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }
}
