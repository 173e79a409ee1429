/*
 * Gives every item in a RecyclerView grid a left inset equal to the column spacing, and gives each
 * item after the first row a top inset equal to the row spacing.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自定义RecyclerView行、列间距的分割线 - 注意 RecyclerView.ItemDecoration 跟分割线的item的类型和个数无关
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration{

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount; // 控制列数
        mRowSpacing = rowSpacing; // 控制行间距
        mColumnSpacing = columnSpacing; //  控制列间距
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // mSpanCount must be nonzero, or this modulo throws ArithmeticException for every item.
        int column = position % mSpanCount; // item column

        outRect.left = mColumnSpacing;
        // The first row is found by adapter position alone. With a span count of 3, positions 0–2
        // get no top inset, and position 3 onward get mRowSpacing above them.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing; // item top
        }
    }

}
