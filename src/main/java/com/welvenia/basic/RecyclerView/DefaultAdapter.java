package com.welvenia.basic.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * RecyclerView adapter base holding the data list and the item click and long-click listeners.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mDatas;
    /**
     * Either listener may be null. Setting one replaces the previous listener.
     */
    protected OnItemClickListener<T> mOnItemClickListener;
    protected OnItemLongClickListener<T> mOnLongItemClickListener;

    public interface OnItemClickListener<T> {
        void onClick(View view, RecyclerView.ViewHolder holder, T t, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T t, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnLongItemClickListener = listener;
    }

    /** True when there is no data to show. */
    public boolean isEmpty() {
        // A null list counts as empty, so subclasses may leave mDatas unset until data arrives.
        return mDatas == null || mDatas.isEmpty();
    }
}
