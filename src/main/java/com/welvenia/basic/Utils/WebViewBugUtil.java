package com.welvenia.basic.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * In a full-screen activity the window is not resized for the soft keyboard, so a web page's input
 * field ends up under it; this shrinks the content to the visible height while the keyboard shows.
 */
public class WebViewBugUtil {
    private final View child;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The instance is kept alive only by the layout listener it registers.
        new WebViewBugUtil(activity);
    }

    private WebViewBugUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        params = (FrameLayout.LayoutParams) child.getLayoutParams();
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        // Example: root 2000 px, visible bottom at 1200, so 800 px are hidden; 800 > 500, so the
        // content gets 1200 px.
        int usable = r.bottom;
        // requestLayout causes another layout pass, so the unchanged case must return here.
        if (usable == usableHeightPrevious) return;
        int full = child.getRootView().getHeight();
        int hidden = full - usable;
        // Smaller differences, such as system bars, give back the full height.
        params.height = hidden > full / 4 ? full - hidden : full;
        child.requestLayout();
        usableHeightPrevious = usable;
    }
}
