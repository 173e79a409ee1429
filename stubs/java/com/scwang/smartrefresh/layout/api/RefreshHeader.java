// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api): a header view of SmartRefreshLayout, told of each state change.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The library's interface has more members.
 */
public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
