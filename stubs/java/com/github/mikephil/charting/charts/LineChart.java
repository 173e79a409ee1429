// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts LineChart: a line per set through its entries (straight or
// smoothed, dashed if asked), optionally filled below, with circles at the points and the values above them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Highlight h = getCurrentHighlight();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Transformer t = transformerFor(set);
            int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * phaseX));
            Path path = new Path();
            float prevX = 0, prevY = 0;
            boolean smooth = line != null && (line.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || line.getMode() == LineDataSet.Mode.CUBIC_BEZIER);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX()), y = t.pixelY(e.getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (smooth) {
                    float mid = (prevX + x) / 2;
                    // Both HORIZONTAL_BEZIER and CUBIC_BEZIER take this branch in the stub, with
                    // both control points at the horizontal midpoint between two points, so a
                    // CUBIC_BEZIER set draws like a horizontal bezier; MPAndroidChart shapes
                    // CUBIC_BEZIER curves from neighbouring points and the set's cubic intensity.
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else if (line != null && line.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(x, prevY);
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill is always closed down to the bottom of the content area in this stub;
                // MPAndroidChart closes it at the level returned by the set's fill formatter.
                fill.lineTo(prevX, mViewPortHandler.contentBottom());
                fill.lineTo(t.pixelX(set.getEntryForIndex(0).getX()), mViewPortHandler.contentBottom());
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getFillColor());
                mPaint.setAlpha(line.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
            mPaint.setColor(set.getColor());
            float[] dash = line == null ? null : line.getDash();
            mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
            canvas.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX()), y = t.pixelY(e.getY() * phaseY);
                if (line == null || line.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line != null ? line.getCircleColor() : set.getColor());
                    canvas.drawCircle(x, y, dp(line != null ? line.getCircleRadius() : 4f), mPaint);
                    if (line == null || line.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(line != null ? line.getCircleHoleColor() : Color.WHITE);
                        canvas.drawCircle(x, y, dp(line != null ? line.getCircleHoleRadius() : 2f), mPaint);
                    }
                }
                if (h != null && h.getDataSetIndex() == s && h.getX() == e.getX()) {
                    h.setDraw(x, y);
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1));
                    mPaint.setColor(line != null ? line.getHighLightColor() : Color.GRAY);
                    // Only a vertical highlight line is drawn here; MPAndroidChart draws a
                    // horizontal highlight line as well, unless the data set turns that line off.
                    canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
                }
            }
        }
    }

    @Override
    protected float[] valuePosition(IDataSet<? extends Entry> set, Entry e) {
        Transformer t = transformerFor(set);
        float radius = set instanceof LineDataSet ? ((LineDataSet) set).getCircleRadius() : 4f;
        return new float[]{t.pixelX(e.getX()), t.pixelY(e.getY() * phaseY) - dp(radius)};
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDist = dp(40);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            Transformer t = transformerFor(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = (float) Math.hypot(t.pixelX(e.getX()) - x, t.pixelY(e.getY()) - y);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
