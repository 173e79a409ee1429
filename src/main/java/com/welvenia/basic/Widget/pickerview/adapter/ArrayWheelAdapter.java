package com.welvenia.basic.Widget.pickerview.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;

import java.util.List;

/**
 * Wheel adapter over a list of items; maxLength is the widest item in characters.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final List<T> items;
    private final int maxLength;

    public ArrayWheelAdapter(List<T> items, int maxLength) {
        this.items = items;
        this.maxLength = maxLength;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        Object item = getObjItem(index);
        return item == null ? null : item.toString();
    }

    @Override
    public Object getObjItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int getMaximumLength() {
        return maxLength;
    }
}
