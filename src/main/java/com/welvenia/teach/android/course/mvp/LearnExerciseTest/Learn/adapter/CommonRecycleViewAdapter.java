/*
 * Generic RecyclerView adapter base: subclasses supply one layout id and implement convert to fill
 * a row from its item, while this class handles holder creation, click wiring and list changes.
 * Each DataIO operation edits mDatas and then calls notifyDataSetChanged, so every change redraws
 * the whole list. The three-argument constructor keeps the caller's list as mDatas, so outside
 * edits to that list show up here after the next refresh.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> implements DataIO<T> {

    public interface OnItemClickListener<T> {
        void onItemClick(ViewGroup parent, View view, T t, int position);

        boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
    }


    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas = new ArrayList<>();
    protected LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public CommonRecycleViewAdapter(Context context, int layoutId) {
        //初始化所有的字段
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    public CommonRecycleViewAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolderHelper holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolderHelper onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Listeners are attached here once per created holder, not on every bind.
        final ViewHolderHelper viewHolder = ViewHolderHelper.get(mContext, null, parent, mLayoutId, -1);
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    /**
     * The position is looked up at click time, so after inserts or removals the callback gets the
     * row's current index rather than the one it had when bound.
     */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Hook for subclasses: returning false for a view type leaves those rows without click and
     * long-click handling.
     */
    protected boolean isEnabled(int viewType) {
        return true;
    }

    protected void setListener(final ViewGroup parent, final ViewHolderHelper viewHolder, int viewType) {
        if (!isEnabled(viewType))
            return;
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    // NO_POSITION means the holder is no longer tied to an adapter item, for
                    // example while its removal is pending, so the tap is dropped.
                    if (position == RecyclerView.NO_POSITION) return;
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(position), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = getPosition(viewHolder);
                    if (position == RecyclerView.NO_POSITION) return false;
                    return mOnItemClickListener.onItemLongClick(parent, v, mDatas.get(position), position);
                }
                // Returning false when no listener is set tells the framework the long click was
                // not consumed.
                return false;
            }
        });

    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, int position) {

        holder.updatePosition(position);
        convert(holder, mDatas.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void add(T elem) {
        mDatas.add(elem);
        notifyDataSetChanged();
    }
    @Override
    public void addAt(int index, T elem) {
        mDatas.add(index, elem);
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<T> elem) {
        mDatas.addAll(elem);
        notifyDataSetChanged();
    }

    @Override
    public void addAllAt(int index, List<T> elem) {
        mDatas.addAll(index, elem);
        notifyDataSetChanged();
    }

    @Override
    public void remove(T elem) {
        mDatas.remove(elem);
        notifyDataSetChanged();
    }

    @Override
    public void removeAt(int index) {
        mDatas.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public void removeAll(List<T> elem) {
        mDatas.removeAll(elem);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Notifies only when something was removed; clearing an empty list triggers no redraw.
        if (mDatas != null && mDatas.size() > 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void replace(T old, T newT) {
        // If old is absent, indexOf returns -1 and the set in replaceAt throws
        // IndexOutOfBoundsException.
        replaceAt(mDatas.indexOf(old), newT);
    }

    @Override
    public void replaceAt(int index, T newT) {
        mDatas.set(index, newT);
        notifyDataSetChanged();
    }

    @Override
    public void replaceAll(List<T> newData) {
        // Clearing and then adding keeps the same list object, so references obtained from getAll
        // stay valid.
        if (mDatas.size() > 0) {
            mDatas.clear();
        }
        mDatas.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public T get(int position) {
        // Positions at or past the end yield null instead of throwing; negative positions still
        // reach List.get, which throws.
        if(position>=mDatas.size()){
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public List<T> getAll() {
        // Returns the live backing list, so changes made through it bypass the refresh calls
        // above.
        return mDatas;
    }

    @Override
    public int getSize() {
        return mDatas.size();
    }

    @Override
    public boolean contains(T t) {
        return mDatas.contains(t);
    }
}
