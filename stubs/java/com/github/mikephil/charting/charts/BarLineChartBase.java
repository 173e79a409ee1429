// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts BarLineChartBase: x axis, left/right y axes, grid and
// labels around a rectangle in which subclasses draw bars or lines; zoom(x) shows a part of the x range that a
// horizontal drag moves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    private int maxVisibleCount = 100;
    private boolean drawGridBackground;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private int borderColor = 0xFF000000;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean highlightPerDrag = true;
    private float scaleX = 1f;
    private float viewStart = Float.NaN;
    private float lastDragX;
    private boolean dragging;
    protected float xChartMin, xChartMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Values are drawn only while fewer entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /**
     * This sets the zoom once from the present data range rather than keeping a lasting limit, so
     * fitScreen or a wider data set can later show more than maxXRange. For example, data from 0
     * to 30 with maxXRange 10 gives scaleX 30 / 10 = 3. A range of 8 with maxXRange 10 gives
     * scaleX 1.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        float range = dataXMax() - dataXMin();
        scaleX = maxXRange <= 0 || range <= maxXRange ? 1f : range / maxXRange;
        invalidate();
    }

    /** Multiplies the x zoom by scaleX (y zoom is not done). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The x and y centre point is ignored too: the window keeps its start, as clamped by
        // visibleMin, instead of zooming around that point as the library does.
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        invalidate();
    }

    public void fitScreen() {
        scaleX = 1f;
        viewStart = Float.NaN;
        invalidate();
    }

    /** Scrolls so that x is the first visible value. */
    public void moveViewToX(float x) {
        viewStart = x;
        invalidate();
    }

    /** Extra x room on each side (bars need half a bar). */
    protected float xPadding() {
        return 0f;
    }

    private float dataXMin() {
        return mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding();
    }

    private float dataXMax() {
        return mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding();
    }

    private float visibleMin() {
        float range = (xChartMax - xChartMin) / scaleX;
        float start = Float.isNaN(viewStart) ? xChartMin : viewStart;
        return Math.max(xChartMin, Math.min(start, xChartMax - range));
    }

    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() == axis.getAxisDependency() && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        if (min > max) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        float range = Math.abs(max - min) == 0 ? Math.abs(max) == 0 ? 1 : Math.abs(max) : Math.abs(max - min);
        float yMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min >= 0 ? 0 : min - range * axis.getSpaceBottom() / 100f;
        float yMax = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range * axis.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        return new float[]{yMin, yMax};
    }

    private static float niceInterval(float raw) {
        if (raw <= 0 || Float.isInfinite(raw) || Float.isNaN(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double digit = Math.ceil(raw / magnitude);
        return (float) ((digit > 5 ? 10 : digit) * magnitude);
    }

    private String yLabel(YAxis axis, float v) {
        return axis.getFormattedLabel(v);
    }

    private float maxYLabelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0;
        int n = axis.getLabelCount();
        for (int i = 0; i < n; i++) {
            w = Math.max(w, mPaint.measureText(yLabel(axis, range[0] + i * (range[1] - range[0]) / (n - 1))));
        }
        return w + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        xChartMin = dataXMin();
        xChartMax = dataXMax();
        if (xChartMax <= xChartMin) {
            xChartMax = xChartMin + 1;
        }
        float[] left = yRange(mAxisLeft);
        float[] right = yRange(mAxisRight);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mPaint.getFontSpacing() + dp(mXAxis.getYOffset()) : 0;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        calcOffsets(Math.max(dp(8), maxYLabelWidth(mAxisLeft, left)), Math.max(dp(8), xTop ? xLabelHeight : 0),
                Math.max(dp(8), maxYLabelWidth(mAxisRight, right)), Math.max(dp(8), xBottom ? xLabelHeight : 0));
        float visMin = visibleMin();
        float visRange = (xChartMax - xChartMin) / scaleX;
        mLeftAxisTransformer.prepareMatrixValuePx(visMin, visRange, left[1] - left[0], left[0]);
        mRightAxisTransformer.prepareMatrixValuePx(visMin, visRange, right[1] - right[0], right[0]);
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(gridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        drawYAxis(canvas, mAxisLeft, left, true);
        drawYAxis(canvas, mAxisRight, right, false);
        drawXAxis(canvas, visMin, visMin + visRange, xTop, xBottom);
        // drawBorders is never set true in this stub, so no border is ever drawn, whereas the
        // library draws one after setDrawBorders(true).
        if (drawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(borderColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        Transformer t = leftSide ? mLeftAxisTransformer : mRightAxisTransformer;
        float x = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        int n = axis.getLabelCount();
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < n; i++) {
            // Labels and grid lines fall at labelCount evenly split values from the axis minimum
            // to its maximum, not at rounded steps as in the library. For example, a range of
            // 0..110 with 6 labels gives 0, 22, 44, 66, 88 and 110.
            float v = range[0] + i * (range[1] - range[0]) / (n - 1);
            float y = t.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(axis.getGridLineWidth());
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                float off = dp(axis.getXOffset());
                canvas.drawText(yLabel(axis, v), leftSide ? x - off : x + off, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float min, float max, boolean top, boolean bottom) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float range = max - min;
        float interval;
        float first;
        int count;
        if (mXAxis.isForceLabelsEnabled()) {
            count = mXAxis.getLabelCount();
            interval = range / (count - 1);
            first = min;
        } else {
            interval = niceInterval(range / mXAxis.getLabelCount());
            if (mXAxis.isGranularityEnabled() && interval < mXAxis.getGranularity()) {
                interval = mXAxis.getGranularity();
            }
            first = (float) (Math.ceil(min / interval) * interval);
            count = (int) Math.floor((max - first) / interval + 1e-4) + 1;
        }
        // centred labels keep the text of their grid value and sit half an interval to the right
        float center = mXAxis.isCenterAxisLabelsEnabled() ? interval / 2f : 0f;
        XAxisRenderer renderer = mXAxisRenderer;
        renderer.getPaintAxisLabels().setTextSize(dp(mXAxis.getTextSize()));
        for (int i = 0; i < count && i < 500; i++) {
            float v = first + i * interval;
            float px = mLeftAxisTransformer.pixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mPaint);
            }
            float lv = v + center;
            if (mXAxis.isDrawLabelsEnabled() && lv <= max + 1e-4) {
                String label = mXAxis.getFormattedLabel(v);
                float lx = mLeftAxisTransformer.pixelX(lv);
                if (bottom) {
                    renderer.renderLabel(canvas, label, lx, mViewPortHandler.contentBottom() + dp(mXAxis.getYOffset()), new MPPointF(0.5f, 0f));
                }
                if (top) {
                    renderer.renderLabel(canvas, label, lx, mViewPortHandler.contentTop() - dp(mXAxis.getYOffset()), new MPPointF(0.5f, 1f));
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            mPaint.setColor(mXAxis.getAxisLineColor());
            if (bottom) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mPaint);
            }
            if (top) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mPaint);
            }
        }
    }

    /** Draws the data sets inside the content rectangle. */
    protected abstract void drawData(Canvas canvas);

    /** Where an entry's value text goes (pixel x, y of its top). */
    protected abstract float[] valuePosition(IDataSet<? extends Entry> set, Entry e);

    private void drawValues(Canvas canvas) {
        if (mData.getEntryCount() >= maxVisibleCount * scaleX) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            IValueFormatter formatter = set.getValueFormatter();
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setColor(set.getValueTextColor());
            if (set.getValueTypeface() != null) {
                mPaint.setTypeface(set.getValueTypeface());
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = valuePosition(set, e);
                if (p[0] < mViewPortHandler.contentLeft() - 1 || p[0] > mViewPortHandler.contentRight() + 1) {
                    continue;
                }
                canvas.drawText(formatter.getFormattedValue(e.getY(), e, s, mViewPortHandler), p[0], p[1] - dp(3), mPaint);
            }
        }
    }

    protected Transformer transformerFor(IDataSet<? extends Entry> set) {
        return getTransformer(set.getAxisDependency());
    }

    @Override
    protected boolean onDrag(MotionEvent event) {
        // Only a horizontal drag past an 8 dp slop pans, and only while zoomed in. There is no
        // fling, vertical pan, pinch or double-tap zoom. scaleEnabled, pinchZoom and
        // highlightPerDrag are only stored, unlike in the library.
        if (!dragEnabled || scaleX <= 1f) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDragX = event.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastDragX;
                if (dragging || Math.abs(dx) > dp(8)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float perPx = (xChartMax - xChartMin) / scaleX / mViewPortHandler.contentWidth();
                    viewStart = visibleMin() - dx * perPx;
                    lastDragX = event.getX();
                    invalidate();
                }
                return dragging;
            default:
                return dragging;
        }
    }
}
