package com.welvenia.basic.Widget;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Supplies the cells of a NineGridlayout: how many, each cell's view and its image URL.
 */
public abstract class NineGridAdapter {

    protected Context context;
    protected List list;

    public NineGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Number of cells; NineGridlayout shows at most the first nine.
     */
    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    /**
     * convertView is the cell already at this position, or null; returning it unchanged keeps that
     * view in place.
     */
    public abstract View getView(int position, View convertView);
}
