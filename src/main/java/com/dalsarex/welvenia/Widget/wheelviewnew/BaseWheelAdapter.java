/*
 * Abstract text-wheel adapter backed by a list: the item count is the list size, and getItemData
 * looks up one element by index.
 */
package com.dalsarex.welvenia.Widget.wheelviewnew;

import android.content.Context;

import java.util.List;

/**
 * 带字符串的轮子的adapter基类
 *
 */
public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {


    public static final int DEFAULT_LENGTH = -1;
    protected List<T> mList = null;

    public BaseWheelAdapter(Context context, List<T> list, int maxTextLength) {
        super(context);
        this.mList = list;
    }

    public BaseWheelAdapter(Context context, List<T> list) {
        this(context, list, DEFAULT_LENGTH);
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }

    /**
     * Out-of-range indexes return null instead of throwing; for example, index 3 on a
     * three-element list returns null.
     */
    public T getItemData(int index) {
        if (index < 0 || index >= mList.size()) {
            return null;
        }

        return mList.get(index);
    }
}
