/*
 * List scroll callback passing the AbsListView scroll metrics plus the position of the page being
 * scrolled.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

import android.widget.AbsListView;

public interface LvScrollCallBack {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                  int totalItemCount,  int pagePosition);
}
