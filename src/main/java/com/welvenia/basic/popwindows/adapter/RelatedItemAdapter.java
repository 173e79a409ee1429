/*
 * Adapts a list of FormData.DataBean to a wheel by returning each bean's getDv text at the same
 * index. The number of items comes from max minus min rather than from the list's size.
 */
package com.welvenia.basic.popwindows.adapter;

import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动轮适配器
 */
public class RelatedItemAdapter<T> implements WheelAdapter {

    //最小，最大放置标志位
    private int minValue;
    private int maxValue;
    private List<FormData.DataBean> datas = new ArrayList<>();


    public RelatedItemAdapter(int min, int max, List<FormData.DataBean> datas) {
        this.minValue = min;
        this.maxValue = max;
        this.datas = datas;

    }

    @Override
    public int getItemsCount() {
        // For example, min 0 and max 5 give 5 items, whatever the list's length.
        return maxValue - minValue;
    }

    @Override
    public String getItem(int index) {
        // An index outside 0 to count minus 1 returns null and the list is never read. An index
        // inside that range reads datas directly, so the list needs at least max minus min
        // entries.
        if (index >= 0 && index < getItemsCount()) {
            return datas.get(index).getDv().toString();
        }
        return null;
    }

    @Override
    public Object getObjItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return datas.get(index).getDv();
        }
        return null;
    }


    @Override
    public int getMaximumLength() {
        // The width comes from the digit count of the larger bound, plus one for a minus sign. For
        // example, min -5 and max 12 give "12".length() = 2, then 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int maxLen = Integer.toString(max).length();
        if (minValue < 0) {
            maxLen++;
        }

        return maxLen;
    }
}
