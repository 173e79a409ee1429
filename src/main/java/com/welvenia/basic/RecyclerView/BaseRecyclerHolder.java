/*
 * Item holder that looks views up inside its item view and remembers each one by id, so repeated
 * getView calls for the same id skip findViewById after the first.
 */
package com.welvenia.basic.RecyclerView;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * The holder of BaseRecyclerAdapter: finds the views of its item once and keeps them.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A lookup that found nothing is stored as null, which reads back as a miss, so a missing
        // id is searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
