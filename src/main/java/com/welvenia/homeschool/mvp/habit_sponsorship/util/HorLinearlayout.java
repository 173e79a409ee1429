/*
 * Lays children out left to right and wraps to a new row once the running row width reaches the
 * available width. onMeasure works out a box for each child and stores it in map, keyed by the
 * child. onLayout only replays those boxes, so it relies on onMeasure having run for the current
 * children. The measured height is the bottom of the last child placed.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class HorLinearlayout extends LinearLayout {
    int mLeft, mRight, mTop;
    int mBottom;
    Hashtable map = new Hashtable();

    public HorLinearlayout(Context context) {
        super(context);
    }

    public HorLinearlayout(Context context, int defStyleAttr, int defStyleRes) {
        super(context);
    }

    public HorLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);//获取宽度
        int childCount = getChildCount();
        mLeft = 0;
        mRight = 0;
        mTop = 5;
        mBottom = 0;
        int lineWidth = 0, line = 0; //lineWidth当前行宽度，line当前行首个子view的索引
        int lineHeight = 0;//上一个子view的top
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);//获取子view

            // Measure specs of 0 are UNSPECIFIED, so each child takes its own preferred size
            // whatever the parent's width.
            child.measure(0, 0);//测量子view，0表示不限制大小
            int childWidth = child.getMeasuredWidth() ;//获取子view宽度
            int childHeight = child.getMeasuredHeight();
            lineWidth += childWidth;//当前行宽度累加
            Position position = new Position();//子view位置信息
            //left为本行前面view宽度之和加上间隔，递归获取
            mLeft = getPosition(i - line, i);

            mRight = mLeft + child.getMeasuredWidth();

            // lineWidth counts child widths only, not the gaps or padding. For example, with a
            // width of 300 and children of 200 and 150, the sum is 350, so the second child starts
            // a new row at x 0. Its top is lineHeight + its own height + 5, so a lineHeight of 5
            // and a height of 40 give 50.
            if (lineWidth >= width) { //超过布局宽度，折返到下一行
                line = i;

                mLeft = 0;
                mRight = mLeft + child.getMeasuredWidth();
                mTop = lineHeight + childHeight + 5;//下一行高度
                lineWidth = childWidth;//新起一行，宽度从当前条目开始
            }
            mBottom = mTop + child.getMeasuredHeight();
            lineHeight = mTop;
            position.left = mLeft;
            // The stored top adds another 5 over mTop while bottom does not, so the laid-out box
            // is 5 pixels shorter than the measured height.
            position.top = mTop + 5;
            position.right = mRight;
            position.bottom = mBottom;
            map.put(child, position);//记录子view位置
        }
        // With no children, mBottom stays 0 and the view measures zero height.
        setMeasuredDimension(width, mBottom);//设置布局宽度和测量的高度


    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0);//子view
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int counts = getChildCount();
        for (int i = 0; i < counts; i++) {
            View child = getChildAt(i);//获取子view
            // A child with no stored box, because it was not measured, is skipped and not laid
            // out.
            Position position = (Position) map.get(child);//获取测量时候的布局位置
            if (position != null) {
                child.layout(position.left, position.top, position.right, position.bottom);//实际布局
            }
        }
    }

    private class Position {
        int left, top, bottom, right;
    }


    /**
     * The recursion goes one level deep per earlier child in the row; at the row's first child it
     * returns the left padding.
     */
    public int getPosition(int position, int i) {
        if (position > 0) {


            return getPosition(position - 1, i - 1) + getChildAt(i - 1).getMeasuredWidth()+5;
        } else {
            return getPaddingLeft();
        }

    }
}
