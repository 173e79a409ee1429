// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts RadarChart: a web of spokes (one per entry index, labelled
// by the x axis formatter) and rings, with each set drawn as a polygon, filled if asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends PieRadarChartBase<RadarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 1.5f;
    private float webLineWidthInner = 0.75f;
    private int webColor = Color.rgb(122, 122, 122);
    /**
     * Never changes here because there is no setter; the library's RadarChart offers
     * setWebColorInner.
     */
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    /**
     * Always true, as this stub has no setDrawWeb, which the library provides to hide the web.
     */
    private boolean drawWeb = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    private int spokes() {
        int n = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            n = Math.max(n, set.getEntryCount());
        }
        return n;
    }

    private float[] yRange() {
        // The axis's spaceTop and spaceBottom are not applied here, while the library's y axis
        // adds them to the data range.
        float min = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0, mData.getYMin());
        float max = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : mData.getYMax();
        return new float[]{min, max <= min ? min + 1 : max};
    }

    private float[] point(int i, int n, float value, float[] range, float r) {
        double a = Math.toRadians(rotationAngle + 360.0 * i / n);
        float d = (value - range[0]) / (range[1] - range[0]) * r;
        return new float[]{centerX() + (float) Math.cos(a) * d, centerY() + (float) Math.sin(a) * d};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelRoom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mPaint.getFontSpacing() * 1.5f : dp(8);
        calcOffsets(labelRoom * 2, labelRoom, labelRoom * 2, labelRoom);
        int n = spokes();
        if (n == 0) {
            return;
        }
        float r = radius();
        float[] range = yRange();
        if (drawWeb) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(webColor);
            mPaint.setAlpha(webAlpha);
            mPaint.setStrokeWidth(dp(webLineWidth));
            for (int i = 0; i < n; i++) {
                float[] p = point(i, n, range[1], range, r);
                canvas.drawLine(centerX(), centerY(), p[0], p[1], mPaint);
            }
            mPaint.setColor(webColorInner);
            mPaint.setAlpha(webAlpha);
            mPaint.setStrokeWidth(dp(webLineWidthInner));
            // Rings sit at labelCount - 1 even steps of the range; the library draws them at the y
            // axis's computed entries instead.
            int rings = Math.max(1, mYAxis.getLabelCount() - 1);
            for (int k = 1; k <= rings; k++) {
                float v = range[0] + (range[1] - range[0]) * k / rings;
                Path ring = new Path();
                for (int i = 0; i < n; i++) {
                    float[] p = point(i, n, v, range, r);
                    if (i == 0) {
                        ring.moveTo(p[0], p[1]);
                    } else {
                        ring.lineTo(p[0], p[1]);
                    }
                }
                ring.close();
                canvas.drawPath(ring, mPaint);
            }
            mPaint.setAlpha(255);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            RadarDataSet radar = set instanceof RadarDataSet ? (RadarDataSet) set : null;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = point(i, n, range[0] + (set.getEntryForIndex(i).getY() - range[0]) * phaseY, range, r);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (radar != null && radar.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(radar.getFillColor());
                mPaint.setAlpha(radar.getFillAlpha());
                canvas.drawPath(path, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(radar != null ? radar.getLineWidth() : 2.5f));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float[] p = point(i, n, e.getY(), range, r);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, 0, mViewPortHandler), p[0], p[1] - dp(4), mPaint);
                }
            }
        }
        // Only the x labels are drawn; the y axis labels the library draws along the web never
        // appear here.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            for (int i = 0; i < n; i++) {
                float[] p = point(i, n, range[1], range, r + mPaint.getFontSpacing());
                canvas.drawText(mXAxis.getFormattedLabel(i), p[0], p[1] - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }
        Highlight h = getCurrentHighlight();
        if (h != null) {
            IRadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            int i = (int) h.getX();
            if (set != null && i < set.getEntryCount()) {
                float[] p = point(i, n, set.getEntryForIndex(i).getY(), range, r);
                h.setDraw(p[0], p[1]);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        int n = spokes();
        if (n == 0 || Math.hypot(x - centerX(), y - centerY()) > radius()) {
            return null;
        }
        int i = Math.round(angleOf(x, y) / (360f / n)) % n;
        // Picks from data set 0 only, while the library's radar highlighter builds highlights for
        // every data set at that index.
        IRadarDataSet set = mData.getDataSetByIndex(0);
        return set == null || i >= set.getEntryCount() ? null : new Highlight(i, set.getEntryForIndex(i).getY(), 0);
    }

    @Override
    protected Entry entryFor(Highlight h) {
        IRadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
