/*
 * Watches vertical drags in the interception pass and takes over the gesture once it passes the
 * touch slop in a direction the mode permits, while the wrapped view sits at that edge. Later
 * moves pad the header or footer text by the damped pull distance and switch its label at the
 * threshold; release either starts a refresh through the listener or resets. The flags refreshing,
 * dragging and pullingFromStart link the two touch methods with onRefreshComplete, and no new pull
 * is taken while refreshing.
 */
package com.welvenia.basic.Widget.AutoScrollViewPage.pullListview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout around a scrolling view (getRefreshableView) that refreshes on a pull: down
 * from the top (start) or up from the end, as the Mode allows. On release past the threshold the
 * OnRefreshListener2 is called; the caller ends the refresh with onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Finger travel is divided by this, so 240 pixels of travel make a pull distance of 120.
     */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullingFromStart;
    private float initialY;
    private float lastY;
    /**
     * Kept after release so ACTION_UP can compare it with the threshold; only onRefreshComplete
     * resets it.
     */
    private int pullDistance;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        headerView = makeIndicator(context);
        footerView = makeIndicator(context);
        // The subclass method runs inside this constructor, before the subclass's own fields are
        // initialised, so it must not depend on them.
        refreshableView = createRefreshableView(context, attrs);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the wrapped view whatever the header and footer leave, so a
        // growing indicator shrinks it.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView makeIndicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(0xFF999999);
        tv.setVisibility(GONE);
        return tv;
    }

    /** Makes the scrolling view this layout wraps. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view is scrolled to its top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view is scrolled to its end. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.DISABLED : mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.onRefreshListener2 = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Ends the refresh started by a pull: the indicator goes away. */
    public void onRefreshComplete() {
        // Also used when a pull is released short of the threshold, so it resets everything a move
        // changed: flags, distance, visibility and padding.
        refreshing = false;
        dragging = false;
        pullDistance = 0;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
        headerView.setPadding(0, 0, 0, 0);
        footerView.setPadding(0, 0, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // initialY stays fixed for the whole gesture; every distance is measured from it,
                // not from the previous move.
                initialY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - initialY;
                // Example: with a slop of 16, a drag 20 pixels down while the view is at its top
                // starts a pull from the start.
                if (dy > touchSlop && mode.permitsPullFromStart() && isReadyForPullStart()) {
                    dragging = true;
                    pullingFromStart = true;
                } else if (dy < -touchSlop && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    dragging = true;
                    pullingFromStart = false;
                }
                lastY = ev.getY();
                break;
            default:
                // UP, CANCEL and other actions before a drag began clear the flag, so the next
                // gesture starts undecided.
                dragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the wrapped view and sends it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                pullDistance = (int) (Math.abs(ev.getY() - initialY) / FRICTION);
                TextView indicator = pullingFromStart ? headerView : footerView;
                indicator.setVisibility(VISIBLE);
                indicator.setText(pullDistance >= threshold ? "松开刷新" : (pullingFromStart ? "下拉刷新" : "上拉加载更多"));
                // Half goes above and half below the text, so the indicator grows by the whole
                // pull distance.
                indicator.setPadding(0, pullDistance / 2, 0, pullDistance / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Without a listener, or short of the threshold, the indicator is reset at once.
                if (pullDistance >= threshold && onRefreshListener2 != null) {
                    startRefresh(pullingFromStart);
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(boolean fromStart) {
        // Set before the callback, so a listener that calls onRefreshComplete right away clears it
        // again.
        refreshing = true;
        TextView indicator = fromStart ? headerView : footerView;
        // While refreshing, the padding is fixed at a quarter of the threshold instead of
        // following the finger.
        int pad = threshold / 4;
        indicator.setPadding(0, pad, 0, pad);
        indicator.setText(fromStart ? "正在刷新..." : "正在加载...");
        if (fromStart) {
            onRefreshListener2.onPullDownToRefresh(this);
        } else {
            onRefreshListener2.onPullUpToRefresh(this);
        }
    }
}
