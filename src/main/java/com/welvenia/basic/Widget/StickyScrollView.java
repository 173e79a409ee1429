/*
 * On each layout it collects the tagged views under the scroll content. On each layout and scroll,
 * updateSticky picks the view to pin and an upward push offset. dispatchDraw then draws that view
 * a second time over the children, at the visible top. The pinned copy is an extra drawing of the
 * same view, which still appears in its own place in the content.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView whose descendants tagged "sticky" (android:tag containing "sticky") stay drawn at the
 * top once scrolled past, until the next sticky view pushes them away.
 */
public class StickyScrollView extends ScrollView {
    private static final String STICKY_TAG = "sticky";
    private final List<View> stickyViews = new ArrayList<>();
    private View currentlySticking;
    private int stickyOffset;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    private void findStickyViews(View v) {
        Object tag = v.getTag();
        // A tagged view is taken as a whole and its descendants are not searched, so tags nested
        // inside a sticky view are ignored.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            stickyViews.add(v);
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                findStickyViews(vg.getChildAt(i));
            }
        }
    }

    /** Top of v inside the scrolled content. */
    private int topInContent(View v) {
        int top = 0;
        View cur = v;
        // Sums the offsets up to, but not including, the scroll content child, so the result is in
        // the same coordinates as getScrollY.
        while (cur != null && cur != getChildAt(0)) {
            top += cur.getTop();
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        return top;
    }

    private void updateSticky() {
        View sticking = null;
        View next = null;
        int scrollY = getScrollY();
        // The pinned view is the lowest-placed one already scrolled past, and next is the nearest
        // one still below the top. Views that are not VISIBLE take no part.
        for (View v : stickyViews) {
            if (v.getVisibility() != VISIBLE) {
                continue;
            }
            int top = topInContent(v);
            if (top <= scrollY) {
                if (sticking == null || top > topInContent(sticking)) {
                    sticking = v;
                }
            } else if (next == null || top < topInContent(next)) {
                next = v;
            }
        }
        stickyOffset = 0;
        if (sticking != null && next != null) {
            // Pushes the pinned copy up as the next one reaches it: scrollY 300, height 40 and
            // next top 320 give a gap of -20, so the copy is drawn 20px higher. A positive gap
            // leaves the offset at 0.
            int gap = topInContent(next) - scrollY - sticking.getHeight();
            stickyOffset = Math.min(0, gap);
        }
        if (sticking != currentlySticking) {
            currentlySticking = sticking;
        }
        invalidate();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentlySticking != null) {
            canvas.save();
            // The canvas is in scrolled coordinates here, so adding getScrollY puts the copy at
            // the visible top.
            canvas.translate(getPaddingLeft() + leftInContent(currentlySticking), getScrollY() + stickyOffset);
            canvas.clipRect(0, 0, currentlySticking.getWidth(), currentlySticking.getHeight());
            currentlySticking.draw(canvas);
            canvas.restore();
        }
    }

    private int leftInContent(View v) {
        int left = 0;
        View cur = v;
        while (cur != null && cur != getChildAt(0)) {
            left += cur.getLeft();
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        return left;
    }
}
