/*
 * Item decoration that rounds the list's corners by clipping the canvas in onDraw to a rounded
 * rectangle the size of the parent; setCornerRadius stores the radius and asks the list to redraw.
 */
package com.welvenia.basic.RecyclerView.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;

/**
 * Clips a RecyclerView to a rounded rectangle (corner radius in pixels, 0 by default) while its
 * items are drawn.
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {
    private final RecyclerView mRecyclerView;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RecyclerViewCornerRadius(Context context, RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public void setCornerRadius(float radius) {
        this.mRadius = radius;
        // Invalidating makes the new radius show on the next draw instead of waiting for some
        // other change to trigger one.
        mRecyclerView.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The path is rebuilt from the parent's current width and height on every draw, so a
        // resize is followed; a radius of 0 gives square corners.
        mRect.set(0, 0, parent.getWidth(), parent.getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        c.clipPath(mPath);
    }
}
