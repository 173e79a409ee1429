// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore): a load-more footer given
// by a layout and the ids of its loading, failed and end parts; the adapter shows the part for the current state.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public final int loadingViewId() {
        return getLoadingViewId();
    }

    public final int loadFailViewId() {
        return getLoadFailViewId();
    }

    public final int loadEndViewId() {
        return getLoadEndViewId();
    }
}
