// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener): told when the next page should be loaded (footer pulled up, or the list scrolled to its end).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
