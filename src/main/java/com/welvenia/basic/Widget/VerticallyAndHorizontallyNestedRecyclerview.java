/*
 * Keeps a drag along this list's own scroll axis away from the enclosing scrolling parent and
 * hands cross-axis drags back to it. It does this by switching the parent's intercept permission
 * on each touch event, before the normal RecyclerView dispatch runs.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * RecyclerView nested in a list that scrolls the other way: it keeps a drag along its own
 * direction and leaves a drag across it to the parent.
 */
public class VerticallyAndHorizontallyNestedRecyclerview extends RecyclerView {
    /**
     * Touch-down point; move distances are measured from it, not from the previous move.
     */
    private float downX;
    private float downY;
    private final int touchSlop;

    public VerticallyAndHorizontallyNestedRecyclerview(Context context) {
        this(context, null);
    }

    public VerticallyAndHorizontallyNestedRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocks the parent from taking the gesture until a move shows which axis it
                // follows.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop || dy > touchSlop) {
                    LayoutManager lm = getLayoutManager();
                    // The larger distance picks the axis, and the drag is kept only if the layout
                    // manager scrolls that way. With slop 8, dx 30 and dy 10 in a horizontal list
                    // give true; a tie or no layout manager gives false, so the parent may take
                    // it.
                    boolean mine = lm != null && ((lm.canScrollHorizontally() && dx > dy) || (lm.canScrollVertically() && dy > dx));
                    getParent().requestDisallowInterceptTouchEvent(mine);
                }
                break;
            default:
                // Up, cancel and other actions release the parent for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
