/*
 * Shows a picture fitted and centred in the view, then lets the user pinch-zoom, pan and
 * double-tap over it. Three matrices work together: baseMatrix holds the fit, userMatrix holds the
 * user's zoom and pan, and apply() combines them into drawMatrix for drawing. Each gesture edits
 * userMatrix and then calls apply(). A new drawable or a new view size rebuilds the fit.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that fits its picture and lets the user zoom with two fingers, move it, and double
 * tap to zoom in or back; sourceScale(x, y) zooms to the picture's own size around that point.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Ceiling on userMatrix's scale, counted relative to the fitted size, so 4 means four times
     * the fit.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed, or setImageMatrix in apply() would have no effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Clamps the step so the total stays within 1 to MAX_SCALE; e.g. scale 3 with
                // factor 2 would give 6, so factor becomes 4/3 and the result is exactly 4.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale() > 1f) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // negating them moves the picture with the finger.
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggle: any zoom resets to the fit, otherwise it doubles around the tap, which
                // stays under MAX_SCALE.
                if (currentScale() > 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick(PinchImageView.this);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(PinchImageView.this);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Stored rather than passed to View, so clicks fire only from onSingleTapConfirmed, which
        // waits out a possible double tap.
        this.clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.longClickListener = l;
    }

    private float currentScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        // The scale x entry equals the zoom because userMatrix only ever gets equal x and y scales
        // plus translations.
        return v[Matrix.MSCALE_X];
    }

    /** Zooms around (x, y) until one picture pixel is one screen pixel. */
    public void sourceScale(float x, float y) {
        float[] v = new float[9];
        baseMatrix.getValues(v);
        float fit = v[Matrix.MSCALE_X];
        if (fit <= 0) {
            return;
        }
        userMatrix.reset();
        // 1/fit gives the picture's own size; e.g. fit 0.25 gives 4, fit 0.1 gives 10 clamped to
        // 4, and fit 2 gives 0.5 raised to 1.
        float target = Math.min(MAX_SCALE, Math.max(1f, 1f / fit));
        userMatrix.postScale(target, target, x, y);
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable before this class's field initializers
        // run, so userMatrix may still be null here.
        if (userMatrix == null) {
            return;
        }
        userMatrix.reset();
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // Skips until the view is laid out and the drawable has a size; onSizeChanged calls fit()
        // again later.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // postConcat applies the user's zoom and pan after the fit, so focus points and finger
        // offsets act in view coordinates.
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (currentScale() > 1f && getParent() != null) {
            // While zoomed, the parent is kept from taking the drag, so scrolling pans the
            // picture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
