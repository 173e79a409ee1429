/*
 * Extends LinearLayoutManager so each layout pass and each horizontal scroll step rescales and
 * fades the visible children by their distance from the middle. selectedPos changes in two ways: a
 * position requested through scrollToPosition is centered once layout completes, and each time
 * scrolling goes idle the child nearest the middle is chosen. select notifies the listener only
 * when the position differs from the current one.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal layout of a cover flow: the item nearest the middle is drawn full size, the others
 * shrink and fade with their distance from it. The item that settles in the middle after a scroll
 * is reported to OnSelected.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {
    private static final float MIN_SCALE = 0.7f;
    private OnSelected onSelected;
    private int selectedPos = RecyclerView.NO_POSITION;
    /**
     * Set by scrollToPosition and used up by the next onLayoutCompleted, which clears it whether
     * or not the view is found.
     */
    private int pendingCenterPos = RecyclerView.NO_POSITION;

    public interface OnSelected {
        void onItemSelected(int position);
    }

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnSelected(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /** Brings this item into the middle and selects it. */
    @Override
    public void scrollToPosition(int position) {
        pendingCenterPos = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (pendingCenterPos != RecyclerView.NO_POSITION) {
            View child = findViewByPosition(pendingCenterPos);
            // Cleared before scrolling, since scrollToPositionWithOffset asks for another layout
            // whose onLayoutCompleted must not center again.
            int pos = pendingCenterPos;
            pendingCenterPos = RecyclerView.NO_POSITION;
            if (child != null) {
                // Offset that centers the child: with a 1080 px wide list and a 600 px child,
                // (1080 - 600) / 2 = 240, so its center lands at 540.
                int offset = (getWidth() - getDecoratedMeasuredWidth(child)) / 2;
                scrollToPositionWithOffset(pos, offset);
                select(pos);
            }
        }
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View center = findCenterView();
            if (center != null) {
                select(getPosition(center));
            }
        }
    }

    private void select(int pos) {
        if (pos != selectedPos) {
            selectedPos = pos;
            if (onSelected != null) {
                onSelected.onItemSelected(pos);
            }
        }
    }

    /**
     * Returns the child whose center is nearest the middle, or null with no children; on a tie the
     * lower child index wins, since only a strictly smaller distance replaces it.
     */
    View findCenterView() {
        int middle = getWidth() / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            int distance = Math.abs(childCenter - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void scaleChildren() {
        int middle = getWidth() / 2;
        // A zero width means there is no measured size yet; returning also avoids dividing by zero
        // below.
        if (middle == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            // fraction runs from 0 at the middle to 1 at half the width away and beyond; with
            // middle 540 and a child center at 810, 270 / 540 = 0.5.
            float fraction = Math.min(1f, Math.abs(childCenter - middle) / (float) middle);
            // With MIN_SCALE 0.7, fraction 0.5 gives 1 - 0.3 * 0.5 = 0.85; far children never
            // shrink below 0.7.
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha falls from 1 at the middle to 0.5 at the edge; fraction 0.5 gives 0.75.
            child.setAlpha(0.5f + 0.5f * (1f - fraction));
        }
    }
}
