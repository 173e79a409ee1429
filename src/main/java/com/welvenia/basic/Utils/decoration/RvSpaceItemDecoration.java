/*
 * Works out the spacing offsets around each RecyclerView item and picks a strategy in
 * getItemOffsets from the layout-type constant given to a constructor. Each constructor fills only
 * some spacing fields and leaves the rest at zero, and that zero matters: a GRIDLAYOUT decoration
 * uses the span-based helper when space is non-zero, and the leftRight/topBottom helper when it is
 * zero. A LINEARLAYOUT decoration uses one helper when both decoration flags are true and the
 * other when either is false. spanCount is re-read from the layout manager on each grid or
 * staggered call, before the span-based helper uses it.
 */
package com.welvenia.basic.Utils.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 为RecyclerView设置分割线，间距，支持附加HEAD
 */

public class RvSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Marker for int parameters that should hold one of the layout constants below; it is kept
     * only in source, and its type() member is not read anywhere in this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutManager {
        int type() default LINEARLAYOUT;
    }

    /**
     * 布局类型
     */
    public static final int LINEARLAYOUT = 0;        //水平，集合,纵向PinnedHeaderListView
    public static final int GRIDLAYOUT = 1;          //纵向多item
    public static final int STAGGEREDGRIDLAYOUT = 2; //瀑布流

    /**
     * LayoutManager 类型，可以应用IntDef注解
     */
    private int layoutManager;

    /**
     * 间距大小
     */
    private int space;

    /**
     * 第一排边缘是否需要间距
     */
    private boolean includeEdge;

    /**
     * 每一行显示Item的数量
     */
    private int spanCount;

    /**
     * 左右边距
     */
    private int leftRight;

    /**
     * 顶部和底部边距
     */
    private int topBottom;

    /**
     * 顶部边距
     */
    private int top;

    /**
     * 底部边距
     */
    private int bottom;

    /**
     * 左边距
     */
    private int left;

    /**
     * 右边距
     */
    private int right;

    /**
     * head的id数量
     */
    private int headItemCount;

    /**
     * Both flags start true, so only the six-argument linear constructor can send LINEARLAYOUT to
     * the top/bottom-selective helper.
     */
    private boolean topDecoration = true;
    private boolean bottomDecoration = true;

    /**
     * 指定布局间隔线，默认的布局只有横向线性列表和纵向网络列表,左右边距相等，上下边距相等
     *
     * @param leftRight   左右边距
     * @param topBottom   顶部边距
     * @param headItemCount    head数量
     * @param layoutManager 布局类型
     */
    public RvSpaceItemDecoration(int leftRight, int topBottom,int headItemCount,@LayoutManager  int layoutManager) {
        // space stays zero here, so GRIDLAYOUT built with this constructor goes to
        // setGridLayoutSpaceItemDecoration.
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.headItemCount=headItemCount;
        this.layoutManager = layoutManager;
    }
    /**
     * 指定布局间隔线，默认的布局只有横向线性列表和纵向网络列表,左右边距相等，上下边距相等
     *
     * @param top   顶部边距
     * @param bottom 底部边距
     * @param left    左边距
     * @param right 右边距
     * @param headItemCount    head数量
     * @param layoutManager 布局类型
     */
    public RvSpaceItemDecoration(int top, int bottom, int left, int right, int headItemCount,@LayoutManager  int layoutManager) {
        // leftRight, topBottom and space all stay zero with this constructor.
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.headItemCount = headItemCount;
        this.layoutManager = layoutManager;
    }

    /**
     * 指定线性列表的间隔线
     *
     * @param leftRight         左右边距
     * @param topBottom         顶部和底部边距
     * @param topDecoration     头部是否需要
     * @param bottomDecoration  底部是否需要
     * @param headItemCount    head数量
     * @param layoutManager 布局类型
     */
    public RvSpaceItemDecoration(int leftRight, int topBottom,int headItemCount,@LayoutManager  int layoutManager, boolean topDecoration,
                                 boolean bottomDecoration) {
        // If either flag is false, getItemOffsets uses setLinearLayoutItemDecorationTopBottom
        // instead of the symmetric linear helper.
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.headItemCount=headItemCount;
        this.layoutManager = layoutManager;
        this.topDecoration = topDecoration;
        this.bottomDecoration = bottomDecoration;
    }

    /**
     * 使用StaggeredGridLayoutManager和GridLayoutManager的间距设置
     *
     * @param space       间距
     * @param headItemCount    head数量
     * @param includeEdge 第一排是否需要间距
     */
    public RvSpaceItemDecoration(int space,  int headItemCount,boolean includeEdge, @LayoutManager  int layoutManager) {
        // A non-zero space sends GRIDLAYOUT to the span-based helper; STAGGEREDGRIDLAYOUT uses
        // that helper whatever space is.
        this.space = space;
        this.headItemCount=headItemCount;
        this.includeEdge = includeEdge;
        this.layoutManager = layoutManager;
    }

    /**
     * 使用StaggeredGridLayoutManager和GridLayoutManager的间距设置
     *
     * @param space       间距
     * @param includeEdge 第一排是否需要间距
     */
    public RvSpaceItemDecoration(int space, boolean includeEdge, @LayoutManager  int layoutManager) {
        // A head count of zero means every item counts as a grid cell, starting at position 0.
        this(space, 0,includeEdge, layoutManager);
    }

    /**
     * 使用StaggeredGridLayoutManager和GridLayoutManager的间距设置,第一排边缘需要间距
     *
     * @param space 间距
     */
    public RvSpaceItemDecoration(int space, int headItemCount, @LayoutManager  int layoutManager) {
        this(space, headItemCount,true, layoutManager);
    }

    /**
     * 使用StaggeredGridLayoutManager和GridLayoutManager的间距设置,第一排边缘需要间距
     *
     * @param space 间距
     */
    public RvSpaceItemDecoration(int space, @LayoutManager  int layoutManager) {
        this(space, 0,true, layoutManager);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // A layoutManager value outside the three constants hits default, and outRect is left as
        // passed in.
        switch (layoutManager) {
            case LINEARLAYOUT://横向线性,纵向
               if(topDecoration&&bottomDecoration){
                   setLinearLayoutItemDecoration(outRect, view, parent);
               }else{
                   setLinearLayoutItemDecorationTopBottom(outRect, view, parent);
               }
                break;
            case GRIDLAYOUT:
                // The cast requires the parent's manager to be a GridLayoutManager, or it throws
                // ClassCastException; reading it on every call keeps up with span changes.
                spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                if (space == 0) {
                    setGridLayoutSpaceItemDecoration(outRect, view, parent, state);
                } else {
                    setNGridLayoutSpaceItemDecoration(outRect, view, parent, state);
                }
                break;
           case STAGGEREDGRIDLAYOUT://瀑布流
                spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                setNGridLayoutSpaceItemDecoration(outRect, view, parent, state);
                break;
            default:
                break;
        }

    }

    /**
     * 横向线性列表,纵向viewpager扩展
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void setLinearLayoutSpaceItemDecoration(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * 线性列表的间隔线
     *
     * @param outRect
     * @param view
     * @param parent
     */
    private void setLinearLayoutItemDecoration(Rect outRect, View view, RecyclerView parent) {
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = topBottom;
        // Only position 0 gets a top offset, while every item gets a bottom one, so neighbours are
        // topBottom apart and not double that. With topBottom 10: item 0 gets top 10 and bottom
        // 10, item 1 gets top 0 and bottom 10.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = topBottom;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * 线性列表的间隔线
     *
     * @param outRect
     * @param view
     * @param parent
     */
    private void setLinearLayoutItemDecorationTopBottom(Rect outRect, View view, RecyclerView parent) {
        outRect.left = leftRight;
        outRect.right = leftRight;

        // Only item 0 is checked against topDecoration, and this branch never sets its bottom;
        // every later item gets either a bottom offset, or a top offset with the bottom cleared.
        if (parent.getChildLayoutPosition(view) == 0) {
            if(topDecoration)
                outRect.top = topBottom;
            else
                outRect.top = 0;
        } else {
            //当前item不是第0个时，按bottomDecoration设置底部或顶部间隔线
            if(bottomDecoration){
                outRect.bottom = topBottom;
            }else{
                outRect.top = topBottom;
                outRect.bottom = 0;
            }
        }
    }


    /**
     * 设置间距,N布局通用
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void setNGridLayoutSpaceItemDecoration(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This converts the position into an index counted from the first item after the heads.
        int position = parent.getChildLayoutPosition(view) - headItemCount;
        // A header row gets no offsets; every head (negative position here) returns early.
        if (position < 0)
            return;
        //计算这个child 处于第几列
        int column =position % spanCount;
        // With the edge, the spacing is shared out so outer edges get a full space and inner gaps
        // still add up to space. With space 12 and spanCount 3: column 0 gets left 12 and right 4,
        // column 1 gets 8 and 8, column 2 gets 4 and 12, and the inner gaps are 4+8 = 12.
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets a top offset; the bottom offsets then separate every later
            // row.
            if (position < spanCount) { //如果position小于spanCount说明是第一行
                outRect.top = space;
            }
            outRect.bottom = space; //item底部总是需要设置间距
        } else {
            // Without the edge, the outer sides get nothing. With space 12 and spanCount 3: column
            // 0 gets left 0 and right 8, column 1 gets 4 and 4, column 2 gets 8 and 0, so each
            // inner gap is still 12.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Rows after the first get a top offset, so the first row sits flush against the list
            // edge.
            if (position >= spanCount) {
                outRect.top = space; //如果position>spanCount, 说明这是第2-n行
            }
        }
    }

    /**
     * 设置间距
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void setGridLayoutSpaceItemDecoration(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager mGridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalsize = mGridLayoutManager.getItemCount();
        // lastIndex is the number of items in an unfilled final row, or 0 when the rows are full.
        // With 10 items and span 3 it is 1, so only index 9 (above 10-1-1 = 8) gets a bottom
        // offset; with 9 items, indexes 6, 7 and 8 (above 9-3-1 = 5) get one.
        int lastIndex = totalsize % mGridLayoutManager.getSpanCount();
        int index = parent.getChildLayoutPosition(view);

        if (mGridLayoutManager.getOrientation() == RecyclerView.VERTICAL) {

            //最后一行的item，底部需要间隔线
            if (lastIndex ==0 && index > totalsize - mGridLayoutManager.getSpanCount() - 1) {
                outRect.bottom = topBottom ;
            }else if (lastIndex !=0 && index > totalsize - lastIndex - 1) {
                outRect.bottom = topBottom ;
            }


            if ((index+1 - headItemCount) % mGridLayoutManager.getSpanCount() == 0) {

            }

            // Every item gets a top offset and half of leftRight on each side, so neighbours end
            // up leftRight apart while each outer edge gets half.
            outRect.top = topBottom;
            outRect.left = leftRight / 2;
            outRect.right = leftRight / 2;
        } else {
            // In a horizontal grid the final column gets a right offset, found with the same
            // lastIndex test as the vertical case.
            if (lastIndex ==0 && index > totalsize - mGridLayoutManager.getSpanCount() - 1) {
                outRect.right = leftRight ;
            }else if (lastIndex !=0 && index > totalsize - lastIndex - 1) {
                outRect.right = leftRight ;
            }

            // The last item in each span line gets a bottom offset; with span 3 that is indexes 2,
            // 5, 8.
            if ((index+1) % mGridLayoutManager.getSpanCount() == 0) {
                outRect.bottom = topBottom;
            }

            // Every item gets a top and left offset, so each gap between columns is one leftRight.
            outRect.top = topBottom;
            outRect.left = leftRight;
        }
    }

}
