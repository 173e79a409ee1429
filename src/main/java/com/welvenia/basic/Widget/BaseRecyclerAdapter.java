package com.welvenia.basic.Widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses create the holder and bind one row; a click
 * on a row reports its position and item to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {

    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;
    /**
     * Header and footer types sit at the very bottom of the int range, far from the 0 that Adapter
     * returns by default for rows.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private View footerView;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private View headerView;

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    /**
     * A holder looks up its views once, when it is made.
     */
    public abstract static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            findView(itemView);
        }

        public abstract void findView(View view);
    }

    protected abstract BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType);

    public abstract void bindData(BaseRecyclerViewHolder holder, int position);

    /**
     * Replaces the rows; null empties the list.
     */
    public void setData(List<T> data) {
        // The given list is kept as it is, not copied, so later changes to it show after the next
        // notify.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public List<T> getmData() {
        return mData;
    }

    /**
     * Empties the rows and refreshes the list.
     */
    public void clearData() {
        // If setData was given a list, this empties that same list.
        mData.clear();
        notifyDataSetChanged();
    }

    /** With a header view, positions are adapter positions: the header takes position 0. */
    public T getItemData(int position) {
        // Header, footer and out-of-range positions give null. For example, with a header and 3
        // rows, 0 maps to -1 and 4 maps to 3, and both give null.
        if (headerView != null) position--;
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shown after the last row (e.g. a "no more" line); null removes it. */
    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    /** Shown before the first row; null removes it. */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) return TYPE_HEADER;
        if (headerView != null) position--;
        // With a header, 3 rows and a footer, position 0 is the header, 1 to 3 are rows and 4 is
        // the footer.
        return footerView != null && position == mData.size() ? TYPE_FOOTER : super.getItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER || viewType == TYPE_HEADER) {
            return new BaseRecyclerViewHolder(viewType == TYPE_HEADER ? headerView : footerView) {
                @Override
                public void findView(View view) {
                }
            };
        }
        // Row positions given to bindData are adapter positions: with a header set, row i arrives
        // as i + 1.
        return onCreateRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, int position) {
        // Header and footer get no click listener and no bindData call.
        if (holder.getItemViewType() == TYPE_FOOTER || holder.getItemViewType() == TYPE_HEADER) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because rows may have moved since binding.
                // It is NO_POSITION while the row is being removed.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(pos, getItemData(pos));
                }
            }
        });
        bindData(holder, position); // after: a row's own click (set in bindData) is kept
    }

    @Override
    public int getItemCount() {
        return mData.size() + (footerView == null ? 0 : 1) + (headerView == null ? 0 : 1);
    }
}
