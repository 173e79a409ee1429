/*
 * Draws an image with a ring over its border that grows clockwise from 12 o'clock as mProgress
 * goes from 0 to 1. play() drives mProgress with a linear ValueAnimator over whatever time of
 * mDuration is left, pause() holds it, and detaching from the window cancels it. The progress
 * outlasts a cancel, so a later play() carries on from there, and starts again from 0 once the
 * ring is full.
 */
package com.welvenia.basic.Widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Image (a play/pause button) with a ring around it that fills once over the set duration: play() starts or
 * resumes the ring, pause() holds it.
 */
public class CircleProgressImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;
    private long mDuration;
    private float mProgress;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /** Time in milliseconds that the ring takes to fill. */
    public void setDuration(long duration) {
        // Negative values become 0, and a run then jumps straight to a full ring.
        mDuration = Math.max(0, duration);
    }

    public void play() {
        // A paused animator resumes where it stopped and keeps its own remaining time.
        if (mAnimator != null && mAnimator.isPaused()) {
            mAnimator.resume();
            return;
        }
        if (mAnimator != null) {
            // Cancelling the earlier run keeps two animators from writing mProgress at once.
            mAnimator.cancel();
        }
        // A fresh run starts at the current progress, or at 0 if the ring is full, and gets only
        // the share of the duration still left. Example: a 10000 ms duration at progress 0.4 runs
        // from 0.4 to 1 in 6000 ms.
        mAnimator = ValueAnimator.ofFloat(mProgress >= 1f ? 0f : mProgress, 1f);
        mAnimator.setDuration((long) (mDuration * (1f - (mProgress >= 1f ? 0f : mProgress))));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void pause() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mPaint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mPaint);
    }
}
