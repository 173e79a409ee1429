// Stand-in for MPAndroidChart (com.github.mikephil.charting) data PieData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieData extends ChartData<IPieDataSet> {
    public PieData() {
        super();
    }

    public PieData(IPieDataSet... dataSets) {
        super(dataSets);
    }

    public PieData(List<IPieDataSet> dataSets) {
        super(dataSets);
    }
}
