// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a footer view of SmartRefreshLayout, told of each state change and
// of whether more data remain.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The library's interface has more members.
 */
public interface RefreshFooter {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void setNoMoreData(boolean noMoreData);
}
