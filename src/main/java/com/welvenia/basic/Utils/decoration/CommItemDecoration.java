/*
 * Reserves thickness pixels after every item except the last, below it for VERTICAL and to its
 * right otherwise. It then fills that gap under each visible child with a rectangle of the paint's
 * colour. Both methods use the same last-position test, so a line is drawn only where a gap was
 * reserved.
 */
package com.welvenia.basic.Utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line of one colour between the rows (VERTICAL) or columns (HORIZONTAL) of a list,
 * thickness pixels wide; none after the last item.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int thickness;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommItemDecoration(Context context, int orientation, int color, int thickness) {
        this.orientation = orientation;
        this.thickness = thickness;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with 5 items, positions 0 to 3 get a gap and position 4 gets none.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Any orientation value other than VERTICAL is handled as horizontal.
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Example: child bottom 300, bottom margin 8 and thickness 2 paint from y 308 to
                // 310, across the list's padded width.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + thickness, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + thickness, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
