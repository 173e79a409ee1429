/*
 * Custom view that draws a single line with paint1 on each draw pass. initView is run by the
 * attribute-taking constructors. It gives paint1 a colour from a resource and a stroke width of 1,
 * and seeds the coordinates with 100 and 300. setRect replaces all four coordinates and calls
 * invalidate, so onDraw runs again with the new values.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.lineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsarex.welvenia_student.R;

public class LineView extends View {
    Paint paint1 = new Paint();
    Paint paint2 = new Paint();
    Paint paint3 = new Paint();
    Paint paint4 = new Paint();
    private int left;
    private int top;
    private int right;
    private int bottom;
    private Rect rect;

    public LineView(Context context) {
        super(context);

    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The two- and three-argument constructors call initView, so only a view built through the
     * one-argument constructor keeps the default black paint and zero coordinates.
     */
    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        invalidate();


    }

    private void initView(Context context) {
        paint1.setColor(context.getResources().getColor(R.color.color_333333));
        paint1.setStrokeWidth(1);


        left = 100;
        top =100;
        right = 300;
        bottom = 300;


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only left and bottom are read, so the line runs from (left, left) to (bottom, bottom);
        // with the initView values that is from (100, 100) to (300, 300).
        canvas.drawLine(left, left, bottom, bottom, paint1);
    }

}
