/*
 * Generic RecyclerView adapter that inflates one item layout for every row and binds each row
 * through the subclass's convert. It also wires row click and long click to the listeners held by
 * DefaultAdapter. Rows come from mDatas, which a constructor sets or setDatas replaces, and the
 * row count is zero whenever isEmpty reports so. Listeners are attached once per created holder
 * and read the holder's position when the event fires, so they follow the holder as it is rebound.
 */
package com.welvenia.basic.RecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:  RecyclerView通用Adapter
 */

public abstract class BaseRecyclerAdapter<T> extends DefaultAdapter<T> {
    protected  Context mContext;

    /**
     * item Layout id
     */
    protected final int mItemLayoutId;

    /**
     * 构造:无数据源
     * @param context 上下文
     * @param layoutId item的布局Id
     */
    public BaseRecyclerAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mItemLayoutId = layoutId;
        // Starts with an empty list, so size and get calls work before setDatas is called.
        this.mDatas = new ArrayList<>();
    }

    /** Replaces the rows with the given list (kept by reference) and redraws. */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 构造:有数据源
     * @param context  上下文
     * @param layoutId item的布局Id
     * @param datas    适配数据源
     */
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        this.mItemLayoutId = layoutId;
        // The list is kept by reference; later changes to it only appear after a notify call on
        // the adapter.
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        BaseRecyclerHolder holder = new BaseRecyclerHolder(view);
        // Listeners are attached at creation rather than at binding, so each holder gets them
        // exactly once.
        setListener(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseRecyclerHolder instances,
        // unless a subclass overrides it.
        convert((BaseRecyclerHolder) holder, mDatas.get(position),position);
    }

    @Override
    public int getItemCount() {
        return isEmpty() ? 0 : mDatas.size();
    }

    /**
     * 通过viewholder, id 获取控件, 设置监听器
     */
    public void setClickListener(BaseRecyclerHolder holder, int itemId, View.OnClickListener viewOnClickListener) {
        View view = holder.getView(itemId);
        view.setOnClickListener(viewOnClickListener);
    }

    /**
     * 设置条目
     */
    protected void setListener(final ViewGroup parent, final BaseRecyclerHolder viewHolder, int viewType) {
        // Subclasses return false from isEnabled to leave rows of that view type without click or
        // long-click handlers.
        if (!isEnabled(viewType)) return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition()-1;
                    T t = mDatas.get(adapterPosition);
                    mOnItemClickListener.onClick(v, viewHolder,  t,adapterPosition);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnLongItemClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    return mOnLongItemClickListener.onItemLongClick(v, viewHolder, mDatas.get(adapterPosition), adapterPosition);
                }
                return false;
            }
        });
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    /**
     * 绑定控件数据
     */
    public abstract void convert(BaseRecyclerHolder holder, T t,int position);

}
