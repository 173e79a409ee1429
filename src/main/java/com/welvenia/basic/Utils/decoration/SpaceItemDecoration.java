/*
 * Sets the offsets around each item of a list run by a LinearLayoutManager, side by side, using
 * the shared leftRight/topBottom value when it is positive and the per-side value otherwise. A
 * vertical list sets its bottom offset only on the last adapter item, and a horizontal list sets
 * its right offset only there. Each gap between items is therefore a single top or left offset,
 * and the list's far end still gets its own trailing space.
 */
package com.welvenia.basic.Utils.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RV的分割线
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int leftRight;
    private int topBottom;
    private int left;
    private int top ;
    private int right;
    private int bottom;


    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * With this constructor leftRight and topBottom stay zero, so logicNum always falls back to
     * these per-side values.
     */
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
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

       // The cast requires a LinearLayoutManager, or it throws ClassCastException.
       LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();

        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            // The last item is found by comparing its adapter position with the manager's item
            // count minus one.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.bottom = logicNum(topBottom , bottom);
            }
            outRect.top = logicNum(topBottom,top);
            outRect.left = logicNum(leftRight,left);
            outRect.right = logicNum(leftRight,right);
        } else {
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.right = logicNum(leftRight,right);
            }
            outRect.top = logicNum(topBottom,top);
            outRect.left = logicNum(leftRight,left);
            outRect.bottom =logicNum(topBottom,bottom);
        }
    }

    /**
     * Returns item when it is positive, otherwise lastItem: (0, 8) gives 8, (5, 8) gives 5, and a
     * negative item also falls back to lastItem.
     */
    private int logicNum(int item ,int lastItem){
        return item>0?item:lastItem;
    }





}
