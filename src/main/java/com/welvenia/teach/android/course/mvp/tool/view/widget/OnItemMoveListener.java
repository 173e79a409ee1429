package com.welvenia.teach.android.course.mvp.tool.view.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Implemented by an adapter whose items can be dragged; ItemDragHelperCallback2 calls it when one
 * item is dragged over another.
 */
public interface OnItemMoveListener {

    /**
     * source is the holder being dragged, and target is the holder it is over.
     */
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
