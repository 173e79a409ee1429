// Stand-in for MPAndroidChart (com.github.mikephil.charting) animation Easing: time curves for animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Only three of the library's many easing curves exist in this stub.
 */
public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            input *= 2f;
            return input < 1f ? 0.5f * input * input : -0.5f * ((input - 1f) * (input - 3f) - 1f);
        }
    };

    public static final EasingFunction EaseOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return -input * (input - 2f);
        }
    };
}
