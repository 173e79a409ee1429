package com.welvenia.basic.Autolayout.utils;

import android.widget.ScrollView;

/**
 * Screen and scrolling helpers.
 */
public class ScreenUtils {

    /** Scrolls the scroll view back to its top, smoothly or at once. */
    public static void scrollViewScrollToTop(final ScrollView scrollView, final boolean smooth) {
        // A null view does nothing.
        if (scrollView == null) {
            return;
        }
        // Posted so the scroll runs after the pending layout pass, once the content is measured.
        scrollView.post(() -> {
            if (smooth) {
                scrollView.smoothScrollTo(0, 0);
            } else {
                scrollView.scrollTo(0, 0);
            }
        });
    }
}
