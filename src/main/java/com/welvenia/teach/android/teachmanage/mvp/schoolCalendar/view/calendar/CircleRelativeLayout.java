/*
 * Paints a round backdrop behind a RelativeLayout's children: a filled circle in the chosen color,
 * optionally ringed by a light grey outline. Setters change the state and call invalidate, and
 * onDraw sizes both circles from the measured width before the parent draws the children on top.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welvenia.teach.android.teachmanage.R;

public class CircleRelativeLayout extends RelativeLayout {
    private int color, alpha;
    /**
     * Red, green and blue bytes split out of color by setColors, e.g. 0xFF336699 gives {51, 102,
     * 153}.
     */
    private int[] colors;

    public void setShowOutCircleLine(boolean showOutCircleLine) {
        isShowOutCircleLine = showOutCircleLine;
        invalidate();
    }

    private boolean isShowOutCircleLine;

    public CircleRelativeLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; clearing this flag is what makes the circle appear.
        this.setWillNotDraw(false);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.setWillNotDraw(false);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleRelativeLayoutLayout);
        color = array.getColor(R.styleable.CircleRelativeLayoutLayout_background_color, 0);
        alpha = array.getInteger(R.styleable.CircleRelativeLayoutLayout_background_alpha, 0);
        setColors();
        array.recycle();
    }

    Paint mPaint,circleLinePaint;
    @Override
    protected void onDraw(Canvas canvas) {
        int circleR = this.getMeasuredWidth();
        // Both paints are created on the first draw and reused afterwards instead of being
        // allocated every frame.
        if (mPaint == null) mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        // Center and radius come from half the width, e.g. width 100 gives center (50, 50),
        // outline radius 48 and fill radius 42, leaving a gap between them.
        int end = circleR / 2;
        //填充内部
        mPaint.setStyle(Paint.Style.FILL);
        if (circleLinePaint == null) circleLinePaint = new Paint();
        circleLinePaint.setColor(isShowOutCircleLine ? Color.parseColor("#EAEAEA"):Color.WHITE); //画笔颜色
        circleLinePaint.setStyle(Paint.Style.STROKE);  //设置填充样式
        circleLinePaint.setAntiAlias(true);           //设置抗锯齿
        // A stroke width of 0 is Android's one-pixel hairline, so with the outline off a thin
        // white ring is still drawn.
        circleLinePaint.setStrokeWidth(isShowOutCircleLine ? 5 : 0);     //画笔粗细

        //圆边框
        canvas.drawCircle(end, end, end - 2, circleLinePaint);
        //内部圆形
        canvas.drawCircle(end, end, end - 8, mPaint);
        // Called last so the children render over the circle.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        this.alpha = 100;
        invalidate();
    }

    public void setColor(int color,boolean isShowOutCircleLine) {
        this.isShowOutCircleLine = isShowOutCircleLine;
        this.color = color;
        this.alpha = 100;
        invalidate();
    }


    public void setAlhpa(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public void setColors() {
        this.colors = new int[3];
        int red = (color & 0x00ff0000) >> 16;
        this.colors[0] = red;
        int green = (color & 0x0000ff00) >> 8;
        this.colors[1] = green;
        int blue = color & 0x000000ff;
        this.colors[2] = blue;
    }
}
