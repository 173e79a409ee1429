package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView list that asks its listener for the next page when the last row comes into view.
 */
public class HeaderListView extends RecyclerView {

    public interface OnHeaderListViewListener {
        /** Rows loaded so far. */
        int getItemCount();

        /** Load the next page; true when a request was made or is not needed. */
        boolean onNextPage();

        /** True while a page request is running. */
        boolean isDataLoadding();
    }

    private OnHeaderListViewListener onHeaderListViewListener;

    public HeaderListView(Context context) {
        this(context, null);
    }

    public HeaderListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout manager is always linear here; onScrolled still checks, in case another one
        // is set later.
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and nothing is asked while a page is loading, so
                // the same page is not requested twice.
                if (dy <= 0 || onHeaderListViewListener == null || onHeaderListViewListener.isDataLoadding()) {
                    return;
                }
                LayoutManager lm = getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    // Example: with 20 rows loaded, the last visible index 19 asks for the next
                    // page. The result of onNextPage is not used.
                    if (last >= onHeaderListViewListener.getItemCount() - 1) {
                        onHeaderListViewListener.onNextPage();
                    }
                }
            }
        });
    }

    public void setOnHeaderListViewListener(OnHeaderListViewListener listener) {
        this.onHeaderListViewListener = listener;
    }

    /** Height that count rows take, measured from the first row shown. */
    public int getItemTotalHeight(int count) {
        // Every row is assumed to be as tall as the first child; this gives 0 while no row is laid
        // out. Example: 80 px and count 5 give 400.
        View first = getChildAt(0);
        if (first == null) {
            return 0;
        }
        return first.getHeight() * count;
    }
}
