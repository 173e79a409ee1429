package com.welvenia.homeschool.mvp.familyMeeting.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * Converts between a fling velocity and the distance a fling of that velocity travels, using the
 * spline deceleration of Android's scrollers, so a nested view can hand the rest of a fling on.
 */
public class FlingHelper {
    /**
     * About 2.358 (ln 0.78 / ln 0.9). Distance grows as velocity to the power 2.358 / 1.358, about
     * 1.74.
     */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private final float flingFriction = ViewConfiguration.getScrollFriction();
    private final float physicalCoeff;

    public FlingHelper(Context context) {
        // Density 1 means 160 dpi, so this is pixels per inch. For example, density 3 gives 480.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // Gravity in m/s², times 39.37 inches per metre, times pixels per inch, times a 0.84
        // tuning factor. At 480 ppi this is about 155,700.
        physicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    /**
     * Velocity 0 gives log(0), negative infinity, which makes the fling distance 0. The velocity's
     * sign is dropped.
     */
    private double getSplineDeceleration(int velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (flingFriction * physicalCoeff));
    }

    /** Distance in px a fling with this velocity travels. */
    public double getSplineFlingDistance(int velocity) {
        double l = getSplineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        return flingFriction * physicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    /** Velocity a fling needs to travel this distance in px. */
    public int getVelocityByDistance(double distance) {
        // Inverse of getSplineFlingDistance. A distance of 0 gives velocity 0, and a negative
        // distance gives NaN, which the int cast turns into 0.
        double l = Math.log(distance / (flingFriction * physicalCoeff)) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        // The cast truncates, so a round trip can come back slightly short. The result is never
        // negative, whichever way the fling went.
        return Math.abs((int) (Math.exp(l) * flingFriction * physicalCoeff / INFLEXION));
    }
}
