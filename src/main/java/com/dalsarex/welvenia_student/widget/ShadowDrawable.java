package com.dalsarex.welvenia_student.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Card background with a soft shadow: a rounded rectangle filled with the filter colour, its shadow in the shadow
 * colour, set up with a builder and put on a view as its background by attach(view).build().
 */
public class ShadowDrawable extends Drawable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mShadowColor;
    private int mFilterColor;
    private int mOffsetY;
    private int mRadius;
    private int mEdgeShadowWidth;
    private int mTopMargin;
    private int mParentHeight;
    private View mView;

    /**
     * Every value defaults to 0 until a setter is called: no radius, no margin and both colours 0.
     */
    public ShadowDrawable setColor(int color) {
        mShadowColor = color;
        return this;
    }

    public ShadowDrawable setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public ShadowDrawable setRadius(int radius) {
        mRadius = radius;
        return this;
    }

    public ShadowDrawable setEdgeShadowWidth(int width) {
        mEdgeShadowWidth = width;
        return this;
    }

    public ShadowDrawable setFilterColor(int color) {
        mFilterColor = color;
        return this;
    }

    public ShadowDrawable setTopMargin(int topMargin) {
        mTopMargin = topMargin;
        return this;
    }

    /** Height to draw at when larger than the view's own (0: the view's height). */
    public ShadowDrawable setParentHeight(int parentHeight) {
        mParentHeight = parentHeight;
        return this;
    }

    /**
     * Only stores the view. Nothing is applied until build().
     */
    public ShadowDrawable attach(View view) {
        mView = view;
        return this;
    }

    /** Puts this drawable on the attached view as its background (software layer, which the shadow needs). */
    public ShadowDrawable build() {
        if (mView != null) {
            mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mView.setBackground(this);
        }
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        android.graphics.Rect b = getBounds();
        // parentHeight can only extend the drawn area, never shrink it. With bounds 0..100,
        // parentHeight 150 gives bottom 150, while 80 keeps it at 100.
        float bottom = Math.max(b.bottom, b.top + mParentHeight);
        // Inset on the sides and bottom by the shadow width so the blur stays inside the bounds;
        // the bottom also loses offsetY for the shifted shadow. For example, bounds 0,0,200,100
        // with width 10, offset 4 and top margin 0 give the rect 10,0,190,86.
        mRect.set(b.left + mEdgeShadowWidth, b.top + mTopMargin, b.right - mEdgeShadowWidth,
                bottom - mEdgeShadowWidth - mOffsetY);
        mPaint.setColor(mFilterColor);
        // The blur radius is the edge width and the shadow moves down only. An edge width of 0
        // removes the shadow layer.
        mPaint.setShadowLayer(mEdgeShadowWidth, 0, mOffsetY, mShadowColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow and the rounded corners leave see-through pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
