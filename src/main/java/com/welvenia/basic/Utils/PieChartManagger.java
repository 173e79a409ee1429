package com.welvenia.basic.Utils;

import com.github.mikephil.charting.charts.PieChart;

/**
 * The pie chart helper of com.welvenia.basic.Utils.charemanager, under the name some screens
 * import.
 */
public class PieChartManagger extends com.welvenia.basic.Utils.charemanager.PieChartManagger {

    /**
     * Passes pieChart straight to the charemanager class; all behaviour comes from there.
     */
    public PieChartManagger(PieChart pieChart) {
        super(pieChart);
    }
}
