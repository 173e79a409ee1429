/*
 * Flows children into rows. onMeasure applies the wrap rule against the width spec and onLayout
 * applies the same rule against the actual width, so the rows counted for the height match the
 * rows placed. Click wiring is applied both when the listener is set and as each child is added,
 * so the order does not matter. Layout params are forced to MarginLayoutParams so the margin casts
 * below hold.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full. A child
 * without a click listener of its own reports its position to the item click listener.
 */
public class TagCloudLayout extends ViewGroup {
    private TagItemClickListener mListener;

    public TagCloudLayout(Context context) {
        super(context);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    public void setItemClickListener(TagItemClickListener listener) {
        this.mListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        bindClick(child);
    }

    private void bindClick(final View child) {
        // Children that already have their own click listener are left alone. While no item
        // listener is set nothing is bound, and setItemClickListener binds the children later.
        if (mListener == null || child.hasOnClickListeners()) return;
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time, so it follows later insertions and
                // removals, and GONE children still count. Because the field is read here, a newly
                // set listener also reaches children bound earlier.
                int position = indexOfChild(v);
                if (mListener != null && position >= 0) mListener.itemClick(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so all children go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it already holds a child, so a child wider than maxWidth gets
            // a row of its own. For example, maxWidth 300 with widths 120, 120 and 100 gives rows
            // of 240 and 100.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight;
        // Reports the longest row and the sum of the row heights, each plus padding and limited by
        // the specs.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Applies the same rule as onMeasure against r - l minus the right padding, with x
            // starting at the left padding instead of 0.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // onMeasure and onLayout cast children's params to MarginLayoutParams, and this check
        // guarantees that cast holds.
        return p instanceof MarginLayoutParams;
    }
}
