package com.dalsarex.welvenia.RecyclerView;

import android.view.ViewGroup;

/**
 * @function 列表刷新监听
 */

public interface OnRefreshListener {
    //刷新时
    void onRefresh(ViewGroup current);
    //加载更多
    void onLoadMore(ViewGroup current);
}
