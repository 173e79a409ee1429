/*
 * Extends ListView with per-row swipe menus, pull-down refresh and load-more at the end.
 * setAdapter wraps the caller's adapter in MenuAdapter, which puts each row in a RowLayout. The
 * RowLayout scrolls sideways to show buttons built from the SwipeMenuCreator. onTouchEvent
 * stretches a header text while the list is at the top and calls onRefresh when released far
 * enough. onScrollStateChanged shows a footer and calls onLoadMore once scrolling stops at the
 * end. The refreshing and loading flags block new triggers until complete() clears them and hides
 * both indicators.
 */
package com.welvenia.basic.Widget.RefreshSwipeMenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose rows open a swipe menu (made by a SwipeMenuCreator) when swiped left, with pull
 * down to refresh and load-more at the end. setListViewMode: 1 refresh, 2 load more, 3 both
 * (0 neither). The listener's call is ended with complete().
 */
public class RefreshSwipeMenuListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Bit flags tested with &: MODE_BOTH is 3, so 3 & 1 and 3 & 2 are both non-zero and refresh
     * and load-more are both on.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;
    public static final int MODE_BOTH = 3;

    private int listViewMode = MODE_BOTH;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnRefreshListener onRefreshListener;
    private final TextView headerView;
    private final TextView footerView;
    /**
     * Pull distance in pixels needed to refresh; 60dp, e.g. 180px at density 3.
     */
    private final int threshold;
    private boolean refreshing;
    private boolean loading;
    /**
     * Finger y at touch-down, or -1 when no gesture start is recorded.
     */
    private float downY = -1;
    /**
     * Half the finger's travel since downY, used as the header height.
     */
    private int pullDistance;

    public RefreshSwipeMenuListView(Context context) {
        this(context, null);
    }

    public RefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = dp(60);
        headerView = indicator(context);
        footerView = indicator(context);
        // Header and footer are added as non-selectable rows of height 0, invisible until a pull
        // or load-more gives them height.
        addHeaderView(headerView, null, false);
        addFooterView(footerView, null, false);
        // The list listens to its own scroll state for load-more; setOnScrollListener is not
        // overridden, so a later call to it replaces this listener and load-more stops.
        super.setOnScrollListener(this);
    }

    /**
     * Converts dp to pixels with the display density: dp(60) is 180 at density 3.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private TextView indicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(0xFF999999);
        tv.setHeight(0);
        return tv;
    }

    public void setListViewMode(int mode) {
        this.listViewMode = mode;
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Ends a refresh or load-more. */
    public void complete() {
        // Must be called after each onRefresh or onLoadMore: until then refreshing or loading
        // stays true and no further trigger fires.
        refreshing = false;
        loading = false;
        pullDistance = 0;
        headerView.setHeight(0);
        headerView.setText("");
        footerView.setHeight(0);
        footerView.setText("");
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The caller's adapter is never used directly; MenuAdapter forwards data calls to it and
        // wraps each row view.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pull handling runs only in a mode with the refresh bit, with a listener set and no
        // refresh in progress; otherwise touches go straight to the ListView.
        if ((listViewMode & MODE_REFRESH) != 0 && !refreshing && onRefreshListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // If no DOWN was recorded, the first MOVE becomes the start point.
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    float dy = ev.getY() - downY;
                    // Only a downward pull while the first position (the header row) is shown
                    // stretches the header.
                    if (getFirstVisiblePosition() == 0 && dy > 0) {
                        // Halving gives resistance: with a 180px threshold the finger must travel
                        // 360px, and 300px of travel gives 150px, still the pull hint.
                        pullDistance = (int) (dy / 2);
                        headerView.setHeight(pullDistance);
                        headerView.setText(pullDistance >= threshold ? "松开刷新" : "下拉刷新");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    // On release at or past the threshold the header is held at threshold height
                    // until complete(); a shorter pull collapses it.
                    if (pullDistance >= threshold) {
                        refreshing = true;
                        headerView.setHeight(threshold);
                        headerView.setText("正在刷新...");
                        onRefreshListener.onRefresh();
                    } else if (pullDistance > 0) {
                        pullDistance = 0;
                        headerView.setHeight(0);
                    }
                    break;
                default:
                    break;
            }
        }
        // The event is always passed on, so normal list scrolling still works during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more fires once scrolling stops, the last visible position reaches the final row
        // (the footer), nothing is loading or refreshing, and getCount(), which counts header and
        // footer too, shows at least one real row.
        if (scrollState == SCROLL_STATE_IDLE && (listViewMode & MODE_LOAD_MORE) != 0 && !loading && !refreshing
                && onRefreshListener != null && getAdapter() != null
                && getLastVisiblePosition() >= getAdapter().getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            loading = true;
            footerView.setHeight(dp(44));
            footerView.setText("正在加载...");
            onRefreshListener.onLoadMore();
        }
    }

    /**
     * Required by the interface; only the scroll state is used.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /** Wraps each row of the caller's adapter with its swipe menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Only a RowLayout is reused; its content view is passed back to the wrapped adapter
            // as convertView.
            RowLayout row = convertView instanceof RowLayout ? (RowLayout) convertView : null;
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            // A new row is built when the wrapped adapter returns a different view than the one it
            // was given, since that view has to move into the row.
            if (row == null || row.content != content) {
                row = new RowLayout(getContext(), content);
            }
            // bind resets the scroll and rebuilds the menu, so a recycled row never shows another
            // item's open menu.
            row.bind(position);
            return row;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types are passed through, so the ListView hands back for recycling only rows of
            // the same type.
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on the wrapped adapter, so notifyDataSetChanged on the
            // caller's adapter refreshes the list.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    /** A row: the content as wide as the list, then the menu buttons, scrolled sideways. */
    private class RowLayout extends HorizontalScrollView {
        /**
         * Kept so getView can pass it back as convertView and check whether it was reused.
         */
        final View content;
        private final LinearLayout inner;
        private final LinearLayout menuLayout;
        private int position;

        RowLayout(Context context, View content) {
            super(context);
            this.content = content;
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            inner = new LinearLayout(context);
            inner.setOrientation(LinearLayout.HORIZONTAL);
            // A view can have only one parent, and addView fails otherwise, so content is first
            // detached from any earlier row.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            // Before layout the list's width is 0, so at least 1 is used; onMeasure later sets the
            // real width.
            inner.addView(content, new LinearLayout.LayoutParams(Math.max(1, RefreshSwipeMenuListView.this.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));
            menuLayout = new LinearLayout(context);
            menuLayout.setOrientation(LinearLayout.HORIZONTAL);
            inner.addView(menuLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            addView(inner);
            // Tapping content while the menu is open only closes it; otherwise the tap becomes a
            // normal list item click.
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getScrollX() > 0) {
                        smoothScrollTo(0, 0);
                        return;
                    }
                    // position is the wrapped adapter's index; adding the header count gives the
                    // list position that item click listeners receive, and getItemId for it.
                    int listPos = position + getHeaderViewsCount();
                    performItemClick(RowLayout.this, listPos, getAdapter().getItemId(listPos));
                }
            });
        }

        void bind(int position) {
            this.position = position;
            scrollTo(0, 0);
            menuLayout.removeAllViews();
            if (menuCreator == null) {
                return;
            }
            // A fresh SwipeMenu is filled by the creator on every bind, so the creator runs each
            // time a row is shown.
            final SwipeMenu menu = new SwipeMenu(getContext());
            menuCreator.create(menu);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setText(item.getTitle());
                // Title size and background apply only when set (size above 0, background not
                // null); otherwise the TextView's defaults stay.
                if (item.getTitleSize() > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                tv.setTextColor(item.getTitleColor());
                if (item.getBackground() != null) tv.setBackground(item.getBackground());
                final int index = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu closes first, then the listener gets the wrapped-adapter
                        // position, the menu and the tapped item's index.
                        smoothScrollTo(0, 0);
                        if (onMenuItemClickListener != null) {
                            onMenuItemClickListener.onMenuItemClick(RowLayout.this.position, menu, index);
                        }
                    }
                });
                // An item width of 0 or less falls back to 90dp.
                menuLayout.addView(tv, new LinearLayout.LayoutParams(item.getWidth() > 0 ? item.getWidth() : dp(90), LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            // Giving content the row's full width pushes the menu off-screen to the right,
            // reachable only by scrolling.
            if (width > 0 && lp.width != width) {
                lp.width = width;
                content.setLayoutParams(lp);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean r = super.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                int menuWidth = menuLayout.getWidth();
                // Snaps open or shut on release: with a 180px menu, letting go at scrollX 100
                // (over 90) opens it fully, and at 80 closes it.
                smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            }
            return r;
        }
    }
}
