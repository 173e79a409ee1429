package com.welvenia.basic.Widget.Recorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Scrolling wave of the sound being recorded: each block of samples added becomes one vertical
 * bar (its peak level), newest on the right.
 */
public class WaveView extends View {
    /**
     * Oldest bars are dropped from the left once this many are kept, and the view width is split
     * into this many slots.
     */
    private static final int MAX_BARS = 80;
    private final LinkedList<Float> levels = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF00CCFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds the peak of the first length samples (16-bit PCM) as a new bar. */
    public void addData(short[] data, int length) {
        int peak = 0;
        for (int i = 0; i < length && i < data.length; i++) {
            // The cast to int comes before abs, so -32768 gives 32768 rather than overflowing as a
            // short.
            peak = Math.max(peak, Math.abs((int) data[i]));
        }
        // Scales the peak to 0..1. For example, a peak of 16384 gives 0.5, and 32768 gives 1.0.
        levels.addLast(peak / 32768f);
        while (levels.size() > MAX_BARS) {
            levels.removeFirst();
        }
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    /** Removes all bars. */
    public void clear() {
        levels.clear();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a width of 400 px gives 5 px slots and a 3 px stroke.
        float step = getWidth() / (float) MAX_BARS;
        float mid = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(1f, step * 0.6f));
        float x = getWidth() - step / 2;
        for (int i = levels.size() - 1; i >= 0; i--, x -= step) {
            // Never shorter than 1 px, so silence still shows a dot.
            float h = Math.max(1f, levels.get(i) * mid);
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
    }
}
