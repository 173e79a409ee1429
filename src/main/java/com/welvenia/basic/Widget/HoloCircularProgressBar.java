/*
 * Draws a full ring as a track, then an arc of the same ring that starts at the top and sweeps
 * clockwise by the progress share of 360 degrees, and optionally a filled dot at the arc's end.
 * Both paints use a 6 dp stroke. The progress paint also draws the dot, so its style is switched
 * to fill and back within each draw.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin ring showing progress from 0 to 1 (e.g. 0.85 for 85 %), with an optional marker dot at
 * the end of the arc.
 */
public class HoloCircularProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private boolean markerEnabled = true;

    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is given in dp and turned into pixels with the screen density.
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setColor(Color.parseColor("#2F7DF6"));
    }

    public void setProgress(float progress) {
        // Progress is clamped to [0, 1], so 1.5 draws a full ring and -0.2 an empty one.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setMarkerEnabled(boolean markerEnabled) {
        this.markerEnabled = markerEnabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke so the ring's outer edge stays inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        float sweep = 360f * progress;
        // -90 degrees is the top of the ring; e.g. progress 0.85 gives a 306 degree sweep.
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        if (markerEnabled && progress > 0) {
            // The angle of the arc's end. E.g. progress 0.25 gives sweep 90 and angle 0, putting
            // the dot at the right of the ring at (centerX + width/2, centerY).
            double angle = Math.toRadians(sweep - 90);
            float cx = oval.centerX() + (float) (oval.width() / 2 * Math.cos(angle));
            float cy = oval.centerY() + (float) (oval.height() / 2 * Math.sin(angle));
            progressPaint.setStyle(Paint.Style.FILL);
            // The radius is half the stroke, so the dot is as wide as the ring.
            canvas.drawCircle(cx, cy, half, progressPaint);
            progressPaint.setStyle(Paint.Style.STROKE);
        }
    }
}
