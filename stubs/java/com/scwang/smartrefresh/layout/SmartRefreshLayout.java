// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout around one
// content view with a header above it and a footer below it (a RefreshHeader / RefreshFooter child, else the classic
// text ones). When the content cannot scroll further, dragging pulls the header down (released far enough: refresh,
// OnRefreshListener) or the footer up (load more, OnLoadMoreListener); a RecyclerView content scrolled to its end
// also starts load-more. finishRefresh / finishLoadMore let it spring back. Pure-scroll mode only drags and springs
// back; over-scroll bounce springs a flung RecyclerView at its ends. A TwoLevelHeader pulled past its second floor
// asks its OnTwoLevelListener.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View mHeader;
    private View mFooter;
    private View mContent;
    private RecyclerView mScrollList;
    private int mOffset; // > 0: header shown, < 0: footer shown
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    private Boolean mEnableLoadMore; // null: on once a load-more listener is set
    private boolean mPureScrollMode;
    private boolean mOverScrollDrag;
    private boolean mOverScrollBounce = true;
    private boolean mNoMoreData;
    private int mReboundDuration = 300;
    private float mDragRate = 0.5f;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private int mDragDirection;
    private int mDragStartOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        mPureScrollMode = enabled;
        showParts();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // This only sets the view flag. Unlike the library, this layout does not act as a
        // nested-scrolling parent, so pulls come only from its own handling in dispatchTouchEvent.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    /** How far the header / footer moves per pixel the finger moves. */
    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter instanceof RefreshFooter) {
            ((RefreshFooter) mFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    private boolean isLoadMoreEnabled() {
        return mEnableLoadMore != null ? mEnableLoadMore : mLoadMoreListener != null;
    }

    // ---- finishing and starting ----

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            // The header springs back at once, whereas in the library the header's onFinish
            // returns a delay during which it shows its finished state before closing.
            animateTo(0, new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.RefreshFinish) {
                        setState(RefreshState.None);
                    }
                }
            });
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /** Hides the footer; after a successful load the list is moved on by the footer's height to show the new rows. */
    @Override
    public SmartRefreshLayout finishLoadMore(final boolean success) {
        if (mState != RefreshState.Loading) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.LoadFinish) {
                    return;
                }
                View target = mScrollList != null ? mScrollList : findListIn(mContent);
                if (success && target != null && target.canScrollVertically(1)) {
                    int shown = -mOffset;
                    cancelAnimator();
                    setOffset(0);
                    if (target instanceof AbsListView) {
                        ((AbsListView) target).scrollListBy(shown);
                    } else {
                        target.scrollBy(0, shown);
                    }
                    setState(RefreshState.None);
                } else {
                    // As in finishRefresh, the footer springs back here with no finish delay from
                    // the footer.
                    animateTo(0, new Runnable() {
                        @Override
                        public void run() {
                            if (mState == RefreshState.LoadFinish) {
                                setState(RefreshState.None);
                            }
                        }
                    });
                }
            }
        });
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh || mPureScrollMode) {
            return false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ensureParts();
                if (mState == RefreshState.None && mHeader != null) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    /** Called by TwoLevelHeader.finishTwoLevel(). */
    public void closeTwoLevel() {
        if (mState == RefreshState.TwoLevel) {
            animateTo(0, new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.TwoLevel) {
                        setState(RefreshState.None);
                    }
                }
            });
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateTo(headerTrigger(), null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // With no listener the refresh ends at once, while the library closes it only after a
            // delay.
            finishRefresh();
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateTo(-footerTrigger(), null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            // Without a listener, load-more likewise ends immediately and is treated as a failed
            // load.
            finishLoadMore(false);
        }
    }

    // ---- parts and layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    private void ensureParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = child;
            } else if (child instanceof RefreshFooter) {
                mFooter = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent == null) {
            return;
        }
        if (mHeader == null) {
            mHeader = new ClassicsHeader(getContext());
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = new ClassicsFooter(getContext());
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ((RefreshFooter) mFooter).setNoMoreData(mNoMoreData);
        }
        showParts();
        RecyclerView list = findListIn(mContent) instanceof RecyclerView ? (RecyclerView) findListIn(mContent) : null;
        if (list != null && list != mScrollList) {
            mScrollList = list;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onListScrolled(recyclerView, dy);
                }
            });
        }
    }

    private void showParts() {
        int visibility = mPureScrollMode ? INVISIBLE : VISIBLE;
        if (mHeader != null) {
            mHeader.setVisibility(visibility);
        }
        if (mFooter != null) {
            mFooter.setVisibility(visibility);
        }
    }

    /** The first list (RecyclerView or AbsListView) in the content, depth first. */
    private static View findListIn(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findListIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void onListScrolled(RecyclerView list, int dy) {
        if (mState != RefreshState.None || dy == 0 || mDragging) {
            return;
        }
        int direction = dy > 0 ? 1 : -1;
        if (list.canScrollVertically(direction)) {
            return;
        }
        if (direction > 0 && !mPureScrollMode && isLoadMoreEnabled() && !mNoMoreData && mLoadMoreListener != null) {
            startLoadMore();
        } else if (mOverScrollBounce && list.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            bounce(-direction);
        }
    }

    private void bounce(int direction) {
        cancelAnimator();
        // The swing is a fixed 30dp scaled by density, whereas the library sizes the bounce from
        // the fling velocity.
        int amplitude = direction * (int) (30 * getResources().getDisplayMetrics().density);
        mAnimator = ValueAnimator.ofInt(0, amplitude, 0);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int height = bottom - top - paddingTop - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int l = paddingLeft + lp.leftMargin;
            int t;
            if (child == mHeader) {
                t = paddingTop + mOffset - child.getMeasuredHeight() - lp.bottomMargin;
            } else if (child == mFooter) {
                t = paddingTop + height + mOffset + lp.topMargin;
            } else {
                t = paddingTop + lp.topMargin + mOffset;
            }
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }

    private void setOffset(int offset) {
        int delta = offset - mOffset;
        if (delta == 0) {
            return;
        }
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** How far the header must be pulled to refresh: the height of its refresh part, at most 100dp. */
    private int headerTrigger() {
        View part = mHeader instanceof TwoLevelHeader ? ((TwoLevelHeader) mHeader).getRefreshPart() : mHeader;
        int height = part != null ? part.getMeasuredHeight() : 0;
        // The 60dp fallback and the 100dp cap belong to this stub. The library triggers at the
        // header height times its header trigger rate.
        return height <= 0 ? dp(60) : Math.min(height, dp(100));
    }

    /** How far a TwoLevelHeader must be pulled to open its second floor. */
    private int twoLevelTrigger() {
        // The library opens the second floor at the header height times TwoLevelHeader's floor
        // rate, not at this doubled trigger or a third of the layout.
        return Math.max(headerTrigger() * 2, getHeight() / 3);
    }

    private int footerTrigger() {
        int height = mFooter != null ? mFooter.getMeasuredHeight() : 0;
        // This uses the same kind of fallback (50dp) and 100dp cap as the header, not the
        // library's footer trigger rate.
        return height <= 0 ? dp(50) : Math.min(height, dp(100));
    }

    // ---- dragging ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer is followed, so a second finger going down or up is
                // ignored, whereas the library re-bases the drag on pointer changes.
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(e.getX() - mDownX)) {
                    int direction = dy > 0 ? 1 : -1;
                    if (canStartDrag(direction)) {
                        mDragging = true;
                        mDragDirection = direction;
                        mDragStartOffset = mOffset;
                        mDownY = e.getY();
                        cancelAnimator();
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging) {
                    // Movement is linear and capped at the layout height, whereas the library
                    // damps the pull once it passes the header or footer height, so it slows the
                    // farther it goes.
                    int target = mDragStartOffset + (int) ((e.getY() - mDownY) * mDragRate);
                    target = mDragDirection > 0 ? Math.max(0, Math.min(target, getHeight()))
                            : Math.min(0, Math.max(target, -getHeight()));
                    moveTo(target);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private boolean canStartDrag(int direction) {
        if (mState != RefreshState.None) {
            return false;
        }
        float x = mDownX - mContent.getLeft();
        float y = mDownY - mContent.getTop();
        if (canScroll(mContent, -direction, x, y)) {
            return false;
        }
        if (mPureScrollMode || mOverScrollDrag) {
            return true;
        }
        return direction > 0 ? mEnableRefresh && mHeader != null : isLoadMoreEnabled() && mFooter != null;
    }

    /** Whether the view under (x, y), or one inside it there, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveTo(int offset) {
        setOffset(offset);
        if (mPureScrollMode) {
            return;
        }
        if (offset > 0 && mEnableRefresh) {
            boolean twoLevel = mHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mHeader).isEnableTwoLevel();
            setState(twoLevel && offset >= twoLevelTrigger() ? RefreshState.ReleaseToTwoLevel
                    : offset >= headerTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0 && isLoadMoreEnabled() && !mNoMoreData) {
            setState(-offset >= footerTrigger() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        switch (mState) {
            case ReleaseToTwoLevel:
                if (((TwoLevelHeader) mHeader).openTwoLevel(this)) {
                    setState(RefreshState.TwoLevel);
                    animateTo(getHeight(), null);
                } else {
                    setState(RefreshState.None);
                    animateTo(0, null);
                }
                break;
            case ReleaseToRefresh:
                startRefresh();
                break;
            case ReleaseToLoad:
                startLoadMore();
                break;
            default:
                setState(RefreshState.None);
                animateTo(0, null);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader instanceof RefreshHeader) {
            ((RefreshHeader) mHeader).onStateChanged(this, old, state);
        }
        if (mFooter instanceof RefreshFooter) {
            ((RefreshFooter) mFooter).onStateChanged(this, old, state);
        }
    }

    private void animateTo(int target, final Runnable onEnd) {
        cancelAnimator();
        if (mOffset == target) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        if (onEnd != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run(); // also when cancelled: each end step checks the state it finishes
                }
            });
        }
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
