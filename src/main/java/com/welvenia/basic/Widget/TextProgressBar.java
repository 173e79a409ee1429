/*
 * A ProgressBar with a white text label drawn over it, which onDraw places near the filled end.
 * setText derives the label as a whole percent, setTextChange sets it directly, and
 * setProgressColor recolours the label.
 */
package com.welvenia.basic.Widget;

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

public class TextProgressBar extends ProgressBar {

    private Paint mPaint;
    private String text;
    private float rate;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextProgressBar(Context context) {
        super(context);
        initView();
    }

    public void initView(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The size is in raw pixels, not scaled by density.
        mPaint.setTextSize(25);
        mPaint.setColor(Color.WHITE);
        rate=0f;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    public void setText(double progress) {
        // Works in floating point so integer inputs are not truncated first: progress 37 of max
        // 200 gives 0.185 and the text "18".
        rate = (float) ((1.0 * progress) / getMax());
        int i = (int) (rate * 100);
        this.text = String.valueOf(i);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        if (!TextUtils.isEmpty(text)) {
            if (mPaint != null && text != null) {
                mPaint.getTextBounds(text, 0, text.length(), rect);
                // One hundredth of the width, so progress is placed as a value out of 100.
                double percentileWidth = 1.0 * getWidth() / 100;
                int y = getHeight() / 2 - rect.centerY();
                //新建一个实例
                BigDecimal big = new BigDecimal(getProgress() * percentileWidth - (getProgress() / 10) * 7);
                // 对新建实例进行四舍五入操作 然后在调用toString()方法以String的方式存储在String变量中
                String pro = big.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                // The label ends at the progress point, pulled left by 7px for every full 10 of
                // progress. At width 500 and progress 50 that is 250 - 35 = 215, minus the text
                // width.
                int x = Integer.valueOf(pro) - rect.width();

                // At progress 10 or less, the label is pinned 10px from the left.
                if (getProgress() <= 10) {
                    canvas.drawText(text, 10, y, mPaint);
                } else {
                    canvas.drawText(text, x, y, mPaint);
                }
            } else {
                Log.i("TextProgressBar", "mPaint or text is null");
            }
        }
    }

    public void setTextChange(String change){
        this.text = change;
    }

    public void setProgressColor(int color){
        mPaint.setColor(color);
    }
}
