// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant): the states of the layout while pulling, refreshing and loading.
package com.scwang.smartrefresh.layout.constant;

/**
 * The library's enum has more states, such as RefreshReleased.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, ReleaseToTwoLevel, Refreshing, RefreshFinish, TwoLevel,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
