/*
 * A horizontal RecyclerView makes each item 1/itemCount of the view's width and uses side padding
 * so that one item slot sits in the centre. A LinearSnapHelper settles every scroll on the child
 * nearest the centre. When scrolling stops, onScrollStateChanged stores that position in
 * selectPos, notifySelection lets the adapter restyle the attached items, and the listener is
 * told. setAdapter wraps the caller's adapter in Wrapper, which forwards calls, forces the item
 * width and restyles each bound item; two posts later the first selection is placed.
 */
package com.welvenia.homeschool.mvp.family_sketch.Utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal strip that shows itemCount items at a time and always settles with one item in the
 * middle: that item is the selected one. The adapter (an IAutoLocateHorizontalView) is told which
 * visible item is selected; the listener hears when the selection moves to another position.
 */
public class AutoLocateHorizontalView extends RecyclerView {
    private int itemCount = 5;
    private int initPos = 0;
    /**
     * -1 means there is no selection yet. moveToPosition and the restyle in Wrapper both skip
     * while this is negative.
     */
    private int selectPos = -1;
    /**
     * Pixels per item, set in onMeasure; it is 0 before the first measure.
     */
    private int itemWidth;
    /**
     * The caller's adapter, not the Wrapper the RecyclerView holds; casts to
     * IAutoLocateHorizontalView go through this one.
     */
    private Adapter userAdapter;
    private OnSelectedPositionChangedListener listener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public AutoLocateHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLocateHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Items may draw into the side padding, so the neighbours of the centre item stay visible.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    /** The adapter of the strip: gives an item view and redraws items as they get (un)selected. */
    public interface IAutoLocateHorizontalView {
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, ViewHolder holder, int itemWidth);
    }

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        this.listener = listener;
    }

    /** Number of items visible at a time (the middle one is selected). */
    public void setItemCount(int itemCount) {
        // Clamped to at least 1 so onMeasure never divides by zero.
        this.itemCount = Math.max(1, itemCount);
        requestLayout();
    }

    /** Position selected when the adapter is shown. */
    public void setInitPos(int initPos) {
        this.initPos = Math.max(0, initPos);
    }

    /** Removes the shown items and forgets the selection, ready for a new adapter. */
    public void clearadapter() {
        selectPos = -1;
        userAdapter = null;
        super.setAdapter(null);
    }

    @Override
    public void setAdapter(@Nullable final Adapter adapter) {
        // selectPos is reset first, so items bound by the new Wrapper show no selected look until
        // the posted code sets it.
        userAdapter = adapter;
        selectPos = -1;
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
        post(new Runnable() {
            @Override
            public void run() {
                // Does nothing if another adapter was set or cleared before this ran, or if the
                // adapter is empty.
                if (adapter == null || userAdapter != adapter || adapter.getItemCount() == 0) {
                    return;
                }
                // initPos is clamped to the last item, e.g. initPos 9 with 4 items selects
                // position 3.
                int pos = Math.min(initPos, adapter.getItemCount() - 1);
                LayoutManager lm = getLayoutManager();
                // Offset 0 is counted from the left padding, which is exactly the centre slot.
                // With another layout manager no scroll happens, but selectPos is still set.
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, 0);
                }
                selectPos = pos;
                // Posted again so the children created by the scroll are attached when
                // notifySelection walks them.
                post(new Runnable() {
                    @Override
                    public void run() {
                        notifySelection();
                    }
                });
            }
        });
    }

    /** Scrolls the item at this position into the middle (selecting it). */
    public void moveToPosition(int position) {
        if (userAdapter == null || position < 0 || position >= userAdapter.getItemCount() || selectPos < 0) {
            return;
        }
        // The distance is whole item widths from the selected item, e.g. from 2 to 5 with
        // itemWidth 80 it scrolls 240 px right. The snap helper and onScrollStateChanged then
        // update selectPos.
        smoothScrollBy((position - selectPos) * itemWidth, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth();
        // E.g. width 500 and itemCount 5 give itemWidth 100 and side padding 200, leaving one item
        // slot between the paddings, in the centre.
        int newItemWidth = width / itemCount;
        if (newItemWidth != itemWidth) {
            itemWidth = newItemWidth;
            int side = (width - itemWidth) / 2;
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            // Attached children get the new width here; children bound later get it in
            // Wrapper.onBindViewHolder.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getLayoutParams().width = itemWidth;
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && userAdapter != null) {
            // NO_POSITION covers both no snap view and a view whose adapter position is not known
            // yet.
            View center = snapHelper.findSnapView(getLayoutManager());
            int pos = center == null ? NO_POSITION : getChildAdapterPosition(center);
            // Settling back on the same item neither restyles nor calls the listener.
            if (pos != NO_POSITION && pos != selectPos) {
                selectPos = pos;
                notifySelection();
                if (listener != null) {
                    listener.selectedPositionChanged(pos);
                }
            }
        }
    }

    private void notifySelection() {
        // Restyles only attached children; an adapter that does not implement
        // IAutoLocateHorizontalView gets no calls.
        if (!(userAdapter instanceof IAutoLocateHorizontalView)) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            int pos = holder.getAdapterPosition();
            if (pos != NO_POSITION) {
                ((IAutoLocateHorizontalView) userAdapter).onViewSelected(pos == selectPos, pos, holder, itemWidth);
            }
        }
    }

    /** Hands everything to the user's adapter and gives each item the strip's item width. */
    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        Wrapper(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            // The RecyclerView observes only the Wrapper, so the inner adapter's change notices
            // are relayed to it.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The width is set before the inner bind, and this step is skipped until onMeasure has
            // run.
            if (itemWidth > 0 && holder.itemView.getLayoutParams() != null) {
                holder.itemView.getLayoutParams().width = itemWidth;
            }
            inner.onBindViewHolder(holder, position);
            // Each bind restyles the item, so a recycled view does not keep the selected look of
            // an earlier position.
            if (inner instanceof IAutoLocateHorizontalView && selectPos >= 0) {
                ((IAutoLocateHorizontalView) inner).onViewSelected(position == selectPos, position, holder, itemWidth);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }
    }
}
