/*
 * Base for expandable list rows that keep their own expanded flag and child list, as IExpandable
 * from the adapter library requires. The child list starts null and is created on the first
 * addSubItem. Lookups and removals treat a null list as empty instead of failing.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.abstracts;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChooseExpandableItem<T> implements IExpandable<T> {
    /**
     * Rows start collapsed until setExpanded(true) is called.
     */
    protected boolean mExpandable = false;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expand) {
        mExpandable = expand;
    }

    protected List<T> data;

    @Override
    public List<T> getSubItems() {
        return data;
    }

    public boolean hasSubItem() {
        return data != null && data.size() > 0;
    }

    /**
     * Stores the given list itself, so later add and remove calls also change the caller's list.
     */
    public void setSubItems(List<T> subItems) {
        this.data = subItems;
    }

    public T getSubItem(int position) {
        // Returns null both when there are no children and when position is past the end; for
        // example, with 2 children, position 2 gives null.
        if (!hasSubItem() || position >= data.size()) return null;
        return data.get(position);
    }

    public int getSubItemPosition(T item) {
        // Gives -1 when the list was never created, the same value indexOf gives for an absent
        // item.
        return data != null ? data.indexOf(item) : -1;
    }

    public void addSubItem(T item) {
        if (data == null) data = new ArrayList<>();
        data.add(item);
    }

    public void addSubItem(int position, T item) {
        // Out-of-range positions fall back to appending. With 3 children, position 5 or -1 adds at
        // index 3, while position 1 inserts before the old second child. On a null list, the
        // fallback also creates the list.
        if (data == null || position < 0 || position >= data.size()) {
            addSubItem(item);
        } else {
            data.add(position, item);
        }
    }

    public boolean contains(T item) {
        return data != null && data.contains(item);
    }

    public boolean removeSubItem(T item) {
        return data != null && data.remove(item);
    }

    public boolean removeSubItem(int position) {
        // Reports false instead of throwing for a null list or a bad index, so callers can test
        // the result.
        if (data == null || position < 0 || position >= data.size()) return false;
        data.remove(position);
        return true;
    }
}
