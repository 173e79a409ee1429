// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts BarChart: a bar per entry (grouped when groupBars placed them),
// coloured per entry from the set's colours or gradients, with values above or inside the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Makes room for half a bar at both ends so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * With no data this silently does nothing, whereas the library throws and asks for data first.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            notifyDataSetChanged();
        }
    }

    @Override
    protected float xPadding() {
        return fitBars ? mData.getBarWidth() / 2f : 0f;
    }

    private RectF barRect(IDataSet<? extends Entry> set, Entry e) {
        Transformer t = transformerFor(set);
        float half = mData.getBarWidth() / 2f;
        float base = 0f;
        float top = e.getY() * phaseY;
        return new RectF(t.pixelX(e.getX() - half), t.pixelY(Math.max(top, base)), t.pixelX(e.getX() + half), t.pixelY(Math.min(top, base)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        Highlight h = getCurrentHighlight();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                if (drawBarShadow && set instanceof BarDataSet) {
                    mPaint.setShader(null);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(((BarDataSet) set).getBarShadowColor());
                    canvas.drawRect(r.left, mViewPortHandler.contentTop(), r.right, mViewPortHandler.contentBottom(), mPaint);
                }
                GradientColor g = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColor(i) : null;
                mPaint.setStyle(Paint.Style.FILL);
                if (g != null) {
                    mPaint.setShader(new LinearGradient(r.left, r.top, r.left, r.bottom, g.getStartColor(), g.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getColor(i));
                }
                canvas.drawRect(r, mPaint);
                mPaint.setShader(null);
                if (h != null && h.getDataSetIndex() == s && h.getX() == e.getX()) {
                    h.setDraw(r.centerX(), r.top);
                    // The overlay is always black at alpha 0x78, ignoring any highlight colour or
                    // alpha set on the data set.
                    mPaint.setColor(0x78000000);
                    canvas.drawRect(r, mPaint);
                }
            }
        }
    }

    @Override
    protected float[] valuePosition(IDataSet<? extends Entry> set, Entry e) {
        RectF r = barRect(set, e);
        // For a negative value r.top is the zero line, so its text sits at zero rather than beyond
        // the bar end as in the library.
        return new float[]{r.centerX(), drawValueAboveBar ? r.top : r.top + dp(set.getValueTextSize()) + dp(4)};
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                RectF r = barRect(set, e);
                if (x >= r.left && x <= r.right) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}
