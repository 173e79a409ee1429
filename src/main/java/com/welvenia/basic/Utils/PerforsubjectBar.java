/*
 * A ProgressBar that animates progress changes and draws a right-aligned white label near the end
 * of the fill. setProgressWithAnim runs a one-second linear ValueAnimator whose updates call the
 * base setProgress. The isAnimating flag, set by the animator listener, makes the overridden
 * setProgress and setMax ignore calls during a run. The label comes from setText, as a ratio of
 * max, or from setTexts, as any string. Secondary progress is discarded, and the animator is
 * cancelled when the view leaves the window.
 */
package com.welvenia.basic.Utils;

import android.animation.Animator;
import android.animation.IntArrayEvaluator;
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


    private Paint paint ;
    private static final long DEFAULT_DURATION = 1000;
    private ValueAnimator mProgressAnumator;
    private String text = "";
    /**
     * Set true in onAnimationStart and false in onAnimationEnd; it gates setProgress, setMax and
     * setProgressWithAnim.
     */
    private boolean isAnimating = false;


    public PerforsubjectBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain to this one, so every instance gets the
        // animator and the paint.
        setUpAnimatoir();
        initext();
    }

    public PerforsubjectBar(Context context) {
        this(context,null);
    }

    public PerforsubjectBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }


    public void setText(int num) {

        // Floating-point division, so the label shows the proportion of getMax(), e.g. 50/100
        // gives "0.5".
        this.text = String.valueOf(num*1.0 / getMax());
        invalidate();

    }


    public void setTexts(String text) {
        this.text = TextUtils.isEmpty(text) ? "" : text;
        invalidate();
    }


    private void initext() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        // The size is 35 raw pixels and is not scaled by screen density.
        paint.setTextSize(35);
        // With right alignment, the x passed to drawText is the right edge of the label.
        paint.setTextAlign(Paint.Align.RIGHT);
    }


    private void setUpAnimatoir() {
        mProgressAnumator = new ValueAnimator();
        mProgressAnumator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int value = (int) animation.getAnimatedValue();
                // Calls the superclass directly, because the overridden setProgress would drop
                // every value while isAnimating is true.
                PerforsubjectBar.super.setProgress(value);
            }
        });

        mProgressAnumator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        mProgressAnumator.setEvaluator(new IntArrayEvaluator());
        mProgressAnumator.setInterpolator(new LinearInterpolator());
        mProgressAnumator.setDuration(DEFAULT_DURATION);
    }

    public void setProgressWithAnim(int progress) {
        // A request made while an animation runs is dropped, not queued.
        if (isAnimating) {
            return;
        }
        if (mProgressAnumator == null) {
            setUpAnimatoir();
        }
        // Animates from the current progress; for example, going from 20 to 80 passes through 60
        // units in 1000 ms.
        mProgressAnumator.setIntValues(getProgress(), progress);
        mProgressAnumator.start();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        // Text starts empty, so drawing before setTexts or setText draws no label.
        paint.getTextBounds(text,0,text.length(),rect);
        // One percent of the width in pixels; for example, a width of 500 gives 5.0.
        double num = (double)getWidth()/100;//每一个长度的距离
        int y = getHeight()/2 - rect.centerY();
        if(!(getProgress() >=0 &&getProgress() <= 5) ){

            BigDecimal bd1 = new BigDecimal(num*getProgress());
            BigDecimal bd2 = bd1.setScale(0, BigDecimal.ROUND_HALF_UP);
            String str=bd2.toString();

            if(getProgress() > 5 && getProgress() <= 10  ){
                // For example, progress 8 at 5.0 px per unit gives 40, and with a centerX of 15
                // the label's right edge is at 10.
                int x = Integer.valueOf(str) - 2*rect.centerX();
                canvas.drawText(text,x,y,paint);
            }else {
                // The shift grows with the label's length; for example, "0.5" shifts by 3 ×
                // centerX.
                int x = Integer.valueOf(str) - text.length()*rect.centerX();
                canvas.drawText(text,x,y,paint);
            }
        }else {
            canvas.drawText(text,0,y,paint);
        }

    }

    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (!isAnimating) {
            super.setProgress(progress);
        }
    }

    /**
     * Secondary progress values are discarded, including any set during construction.
     */
    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling also triggers onAnimationEnd, which resets isAnimating so later progress
        // calls are accepted.
        if (mProgressAnumator != null) {
            mProgressAnumator.cancel();
        }
    }

    @Override
    public synchronized void setMax(int max) {
        // Changes to max are dropped during an animation, just as progress changes are.
        if (!isAnimating) {
            super.setMax(max);
        }
    }


    /**
     * Adapter that makes subclasses supply start and end callbacks, while cancel and repeat do
     * nothing.
     */
    private abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public abstract void onAnimationStart(Animator animation);

        @Override
        public abstract void onAnimationEnd(Animator animation);

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

}
