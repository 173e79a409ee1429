/*
 * Places the content child at the row's full width and the menu children after it to the right,
 * off screen. Scrolling the row horizontally by up to the menu's total width reveals them.
 * swipeTo, close and isOpen all act on that scroll offset. The listener drives them from
 * RecyclerView touch events and remembers the one open row across gestures.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose further children are menu buttons laid
 * out to its right; swiping left reveals the menu. OnSwipeItemTouchListener, added to the
 * RecyclerView, does the swiping and keeps at most one row open.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content is forced to exactly the row width, while menu children take their
            // widths from their layout params.
            int childWidthSpec = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            // The row is as tall as its tallest child, and onLayout stretches every child to that
            // height, edge to edge from x = 0.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void swipeTo(int x) {
        // Clamps to the menu width: with a 200px menu, 260 gives 200 and -30 gives 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    public boolean isOpen() {
        // A partly swiped row also counts as open.
        return getScrollX() > 0;
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * Swipes the rows of a RecyclerView: a horizontal drag moves the touched row, on release it
     * opens fully when more than half the menu shows, else closes; a touch elsewhere closes the
     * open row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout open;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    // Touching anywhere but the open row closes that row and claims the whole
                    // gesture. onTouchEvent then ignores the gesture because dragging is false.
                    if (open != null && open != touched) {
                        open.close();
                        open = null;
                        return true;
                    }
                    // Dragging starts from the row's current offset, so an open row can be dragged
                    // shut.
                    startScroll = touched == null ? 0 : touched.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // Only a drag past the touch slop that is more horizontal than vertical is
                    // taken; a mostly vertical drag is left for the list to scroll.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        dragging = true;
                        // Stops the RecyclerView's parent from taking over the gesture while the
                        // row is being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!dragging || touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A leftward drag raises the offset: with a start of 0, a touch down at x 500
                    // and the finger now at 380, this calls swipeTo(120).
                    touched.swipeTo(startScroll + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at the halfway point: with a 200px menu, an offset of 120 opens to 200
                    // and becomes the open row, while 100 or less closes the row.
                    if (touched.getScrollX() > touched.getMenuWidth() / 2) {
                        touched.swipeTo(touched.getMenuWidth());
                        open = touched;
                    } else {
                        touched.close();
                        open = null;
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
