/*
 * Draws separators between RecyclerView items, using either a drawable or a solid-color Paint.
 * Every constructor first runs the private one, which checks the orientation and loads the theme's
 * listDivider drawable; the public constructors then replace that drawable or add a Paint, and set
 * the thickness. getItemOffsets reserves space beside each item and onDraw paints into it, both
 * choosing the side from mOrientation. A vertical list gets a bar to the right of each child, and
 * a horizontal list gets a bar below each child.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvenia.basic.R;

/**
 * 描述：RecyclerView分割线
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Attribute array passed to obtainStyledAttributes; index 0 of the result is the theme's
     * listDivider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Thickness in pixels, used both for the reserved space and for the drawn bar; it is 2 unless
     * a constructor sets it, and it is never converted from dp.
     */
    private int mDividerSize = 2;

    private int mOrientation;
    private Drawable mDivider;

    /**
     * Pixel insets, converted from dp, that trim the left and right ends of bars in
     * drawHorizontal; drawVertical does not use them.
     */
    private int mOffsetStart = 0;
    private int mOffsetEnd = 0;
    /**
     * Created only by the color constructors; when non-null, each bar is filled with it in
     * addition to any mDivider drawable.
     */
    private Paint mPaint;

    private RecyclerViewDivider(Context context, int orientation) {
        // 只接受 1（纵向）或 0（横向）
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        // The TypedArray must be recycled once it has been read, as the lines below do; mDivider
        // is null if the theme has no listDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * @param context
     * @param orientation 列表方向
     * @param resId       分割线图片
     */
    public RecyclerViewDivider(Context context, int orientation, int resId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, resId);
        // The thickness follows the drawable's intrinsic height, which is -1 for a drawable that
        // has none.
        mDividerSize = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation  列表方向
     * @param dividerSize  分割线高度
     * @param dividerColor 分割线颜色
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerSize, @ColorRes int dividerColor) {
        // mDivider still holds the theme drawable from the private constructor, so onDraw draws
        // that drawable and then paints the colored rectangle over it.
        this(context, orientation);
        mDividerSize = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(dividerColor));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation  列表方向
     * @param dividerSize  分割线高度
     * @param dividerColor 分割线颜色
     * @param offsetStart
     * @param offsetEnd
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerSize, @ColorRes int dividerColor,int offsetStart,int offsetEnd) {
        this(context, orientation);
        mDividerSize = dividerSize;
        mOffsetStart = dip2px(context,offsetStart);
        mOffsetEnd = dip2px(context,offsetEnd);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 0 is never a valid resource id, so it stands for "no color given" and falls back to
        // R.color.color_2f2f2f.
        if(dividerColor == 0){
            dividerColor = R.color.color_2f2f2f;
        }
        mPaint.setColor(context.getResources().getColor(dividerColor));
        mPaint.setStyle(Paint.Style.FILL);
    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.5 gives
        // 15.5, which becomes 15; 3 dp at density 2 gives 6.5, which becomes 6.
        return (int) (dpValue * scale + 0.5f);
    }



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only items of view type 0 get space; any other view type gets zero offsets on all sides.
        if (parent.getChildViewHolder(view).getItemViewType() != 0) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                outRect.set(0, 0, 0, mDividerSize);
            } else {
                outRect.set(0, 0, mDividerSize, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Both top and bottom are shifted down by mDividerSize, so the bar covers the padded
        // height moved down by one thickness.
        final int top = parent.getPaddingTop() + mDividerSize;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() + mDividerSize;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts at the child's right edge plus its right margin and fills the space
            // that getItemOffsets reserved on the right.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The bar runs across the padded width, narrowed by the dp-derived start and end offsets.
        final int left = parent.getPaddingLeft() + mOffsetStart;
        final int right = parent.getMeasuredWidth() - (parent.getPaddingRight() + mOffsetEnd);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar begins just below the child's bottom margin and fills the strip that
            // getItemOffsets reserved below it.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
