/*
 * Scroll callback with the usual list scroll arguments plus scrollY, a pixel offset that the
 * caller computes.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

import android.widget.AbsListView;

public interface LvScrollCallBack {
    /**
     * 滚动时执行的方法
     */
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY);
}
