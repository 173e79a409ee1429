/*
 * A ProgressBar that draws a white text label over the bar, placed near the end of the filled
 * part. The paint is created only in onFinishInflate, so a bar built in code and never inflated
 * has no paint, and onDraw then draws just the bar. setText stores the label and forces a redraw.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import java.math.BigDecimal;

public class MyPerBar extends ProgressBar {

    private Paint mPaint;
    private String text;

    public MyPerBar(Context context) {
        super(context);
    }

    public MyPerBar(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public MyPerBar(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The paint is built here rather than in the constructors, so it exists only for inflated
        // views.
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        int size = DensityUtil.sp2px(getContext(),15);
        mPaint.setTextSize(size);
    }

    public void setText(String text) {
        // Null or empty input becomes "", so after any setText call the label is never null.
        this.text = TextUtils.isEmpty(text) ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();

        // Before setText is called the text is null, so the label is skipped.
        if(!(mPaint ==null||text==null)){
            mPaint.getTextBounds(text,0,text.length(),rect);
        }else {
            Log.i("luqh","mPaint or text is null");
            return;
        }

        // Treats progress as a percentage of the width; for example, a width of 400 gives 4.0 px
        // per unit.
        double num = (double)getWidth()/100;//每一个长度的距离
        // The bounds' centerY is negative for text above the baseline, so subtracting it centres
        // the text vertically.
        int y = getHeight()/2 - rect.centerY();

        // Progress from 0 to 5 pins the label to the left edge, drawn at x = 0.
        if(!(getProgress() >=0 &&getProgress() <= 5) ){
            BigDecimal bd1 = new BigDecimal(num*getProgress());
            // Rounds to a whole pixel; for example, 4.0 × 37 gives 148.
            BigDecimal bd2 = bd1.setScale(0, BigDecimal.ROUND_HALF_UP);
            String str=bd2.toString();

            if(getProgress() <= 5){
                int x = Integer.valueOf(str) - rect.centerX();
                canvas.drawText(text,x,y,mPaint);
            }else if(getProgress() > 5 && getProgress() <= 10  ){
                int x = Integer.valueOf(str) - 1*rect.centerX();
                canvas.drawText(text,x,y,mPaint);
            }else {
                // Shifts left by about the full text width; for example, 148 − 2 × 20 gives 108.
                int x = Integer.valueOf(str) - 2*rect.centerX();
                canvas.drawText(text,x,y,mPaint);
            }
        }else {
            canvas.drawText(text,0,y,mPaint);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }
}
