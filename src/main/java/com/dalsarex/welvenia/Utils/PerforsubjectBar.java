/*
 * A progress bar that draws a white, right-aligned text label inside the bar and can animate
 * progress changes. setProgressWithAnim runs a ValueAnimator whose updates go straight to the
 * superclass setProgress. While the animation runs, isAnimating makes the overridden setProgress
 * and setMax, and any further animation request, return without effect. onDraw places the label
 * near the filled end of the bar, so text must be set through setText or setTexts before the first
 * draw.
 */
package com.dalsarex.welvenia.Utils;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import java.math.BigDecimal;

public class PerforsubjectBar extends ProgressBar {
    private static final long DEFAULT_DURATION = 1000;
    private ValueAnimator mProgressAnumator;
    private boolean isAnimating = false;
    private Paint paint;
    private String text;

    public PerforsubjectBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpAnimatoir();
        initext();
    }


    public PerforsubjectBar(Context context) {
        this(context, null);
    }

    public PerforsubjectBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Integer division truncates, so 33 of 200 gives "16". Unlike setTexts, this requests no
     * invalidate, so the new label shows on the next redraw.
     */
    public void setText(int progress) {
        // Whole percentage of max, e.g. 50 of 100 gives
        // "50".
        int progressint = (progress * 100 / getMax());
        text = String.valueOf(progressint);
    }

    /**
     * Null or empty input becomes an empty string, so onDraw can still measure it.
     */
    public void setTexts(String text) {
        this.text = TextUtils.isEmpty(text) ? "" : text;
        invalidate();
    }


    private void initext() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(35f);
        paint.setTextAlign(Paint.Align.RIGHT);
    }


    //进度动画
    private void setUpAnimatoir() {
        mProgressAnumator = new ValueAnimator();
        mProgressAnumator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Calls the superclass directly because the overridden setProgress ignores calls
                // while isAnimating is true.
                PerforsubjectBar.super.setProgress((Integer) valueAnimator.getAnimatedValue());
            }
        });
        mProgressAnumator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after cancel, so cancelling on detach
                // clears the flag too.
                isAnimating = false;

            }
        });
        mProgressAnumator.setEvaluator(new IntEvaluator());
        mProgressAnumator.setInterpolator(new LinearInterpolator());
        mProgressAnumator.setDuration(DEFAULT_DURATION);
    }

    public void setProgressWithAnim(int progress) {
        // Requests made during a running animation are dropped, not queued.
        if (isAnimating) {
            return;
        }
        if (mProgressAnumator == null) {
            setUpAnimatoir();
        }
        // Animates linearly from the current progress to the target over one second.
        mProgressAnumator.setIntValues(getProgress(), progress);
        mProgressAnumator.start();

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();

        paint.getTextBounds(text, 0, text.length(), rect);
        // Pixels per progress unit, taking the scale as 0 to 100 whatever getMax returns; a 500 px
        // wide bar gives 5.0.
        double v1 = getWidth() / 100.0;
        // Text bounds are relative to the baseline, so centerY is negative; subtracting it centers
        // the text vertically.
        int y = getHeight() / 2 - rect.centerY();
        if (getProgress() >= 0 && getProgress() <= 5) {
            canvas.drawText(text, 0, y, paint);
        } else {
            int percentage = getProgress();
            // Progress 40 on a 500 px bar gives 40 × 5.0 = 200, rounded half up to "200".
            String pro = new BigDecimal(percentage * v1).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            // From 6 to 10 the x moves left by twice the bounds' centerX. Above 10 it moves left
            // by centerX times the character count, so x 200, centerX 20 and "40" give 200 − 20 ×
            // 2 = 160.
            if (getProgress() > 5 && getProgress() <= 10) {
                //x轴的位置
                int x = Integer.valueOf(pro) - rect.centerX() * 2;
                canvas.drawText(text, x, y, paint);
            } else {
                //x轴的位置
                int x = Integer.valueOf(pro) - rect.centerX() * text.length();
                canvas.drawText(text, x, y, paint);
            }
        }

    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
    }


    @Override
    public synchronized void setProgress(int progress) {

        if (isAnimating) {
            return;
        }
        super.setProgress(progress);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProgressAnumator != null) {
            mProgressAnumator.cancel();
        }
    }


    @Override
    public synchronized void setMax(int max) {

        if (isAnimating) {
            return;
        }
        super.setMax(max);
    }


    /**
     * Leaves cancel and repeat as no-ops so the listener above implements just start and end.
     */
    private abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public abstract void onAnimationEnd(Animator animator);


        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public abstract void onAnimationStart(Animator animator);

    }


}
