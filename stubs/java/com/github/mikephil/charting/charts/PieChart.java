// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts PieChart: slices in proportion to the entries, in the set's
// colours, with an optional hole and centre text, values (as percent if asked) and entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends PieRadarChartBase<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSizePx = 0f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** percent of the radius */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSizePixels(float sizePx) {
        centerTextSizePx = sizePx;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    private IPieDataSet set() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0;
        for (int i = 0; i < set().getEntryCount(); i++) {
            total += Math.abs(set().getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        for (int i = 0; i < set().getEntryCount(); i++) {
            String label = set().getEntryForIndex(i).getLabel();
            if (label != null && label.length() > 0) {
                items.add(new Object[]{set().getColor(i), label});
            }
        }
        return items;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcOffsets(dp(8), dp(8), dp(8), dp(8));
        float cx = centerX(), cy = centerY(), r = radius();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float total = total();
        float angle = rotationAngle;
        Highlight h = getCurrentHighlight();
        IPieDataSet set = set();
        PieDataSet pie = set instanceof PieDataSet ? (PieDataSet) set : null;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseY;
            mPaint.setColor(set.getColor(i));
            RectF o = oval;
            // The stub moves the highlighted slice outward by half the selection shift, along its
            // middle angle; MPAndroidChart instead draws the highlighted slice with a radius
            // enlarged by the selection shift.
            if (h != null && h.getX() == i) {
                float shift = dp(pie != null ? pie.getSelectionShift() : 12f) / 2;
                double mid = Math.toRadians(angle + sweep / 2);
                o = new RectF(oval);
                o.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
                h.setDraw(cx + (float) Math.cos(mid) * r * 0.7f, cy + (float) Math.sin(mid) * r * 0.7f);
            }
            canvas.drawArc(o, angle, sweep, true, mPaint);
            if (pie != null && pie.getSliceSpace() > 0) {
                // Slice space is imitated by drawing a line in the hole colour along each slice's
                // start edge; MPAndroidChart removes the gap from the slices themselves.
                mPaint.setColor(holeColor);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(pie.getSliceSpace()));
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                mPaint.setColor(transparentCircleColor);
                mPaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, mPaint);
                mPaint.setAlpha(255);
            }
            if (holeRadius > 0) {
                mPaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, r * holeRadius / 100f, mPaint);
            }
            if (drawCenterText && centerText.length() > 0) {
                mPaint.setColor(centerTextColor);
                mPaint.setTextSize(centerTextSizePx > 0 ? centerTextSizePx : dp(12));
                mPaint.setTextAlign(Paint.Align.CENTER);
                // Only the plain text of centerText is used here, split at newlines, so any spans
                // on a styled CharSequence are lost; MPAndroidChart lays the centre text out
                // inside the hole with a StaticLayout and keeps its styling.
                String[] lines = centerText.toString().split("\n");
                float lh = mPaint.getFontSpacing();
                float y = cy - lh * (lines.length - 1) / 2 - (mPaint.ascent() + mPaint.descent()) / 2;
                for (String line : lines) {
                    canvas.drawText(line, cx, y, mPaint);
                    y += lh;
                }
            }
        }
        drawSliceTexts(canvas, cx, cy, r, total, set, pie);
    }

    private void drawSliceTexts(Canvas canvas, float cx, float cy, float r, float total, IPieDataSet set, PieDataSet pie) {
        float angle = rotationAngle;
        float inner = drawHole ? r * holeRadius / 100f : 0;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            // This stub reads only the y value position, so entry labels are placed wherever the
            // values go; MPAndroidChart gives entry labels their own x value position.
            boolean outside = pie != null && pie.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float dist = outside ? r + dp(14) : (r + inner) / 2;
            float x = cx + (float) Math.cos(mid) * dist, y = cy + (float) Math.sin(mid) * dist;
            if (outside) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(pie.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : pie.getValueLineColor());
                // The value line here is one straight segment, from the part-1 offset out to the
                // radius plus 8 dp; MPAndroidChart draws a two-part line whose lengths come from
                // the set's part-1 and part-2 settings.
                canvas.drawLine(cx + (float) Math.cos(mid) * r * pie.getValueLinePart1OffsetPercentage() / 100f,
                        cy + (float) Math.sin(mid) * r * pie.getValueLinePart1OffsetPercentage() / 100f,
                        cx + (float) Math.cos(mid) * (r + dp(8)), cy + (float) Math.sin(mid) * (r + dp(8)), mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY();
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTypeface(set.getValueTypeface());
                canvas.drawText(set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler), x, y, mPaint);
                y += mPaint.getFontSpacing();
            }
            if (drawEntryLabels && e.getLabel() != null) {
                mPaint.setColor(entryLabelColor);
                mPaint.setTextSize(dp(entryLabelTextSize));
                mPaint.setTypeface(entryLabelTypeface);
                canvas.drawText(e.getLabel(), x, y, mPaint);
            }
            mPaint.setTypeface(null);
            angle += sweep;
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (Math.hypot(x - centerX(), y - centerY()) > radius()) {
            return null;
        }
        float a = angleOf(x, y);
        float total = total();
        float start = 0;
        for (int i = 0; i < set().getEntryCount() && total > 0; i++) {
            float sweep = Math.abs(set().getEntryForIndex(i).getY()) / total * 360f;
            if (a >= start && a < start + sweep) {
                return new Highlight(i, set().getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        int i = (int) h.getX();
        return i >= 0 && i < set().getEntryCount() ? set().getEntryForIndex(i) : null;
    }
}
