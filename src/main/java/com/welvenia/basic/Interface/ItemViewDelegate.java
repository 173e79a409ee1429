package com.welvenia.basic.Interface;

import com.welvenia.basic.Base.other.ViewHolder;

/***
 * multiTypeDelegate情况使用（如果呈现列表、（item）项的布局类型各种各样）
 */
public interface ItemViewDelegate<T> {
    // 获取item的布局id
    int getItemViewLayoutId();

    // 判断是否是自己的Adapter
    boolean isForViewType(T item, int position);

    // 实现对控件相关操作
    void convert(ViewHolder holder, final T t, int position);
}
