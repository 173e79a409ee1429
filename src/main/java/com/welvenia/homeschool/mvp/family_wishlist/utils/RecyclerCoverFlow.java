package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView shown as a cover flow (CoverFlowLayoutManger): scrolling settles an item in the
 * middle, which becomes the selected one.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger layoutManger;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManger = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManger);
        // Ends each fling with an item centred, so the layout manager's idle check picks it.
        new LinearSnapHelper().attachToRecyclerView(this);
        // Without this getChildDrawingOrder is not consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnSelected listener) {
        layoutManger.setOnSelected(listener);
    }

    public int getSelectedPos() {
        return layoutManger.getSelectedPos();
    }

    /** Draws the middle item last, so it lies on top of its neighbours. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int center = indexOfChild(layoutManger.findCenterView());
        // No centre view: natural order.
        if (center < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return center;
        }
        // 5 children, centre 1: draw order 0, 2, 3, 4, then 1 last.
        return i >= center ? i + 1 : i;
    }
}
