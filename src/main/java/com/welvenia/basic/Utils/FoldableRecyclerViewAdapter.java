/*
 * Lays the units out as one flat list of positions, in which each unit takes one group row plus
 * its visible children. Every position lookup walks the units from the start. Take unit A (folded,
 * 3 children) and unit B (open, 2 children): position 0 is A's group, 1 is B's group and 2–3 are
 * B's children, for a count of 4. Folding state lives in each Unit, so a tap on a group changes
 * what getItemCount, getItemViewType and getItem return for every later position.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level list: each unit is a group row (view type 0) followed, while the unit is unfolded,
 * by its child rows (view type 1). Tapping a group row folds or unfolds it.
 */
public abstract class FoldableRecyclerViewAdapter<K, V> extends RecyclerView.Adapter<FoldableRecyclerViewAdapter.FoldableViewHolder> {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    protected Context mContext;
    private final int groupLayout;
    private final int childLayout;
    private List<Unit<K, V>> datas;
    private OnItemClickLitener onItemClickLitener;

    public FoldableRecyclerViewAdapter(Context context, int groupLayout, int childLayout, List<Unit<K, V>> datas) {
        this.mContext = context;
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
        // A null list becomes an empty one. Otherwise the given list itself is kept, not a copy.
        this.datas = datas == null ? new ArrayList<Unit<K, V>>() : datas;
    }

    public abstract void onBindView(FoldableViewHolder holder, int position);

    public void setData(List<Unit<K, V>> datas) {
        this.datas = datas == null ? new ArrayList<Unit<K, V>>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /** The group bean or child bean shown at an adapter position. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        // Subtracts the group row, then the unit's visible children, until the position falls
        // inside a unit. In the A/B example, position 3 skips A (1 row), then in B drops the group
        // row to leave 1, which is under B's 2 visible children, so it returns B's second child.
        for (Unit<K, V> unit : datas) {
            if (position == 0) {
                return (T) unit.group;
            }
            position--;
            int size = unit.visibleChildCount();
            if (position < size) {
                return (T) unit.children.get(position);
            }
            position -= size;
        }
        // Positions past the last row give null.
        return null;
    }

    private Unit<K, V> getUnit(int position) {
        for (Unit<K, V> unit : datas) {
            // Counts the group row and the visible children together, so any row of a unit maps
            // back to that unit.
            int size = 1 + unit.visibleChildCount();
            if (position < size) {
                return unit;
            }
            position -= size;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        for (Unit<K, V> unit : datas) {
            if (position == 0) {
                return TYPE_GROUP;
            }
            position--;
            int size = unit.visibleChildCount();
            if (position < size) {
                return TYPE_CHILD;
            }
            position -= size;
        }
        // Positions out of range are treated as group rows.
        return TYPE_GROUP;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Unit<K, V> unit : datas) {
            count += 1 + unit.visibleChildCount();
        }
        return count;
    }

    @Override
    public FoldableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_CHILD) {
            return new ChildViewHolder(inflater.inflate(childLayout, parent, false));
        }
        return new GroupViewHolder(inflater.inflate(groupLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final FoldableViewHolder holder, int position) {
        onBindView(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because folding shifts the rows after it
                // after this holder was bound.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // A group row's position depends only on the units before it, so the position
                // handed to the listener stays valid after its own fold is toggled.
                if (holder instanceof GroupViewHolder) {
                    Unit<K, V> unit = getUnit(pos);
                    if (unit != null) {
                        unit.folded = !unit.folded;
                        // The whole list is refreshed, since every row after the group moves.
                        notifyDataSetChanged();
                    }
                }
                if (onItemClickLitener != null) {
                    onItemClickLitener.onItemClick(v, pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickLitener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickLitener.onItemLongClick(v, pos);
                    return true;
                }
                // Without a listener the long press is not consumed.
                return false;
            }
        });
    }

    /** A group and its children; a new unit starts folded. */
    public static class Unit<K, V> {
        public K group;
        public List<V> children;
        /**
         * A new unit starts folded.
         */
        public boolean folded = true;

        public Unit(K group, List<V> children) {
            this.group = group;
            this.children = children == null ? new ArrayList<V>() : children;
        }

        int visibleChildCount() {
            return folded ? 0 : children.size();
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public static class FoldableViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches findViewById results per id. An id that was not found is stored as null and
         * looked up again on the next call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public FoldableViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }

    /**
     * The holder type decides whether a tap folds a unit: only group holders toggle.
     */
    public static class GroupViewHolder extends FoldableViewHolder {
        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ChildViewHolder extends FoldableViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }
}
