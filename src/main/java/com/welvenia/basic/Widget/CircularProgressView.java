/*
 * Draws a percentage as a full grey circle, an arc running clockwise from 12 o'clock in the circle
 * colour, and "N%" centred inside. setCurrent clamps the value to 0..100 and redraws.
 * startAnimProgress replaces any running animation with one that counts an int from 0 up to the
 * clamped target, passing each value through setCurrent. destroy stops that animation and leaves
 * the arc at the last value shown.
 */
package com.welvenia.basic.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a percentage (0..100): a grey track, an arc in the circle colour and the
 * number in the middle. startAnimProgress runs the arc from 0 to the value.
 */
public class CircularProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int current;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#2F7DF6"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setCurrent(int current) {
        // Clamping keeps the arc from going past a full turn or running backward; for example, 150
        // draws as 100 and -5 as 0.
        this.current = Math.max(0, Math.min(100, current));
        invalidate();
    }

    public void setCircleColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    /**
     * Animates the arc from 0 to current over duration milliseconds.
     */
    public void startAnimProgress(int current, int duration) {
        // Cancelling first keeps two animators from writing current at once.
        destroy();
        animator = ValueAnimator.ofInt(0, Math.max(0, Math.min(100, current)));
        // The duration is in milliseconds. Values step as ints, so the arc moves in whole
        // percents.
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setCurrent((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Stops a running animation (called when the screen goes away).
     */
    public void destroy() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = arcPaint.getStrokeWidth() / 2;
        // Both rings use 4 dp strokes, so insetting by half the arc's stroke keeps both inside the
        // view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90° is 12 o'clock, and the sweep is the current percent of 360°; for example, 25 gives
        // 90°, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360f * current / 100, false, arcPaint);
        // Moving the baseline by half of ascent + descent centres the text vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(current + "%", getWidth() / 2f, y, textPaint);
    }
}
