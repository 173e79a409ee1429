// Stand-in for MPAndroidChart (com.github.mikephil.charting) utils ViewPortHandler: the chart's content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth, chartHeight;

    /**
     * Only stores the size; MPAndroidChart also recomputes the content rect here, this stub only
     * in restrainViewPort.
     */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        content.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }
}
