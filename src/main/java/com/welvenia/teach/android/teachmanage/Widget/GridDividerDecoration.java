/*
 * Draws grid lines between RecyclerView items. getItemOffsets opens a dividerWidth gap to the
 * right of and below each item, and onDraw paints those gaps under each visible child with one
 * shared paint.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of a given width (px) and colour drawn right of and below every cell of a grid list.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final Paint paint;

    public GridDividerDecoration(Context context, int dividerWidth, int color) {
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every position gets the gap, so the last column and the last row also get a trailing
        // line.
        outRect.set(0, 0, dividerWidth, dividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip runs dividerWidth past the bottom to fill the corner. With left
            // 0, right 100, top 0, bottom 50, no margins and width 2, the strips are
            // (100,0,102,52) and (0,50,100,52).
            c.drawRect(right, child.getTop(), right + dividerWidth, bottom + dividerWidth, paint);
            c.drawRect(child.getLeft(), bottom, right, bottom + dividerWidth, paint);
        }
    }
}
