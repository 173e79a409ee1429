package com.welvenia.basic.Widget.wheelviewnew;

import android.content.Context;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;

import java.util.List;

/**
 * Adapter of a MyWheelView over a list: subclasses give the text shown for each item.
 */
public abstract class BaseWheelAdapter<T> implements WheelAdapter {
    protected final Context context;
    protected List<T> mList;

    public BaseWheelAdapter(Context context, List<T> list) {
        this.context = context;
        this.mList = list;
    }

    /** Text of the item at position, or null to show nothing. */
    protected abstract CharSequence getItemText(int position);

    @Override
    public int getItemsCount() {
        return mList == null ? 0 : mList.size();
    }

    /** The item at index, or null when index is outside the list. */
    public T getItemData(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return mList.get(index);
    }

    @Override
    public String getItem(int index) {
        CharSequence text = getItemText(index);
        return text == null ? null : text.toString();
    }

    @Override
    public Object getObjItem(int index) {
        return getItemData(index);
    }

    @Override
    public int getMaximumLength() {
        int len = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            String text = getItem(i);
            if (text != null) {
                len = Math.max(len, text.length());
            }
        }
        return len;
    }
}
