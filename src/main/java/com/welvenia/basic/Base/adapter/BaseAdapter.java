/*
 * Wraps a list for Android list views: the outer adapter holds the list, reports its size and
 * items, and calls notifyDataSetChanged after setData and removeAll so the attached view redraws.
 * The nested CommonRvAdapter builds on MultiItemTypeAdapter with one item delegate for the given
 * layout and passes binding to the subclass's convert.
 */
package com.welvenia.basic.Base.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.welvenia.basic.Base.other.ViewHolder;
import com.welvenia.basic.Interface.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理数据集合的处理
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    public Context context;
    public Resources res;
    /**
     * May stay null until setData is called; getCount and getItem treat null as an empty list.
     */
    public List<T> dataList;

    public BaseAdapter(Context context) {
        this.context = context;
        res = context.getResources();
    }

    public void setData(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void removeAll() {
        dataList.removeAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is replaced by a new ArrayList that is kept, so callers can add to the
     * result. An empty list passed to setData is swapped out here, so later adds go to the new
     * list, not the caller's.
     */
    public List<T> getData() {
        if (dataList == null || dataList.size() == 0) {
            dataList = new ArrayList<T>();
        }
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public T getItem(int i) {
        return dataList != null ? dataList.get(i) : null;
    }

    public String getStringById(int id) {
        return res != null ? res.getString(id) : "";
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids change when items move or are removed.
        return i;
    }

    public static abstract class CommonRvAdapter<T> extends MultiItemTypeAdapter<T> {
        protected Context mContext;
        protected int mLayoutId;
        protected List<T> mDatas;
        protected LayoutInflater mInflater;

        public CommonRvAdapter(Context context, final List<T> datas, final int layoutId) {
            super(context, datas);
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mLayoutId = layoutId;
            mDatas = datas;
            addItemViewDelegate(new ItemViewDelegate<T>() {
                @Override
                public int getItemViewLayoutId() {
                    return layoutId;
                }

                @Override
                public boolean isForViewType(T item, int position) {
                    // Returning true for every item makes this single delegate handle all
                    // positions with layoutId.
                    return true;
                }

                @Override
                public void convert(ViewHolder holder, T o, int position) {
                    CommonRvAdapter.this.convert(holder, o, position);
                }
            });
        }

        protected abstract void convert(ViewHolder holder, T t, int position);
    }

}
