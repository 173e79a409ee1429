/*
 * Scroll callbacks: state changes with the last visible view and a count, and scroll metrics with
 * a page position.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

import android.widget.AbsListView;

public interface LvScrollStateChangCallBack {
    void onScrollStateChanged(AbsListView view, int scrollState,int lastView,int count);

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                  int totalItemCount, int pagePosition);
}
