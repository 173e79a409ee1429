/*
 * Two-method listener. onScroll adds a computed scrollY to the usual list scroll arguments.
 * onScrollStateChanged reports the new state together with the first visible position and a
 * vertical offset.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

import android.widget.AbsListView;

public interface LvScrollStateChangCallBack {
    /**
     * 滚动时执行的方法
     */
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY);
    /**
     *  滚动状态发生变化
     */
    void onScrollStateChanged(AbsListView view, int scrollState, int firstVisibleItem, int scrollY);

}
