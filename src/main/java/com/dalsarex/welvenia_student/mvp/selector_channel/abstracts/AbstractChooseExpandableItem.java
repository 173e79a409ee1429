/*
 * Base for expandable picker rows. It stores an expansion flag and a lazily created child list for
 * the list library's expandable adapter. Every accessor tolerates a null list: reads return null,
 * -1 or false, and the first add creates an ArrayList.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.abstracts;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人功能的bean 父类
 */
public abstract class AbstractChooseExpandableItem<T> implements IExpandable<T> {
    /**
     * Read by the expandable adapter to decide whether children are shown; rows start collapsed.
     */
    protected boolean mExpandable = false;
    /**
     * Null until setSubItems or the first addSubItem; setSubItems stores the caller's list itself,
     * so later changes on either side are shared.
     */
    protected List<T> data;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return data;
    }

    public boolean hasSubItem() {
        return data != null && data.size() > 0;
    }

    public void setSubItems(List<T> list) {
        data = list;
    }


    /**
     * Returns null when there are no children or when the position is at or past the size, so
     * callers must handle a null child.
     */
    public T getSubItem(int position) {
        if (hasSubItem() && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public int getSubItemPosition(T subItem) {
        if (data != null) {
            return data.indexOf(subItem);
        }
        return -1;
    }

    public void addSubItem(T subItem) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(subItem);
    }

    /**
     * A position outside the list, for example 5 on a three-item list, or a list that is still
     * null, falls back to appending at the end instead of failing.
     */
    public void addSubItem(int position, T subItem) {
        if (data != null && position >= 0 && position < data.size()) {
            data.add(position, subItem);
        } else {
            addSubItem(subItem);
        }
    }

    public boolean contains(T info) {
        if (data != null) {
            return data.contains(info);
        }
        return false;
    }

    public boolean removeSubItem(T subItem) {
        if (data != null) {
            return data.remove(subItem);
        }
        return false;
    }

    /**
     * Removes by index and returns true only when the index was inside the list; a null list or an
     * out-of-range index leaves the list unchanged and returns false.
     */
    public boolean removeSubItem(int position) {
        if (data != null && position >= 0 && position < data.size()) {
            data.remove(position);
            return true;
        }
        return false;
    }

}
