// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseMultiItemQuickAdapter): a
// BaseQuickAdapter whose items (MultiItemEntity) name their view type; each type has the layout given to addItemType.
// Removing an item also removes its shown sub items and takes it out of its parent's sub items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private static final int TYPE_NOT_FOUND = -404;
    private SparseIntArray layouts;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultViewTypeLayout(int layoutResId) {
        addItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
        // This stub throws IllegalArgumentException for a type that has no layout, while the
        // library passes its not-found id on to inflation, so the failure comes from resource
        // loading there instead.
        if (layoutId == TYPE_NOT_FOUND) {
            throw new IllegalArgumentException("no layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutId);
    }

    protected void addItemType(int type, int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    public void remove(int position) {
        T item = getItem(position);
        if (item == null) {
            return;
        }
        int shownSubItems = 0;
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            shownSubItems = collapse(position, false, false);
        }
        int parent = getParentPosition(item);
        if (parent >= 0) {
            List subItems = ((IExpandable) mData.get(parent)).getSubItems();
            for (int i = 0; i < subItems.size(); i++) {
                if (subItems.get(i) == item) {
                    subItems.remove(i);
                    break;
                }
            }
        }
        if (shownSubItems > 0) {
            mData.remove(position);
            notifyDataSetChanged();
        } else {
            super.remove(position);
        }
    }
}
