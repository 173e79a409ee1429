// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.util): maps each item to a view type
// (getItemType, given by the subclass) and each view type to the item layout registered for it.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();



    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : -255;
    }

    public final int getLayoutId(int viewType) {
        // A view type with no registered layout throws in this stub; the library returns -404
        // instead.
        int id = layouts.get(viewType, -404);
        if (id == -404) {
            throw new IllegalArgumentException("no layout registered for item type " + viewType);
        }
        return id;
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
