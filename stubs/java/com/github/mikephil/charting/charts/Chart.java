// Stand-in for MPAndroidChart (com.github.mikephil.charting) charts Chart: the base view. It keeps the data, description and legend, draws "no data" text, the
// legend (a coloured square and label per data set, or per slice for pies) and the description, and turns a tap
// into a highlight for the OnChartValueSelectedListener and the marker. Subclasses draw the data plainly.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener selectionListener;
    private IMarker marker;
    private Highlight highlight;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected float phaseX = 1f, phaseY = 1f;
    private float downX, downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /**
     * The coefficient is ignored in this stub, so a value set here has no effect on drag
     * deceleration or on any other behaviour; MPAndroidChart stores it and uses it to slow the
     * chart's momentum after a drag is released.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** null or empty clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight of the array is kept here, so the marker and any later tap
        // comparison see a single value and the rest are dropped; MPAndroidChart keeps the whole
        // array and highlights every entry in it.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    private void animate(final boolean x, int millis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    phaseX = (float) animation.getAnimatedValue();
                } else {
                    phaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    public void animateX(int millis) {
        animate(true, millis, Easing.Linear);
    }

    public void animateY(int millis) {
        animate(false, millis, Easing.Linear);
    }

    public void animateX(int millis, Easing.EasingFunction easing) {
        animate(true, millis, easing);
    }

    public void animateY(int millis, Easing.EasingFunction easing) {
        animate(false, millis, easing);
    }

    /** Colour and label of each legend item. */
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                items.add(new Object[]{set.getColor(), set.getLabel()});
            }
        }
        return items;
    }

    /** Height the legend takes below/above the content (0 when drawn inside or disabled). */
    protected float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || mData == null || legendItems().isEmpty()) {
            return 0;
        }
        mPaint.setTextSize(dp(legend.getTextSize()));
        int rows = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? legendItems().size() : 1;
        return rows * (mPaint.getFontSpacing() + dp(legend.getYEntrySpace())) + dp(legend.getYOffset());
    }

    private void drawLegend(Canvas canvas) {
        List<Object[]> items = legendItems();
        if (!legend.isEnabled() || items.isEmpty()) {
            return;
        }
        mPaint.setTextSize(dp(legend.getTextSize()));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float line = Math.max(form, mPaint.getFontSpacing()) + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0;
        for (Object[] item : items) {
            float w = form + dp(4) + mPaint.measureText((String) item[1]) + dp(legend.getXEntrySpace());
            width = vertical ? Math.max(width, w) : width + w;
        }
        float height = vertical ? items.size() * line : line;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? dp(legend.getXOffset())
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - width - dp(legend.getXOffset())
                : (getWidth() - width) / 2;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? dp(legend.getYOffset())
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? getHeight() - height - dp(legend.getYOffset())
                : (getHeight() - height) / 2;
        for (Object[] item : items) {
            mPaint.setColor((Integer) item[0]);
            canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, mPaint);
            mPaint.setColor(legend.getTextColor());
            canvas.drawText((String) item[1], x + form + dp(4), y + line / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            if (vertical) {
                y += line;
            } else {
                x += form + dp(4) + mPaint.measureText((String) item[1]) + dp(legend.getXEntrySpace());
            }
        }
    }

    /** Sets the content area, leaving room for the legend and the extra offsets. */
    protected void calcOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float legend = legendHeight();
        boolean legendTop = getLegend().getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        mViewPortHandler.restrainViewPort(left + dp(extraLeft), top + dp(extraTop) + (legendTop ? legend : 0),
                right + dp(extraRight), bottom + dp(extraBottom) + (legendTop ? 0 : legend));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mPaint.setColor(noDataTextColor);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        if (description.isEnabled() && description.getText() != null && description.getText().length() > 0) {
            mPaint.setColor(description.getTextColor());
            mPaint.setTextSize(dp(description.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()), mPaint);
        }
        if (highlight != null && marker != null) {
            Entry e = entryFor(highlight);
            if (e != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, highlight.getXPx(), highlight.getYPx());
            }
        }
    }

    /** Draws axes and data; also sets the pixel position of the current highlight. */
    protected abstract void drawChart(Canvas canvas);

    /** The highlight at a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at, or null. */
    protected Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && (Float.isNaN(h.getY()) || e.getY() == h.getY())) {
                return e;
            }
        }
        return null;
    }

    protected Highlight getCurrentHighlight() {
        return highlight;
    }

    /** Drags and other gestures of subclasses; true when handled. */
    protected boolean onDrag(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        boolean dragged = onDrag(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragged && highlightPerTap
                && Math.hypot(event.getX() - downX, event.getY() - downY) < dp(8)) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h == null || (highlight != null && highlight.getX() == h.getX() && highlight.getDataSetIndex() == h.getDataSetIndex())) {
                highlight = null;
                if (selectionListener != null) {
                    selectionListener.onNothingSelected();
                }
            } else {
                highlight = h;
                Entry e = entryFor(h);
                if (selectionListener != null && e != null) {
                    selectionListener.onValueSelected(e, h);
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
