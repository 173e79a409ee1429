package com.welvenia.basic.Base.guide.util;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Screen size in pixels and dp to px.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Scrolls the view back to its top once its content is laid out; smooth animates it. */
    public static void scrollViewScrollToTop(final ScrollView scrollView, final boolean smooth) {
        // Posted so it runs after pending layout, when the content height is known.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (smooth) {
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    scrollView.scrollTo(0, 0);
                }
            }
        });
    }
}
