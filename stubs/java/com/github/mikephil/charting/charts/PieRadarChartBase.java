// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts PieRadarChartBase: a round chart in the content area, turned by the rotation angle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float rotationAngle = 270f;
    protected boolean rotationEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Degrees clockwise from 3 o'clock where the first slice/spoke starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /**
     * The flag is only stored, so dragging never turns the chart here, unlike the library.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    protected float centerX() {
        return mViewPortHandler.getContentRect().centerX();
    }

    protected float centerY() {
        return mViewPortHandler.getContentRect().centerY();
    }

    protected float radius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** Angle (0-360, clockwise from 3 o'clock) of a point, less the rotation. */
    protected float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        return (float) (((a - rotationAngle) % 360 + 720) % 360);
    }
}
