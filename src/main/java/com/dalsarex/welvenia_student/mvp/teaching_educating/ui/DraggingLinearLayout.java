/*
 * LinearLayout that follows the finger: each move shifts it by the raw pointer delta and clamps it
 * to the display size. A release within a small distance of the press is passed on as a normal
 * tap, while a real drag is consumed on release.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * 可拖动控件
 */
public class DraggingLinearLayout extends LinearLayout {
    private int lastX=0;
    private int lastY=0;
    private int beginX=0;
    private int beginY=0;
    /**
     * Fallback sizes, replaced by the display metrics in initData.
     */
    private int screenWidth=720;
    private int screenHeight=1280;

    public DraggingLinearLayout(Context context) {
        this(context,null);
    }

    public DraggingLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DraggingLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context){
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                beginX=lastX;
                beginY=lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-based, so the delta does not change as the view
                // itself moves.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                int left = getLeft() + dx;
                int top = getTop() + dy;
                int right = getRight() + dx;
                int bottom = getBottom() + dy;
                // The clamps keep the width and height fixed: with a 200 px width and left = -15,
                // left becomes 0 and right becomes 200.
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - getHeight();
                }

                // Moves the view by laying it out directly rather than through layout params.
                layout(left, top, right, bottom);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // lastX and lastY hold the last move position here, so a release less than 10 px
                // from the press on both axes falls through to super as a click.
                if(Math.abs(lastX-beginX)<10&&Math.abs(lastY-beginY)<10){
                    break;
                }
                setPressed(false);
            // Consuming the release after a drag keeps it from also counting as a click.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
