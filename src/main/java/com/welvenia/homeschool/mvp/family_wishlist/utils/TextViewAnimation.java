/*
 * Slides a TextView along translationY and derives its alpha from the offset, giving a float-out
 * fade and a rise-in fade. The constructor builds both animators, then, by enum value, configures
 * one of them or plays both back to back. FADEOUT and FADEINT only configure, so the caller must
 * then start the animation with fadeoutshow or fadeinshow.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * textView动画效果,淡入淡出
 */

public class TextViewAnimation {
    private TextView textView;
    /**
     * Upward end offset of the float-out. The fade-out alpha formula divides by the literal 150,
     * so both must match for alpha to reach 0.
     */
    private float fadeout = -150f;
    private float fadeiv = 150f;
    private long duration = 500;

    private AnimatorSet mAnimatorSet;
    private ObjectAnimator animatorfadeout;
    private ObjectAnimator mFadeInObjectAnimator;

    public TextViewAnimation(TextView textView, TextTypeEnum tte) {
        this.textView = textView;
        animatorfadeout = ObjectAnimator.ofFloat(this.textView, "translationY", 0f, fadeout);//浮出
        mFadeInObjectAnimator = ObjectAnimator.ofFloat(textView, "translationY", fadeiv, 0f);//淡入

        if (tte == TextTypeEnum.FADEOUT) {
            fadeoutView();
        } else if (tte == TextTypeEnum.FADEINT) {
            fadeinview();
        } else if (tte == TextTypeEnum.INTOUTL) {
            danrudanchu();
        }
    }


    private void fadeoutView() {
        animatorfadeout.setDuration(duration);
        animatorfadeout.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Maps offset 0..-150 to alpha 1..0, e.g. -75 gives 1 + (-75/150) = 0.5.
                textView.setAlpha(1f + animatedValue / 150f);
            }
        });
        animatorfadeout.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void fadeinview() {
        mFadeInObjectAnimator.setDuration(duration);
        // Waits 100 ms after start() before the rise begins.
        mFadeInObjectAnimator.setStartDelay(100);
        mFadeInObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                // Offset falls 150..0, so alpha rises 0..1; at 75 it is 1 - 0.5 = 0.5.
                textView.setAlpha(1f - animatedValue / fadeiv);

            }
        });
    }

    /**
     * 淡入淡出
     */
    public void danrudanchu() {
        mAnimatorSet = new AnimatorSet();
        // The rise starts only after the float-out ends. This path does not call the configure
        // methods, so neither alpha listener nor the 500 ms duration is attached.
        mAnimatorSet.play(animatorfadeout).before(mFadeInObjectAnimator);
        mAnimatorSet.start();
    }

    /**
     * 开启淡入动画
     */
    public void fadeinshow() {
        if (mFadeInObjectAnimator != null) {
            mFadeInObjectAnimator.start();
        }
    }

    /**
     * 开启淡出动画
     */
    public void fadeoutshow() {
        if (animatorfadeout != null) {
            animatorfadeout.start();
        }
    }


}
