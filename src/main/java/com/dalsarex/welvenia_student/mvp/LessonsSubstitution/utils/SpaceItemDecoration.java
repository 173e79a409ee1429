/*
 * Adds spacing around RecyclerView items laid out by a LinearLayoutManager, configured either with
 * one value per axis or with one value per side. Each side's gap is the axis value when that is
 * positive, otherwise the per-side value, and fields the chosen constructor does not set stay 0.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description RecycleView的分割线
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int top, left, right, bottom;
    private int topBottom, leftRight;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * 自定义间隙分割线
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
        // The cast requires a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException here.
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (lm.getOrientation() == LinearLayoutManager.VERTICAL) {//竖直划分
            // Only the last item gets the trailing gap, so space between items comes from each
            // item's top alone; for new SpaceItemDecoration(8, 4) in a vertical list, every item
            // gets 4 top and 8 left and right, and the last also gets 4 bottom.
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {//最后一个Item划分 底部距离
                outRect.bottom = logicNum(topBottom, bottom);
            }
            outRect.top = logicNum(topBottom, top);
            outRect.left = logicNum(leftRight, left);
            outRect.right = logicNum(leftRight, right);
        } else {//水平方向 划分
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {//最后一个Item划分 右侧距离
                outRect.right = logicNum(leftRight, right);
            }
            outRect.top = logicNum(topBottom, top);
            outRect.left = logicNum(leftRight, left);
            outRect.bottom = logicNum(topBottom, bottom);
        }
    }

    private int logicNum(int a, int b) {
        return a > 0 ? a : b;
    }

}
