/*
 * Base for expandable list rows that keep an expanded flag and a protected child list, which
 * subclasses may fill directly. The list is created on the first addSubItem if still null. Lookups
 * and removals treat a null list as empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.abstracts;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListExpandableItem<T> implements IExpandable<T> {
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

    protected List<T> list;

    @Override
    public List<T> getSubItems() {
        return list;
    }

    public boolean hasSubItem() {
        return list != null && list.size() > 0;
    }

    public void setSubItems(List<T> subItems) {}

    public T getSubItem(int position) {
        // Null for an empty or missing list and for positions at or past the size; for example,
        // with 3 children, position 3 gives null.
        if (!hasSubItem() || position >= list.size()) return null;
        return list.get(position);
    }

    public int getSubItemPosition(T item) {
        return list != null ? list.indexOf(item) : -1;
    }

    public void addSubItem(T item) {
        if (list == null) list = new ArrayList<>();
        list.add(item);
    }

    public void addSubItem(int position, T item) {
        // Any position outside 0 to size-1 appends instead. With 2 children, position 2 adds at
        // index 2, and position 0 inserts at the front.
        if (list == null || position < 0 || position >= list.size()) {
            addSubItem(item);
        } else {
            list.add(position, item);
        }
    }

    public boolean contains(T item) {
        return list != null && list.contains(item);
    }

    public boolean removeSubItem(T item) {
        // Returns false with a null list and does not create one; otherwise List.remove drops only
        // the first equal element.
        return list != null && list.remove(item);
    }

    public boolean removeSubItem(int position) {
        // Bad indexes and a null list give false rather than an exception.
        if (list == null || position < 0 || position >= list.size()) return false;
        list.remove(position);
        return true;
    }

}
