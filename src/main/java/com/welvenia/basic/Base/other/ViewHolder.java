/*
 * Wraps an item view for RecyclerView and caches the views found inside it by id. The first
 * getView for an id looks it up with findViewById and stores it, and later calls return the stored
 * view.
 */
package com.welvenia.basic.Base.other;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView holder that finds the views of its item once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Caches child views by id, so findViewById runs once per id.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflates with attachToRoot false so the parent's layout params apply, leaving
        // RecyclerView to add the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, which looks like a cache miss, so it is looked up again
        // on each call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The caller picks T; asking for the wrong view type throws ClassCastException where the
        // result is used.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
