/*
 * Adds fixed spacing around RecyclerView items laid out by a LinearLayoutManager. One constructor
 * takes shared horizontal and vertical gaps, the other takes four per-side values. For each side,
 * getItemOffsets picks between the two through logicNum. In a vertical list every item gets top,
 * left and right offsets, and only the last item also gets a bottom offset. A horizontal list does
 * the same with bottom and right swapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recycle
 * 间隔 通用
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared gaps from the two-argument constructor. They stay zero under the four-argument
     * constructor, which lets the per-side values apply.
     */
    private int topBottom;
    private int leftRight;

    private int left, top, right, bottom;

    /**
     * For example, with (8, 4) every item gets 8 on the left and right and 4 on top, and the last
     * item also gets 4 at the far end.
     */
    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Requires a LinearLayoutManager or a subclass of it; any other layout manager fails this
        // cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // Only the last adapter position gets a bottom offset. The gap between items therefore
            // comes from each item's top offset alone, and the list ends with one bottom margin.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1)
                outRect.bottom = logicNum(topBottom, bottom);
            outRect.top = logicNum(topBottom, top);
            outRect.left = logicNum(leftRight, left);
            outRect.right = logicNum(leftRight, right);
        } else {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1)
                outRect.right = logicNum(leftRight, right);
            outRect.top = logicNum(topBottom, top);
            outRect.left = logicNum(leftRight, left);
            outRect.bottom = logicNum(topBottom, bottom);
        }
    }

    // a positive shared spacing overrides the per-side value
    private int logicNum(int space, int value) {
        return space > 0 ? space : value;
    }

}
