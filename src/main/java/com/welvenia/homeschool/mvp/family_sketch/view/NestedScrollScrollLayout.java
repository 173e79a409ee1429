/*
 * Outer vertical scroller that hands scrolling between a top view and a content area below it. On
 * an upward swipe it takes the nested child's scroll for itself until it has moved by the top
 * view's height. When a downward fling carries it to its bottom, it passes the remaining fling
 * distance to the first NestedScrollView found inside the content view. It also sizes the content
 * view to its own height. onFinishInflate must run before measuring or nested scrolling, so the
 * view has to be inflated with a first child whose children 0 and 1 are the top view and the
 * content ViewGroup.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.homeschool.mvp.familyMeeting.utils.FlingHelper;

public class NestedScrollScrollLayout extends NestedScrollView {

    private static final String TAG = "NestedScrollLayout";
    private ViewGroup contentView;// 需要滑动的内容区域View
    private View topView;// 固定导航View，用来判断是否滑动到顶部
    private FlingHelper mFlingHelper;
    /**
     * Pixels scrolled since the current fling began; reset when a fling starts and after each time
     * the bottom is reached.
     */
    int totalDy = 0;

    /**
     * Set by fling(); the next scroll callback clears it along with totalDy, so counting restarts
     * on the fling's first frame.
     */
    boolean isStartFling = false;

    /**
     * Last positive fling velocity, or 0 when nothing is pending for the child.
     */
    private int velocityY = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollScrollLayout(Context context) {
        this(context, null);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public NestedScrollScrollLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init() {
        mFlingHelper = new FlingHelper(getContext());
        // View.setOnScrollChangeListener exists only from API 23, which is why init and the
        // constructors carry @RequiresApi(M).
        setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                if (isStartFling) {
                    totalDy = 0;
                    isStartFling = false;
                }

                if (scrollY == 0) {
                    Log.i(TAG, "TOP SCROLL");
                }
                // Maximum scroll position: with a child 3000 px tall in a 1000 px viewport, the
                // bottom is reached at scrollY 2000.
                if (scrollY == (getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i(TAG, "BOTTOM SCROLL");
                    dispatchChildFling();
                }
                /*计算滑动的距离*/
                totalDy += (scrollY - oldScrollY);
            }
        });
    }

    private void dispatchChildFling() {
        if (velocityY != 0) {
            Double splinefling = mFlingHelper.getSplineFlingDistance(velocityY);
            // Forwards only the distance this view has not already covered: if FlingHelper reports
            // 1500 px for the velocity and totalDy is 900, the child is flung with the velocity
            // for 600 px.
            if (splinefling > totalDy) {
                childFling(mFlingHelper.getVelocityByDistance(splinefling - totalDy));
            }

        }
        // Reset even when nothing is forwarded, so a later bottom hit without a new fling does not
        // reuse stale values.
        totalDy = 0;
        velocityY = 0;
    }

    private void childFling(int velocity) {

        // The child is searched on each call rather than cached, so it is found even if the
        // content view's children change.
        NestedScrollView nestedScrollView = getChildScroollView(contentView);
        if (nestedScrollView != null) {
            nestedScrollView.fling(velocity);
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        /**记录滑动速度*/
        if (velocityY > 0) {
            isStartFling = true;
            this.velocityY = velocityY;
        } else {
            this.velocityY = 0;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Casts assume the first child is a ViewGroup with at least two children; any other
        // structure throws here or leaves contentView null.
        this.topView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        this.contentView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ViewGroup.LayoutParams params = contentView.getLayoutParams();

        // Makes the content area exactly as tall as this viewport, so once the top view has
        // scrolled away the content fills the screen.
        params.height = getMeasuredHeight();
        contentView.setLayoutParams(params);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        Log.i(TAG, getScrollY() + "::onNestedPreScroll::" + this.topView.getMeasuredHeight());

        // Example: topView 400 px tall, scrollY 350, dy 80 gives true, so the outer view is asked
        // to scroll 80 px and reports all of it consumed, leaving none for the child.
        boolean show = dy > 0 && getScrollY() < this.topView.getMeasuredHeight();
        if (show) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }


    private NestedScrollView getChildScroollView(ViewGroup viewGroup) {
        // Depth-first search in child order; a NestedScrollView is returned without looking inside
        // it, and the result is null when the subtree has none.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof NestedScrollView) {
                return (NestedScrollView) viewGroup.getChildAt(i);
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                View scroollView = getChildScroollView((ViewGroup) viewGroup.getChildAt(i));
                if (scroollView instanceof NestedScrollView) {
                    return (NestedScrollView) scroollView;
                }
            }
        }
        return null;
    }

}
