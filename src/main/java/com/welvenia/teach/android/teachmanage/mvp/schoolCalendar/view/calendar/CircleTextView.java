/*
 * Draws a solid circle in a configurable color behind a TextView's text. The color comes from XML
 * attributes or from setColor, which invalidates so onDraw repaints with a diameter equal to the
 * measured width.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.welvenia.teach.android.teachmanage.R;

public class CircleTextView extends AppCompatTextView {

    private int color, alpha;
    private int[] colors;


    public CircleTextView(Context context) {
        super(context);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.setWillNotDraw(false);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        color = array.getColor(R.styleable.CircleTextView_tv_background_color, 0);
        alpha = array.getInteger(R.styleable.CircleTextView_tv_background_alpha, 0);
        setColors();
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int circleR = this.getMeasuredWidth();

        // A new Paint is built on every draw; with the default color 0 the circle is fully
        // transparent.
        Paint mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        // The circle touches the left and top edges, e.g. width 60 gives center (30, 30) and
        // radius 30.
        int end = circleR / 2;
        canvas.drawCircle(end, end, end, mPaint);

        // Text is drawn after the circle so it stays visible on top.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        this.alpha = 100;
        invalidate();
    }


    public void setAlhpa(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    /**
     * Each byte of color is masked out and shifted down, leaving values from 0 to 255.
     */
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
