/*
 * ViewPager transformer that shrinks neighbouring pages vertically to 90% and dims pages near the
 * centre slightly.
 */
package com.welvenia.basic.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.9f;

    public ScaleTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {

        if(position < -1 || position > 1) {
            view.setScaleY(MIN_SCALE);

        } else if(position <= 1) {
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if(position < 0) {
                // Height falls by 0.1 per page of offset, so position -0.5 gives scale 0.95 and ±1
                // gives 0.9.
                view.setScaleY(1 + 0.1f * position);

            } else {
                view.setScaleY(1 - 0.1f * position);

            }
            // Alpha runs from 1 at the centre to 0.9: position 0.05 gives scaleFactor 0.95 and
            // alpha 0.95, and any offset of 0.1 or more gives 0.9.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }

    }
}
