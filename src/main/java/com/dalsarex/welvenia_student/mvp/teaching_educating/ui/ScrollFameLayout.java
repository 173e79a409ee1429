/*
 * A FrameLayout that the user can drag with a finger inside its parent, and that can snap to the
 * left or right screen edge when released. A styled attribute read in the constructor turns
 * dragging on or off; when it is off, every touch goes straight to FrameLayout. onSizeChanged
 * caches the parent's width and height, and onTouchEvent uses them as bounds on each move. Each
 * move calls layout() with new edges, which are kept in fields. A parent relayout would otherwise
 * put the view back, so onAttachedToWindow adds a parent listener that re-applies the stored edges
 * once a drag has happened.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dalsarex.welvenia_student.R;

/**
 * <pre>
 *     desc   : 可拖动
 * </pre>
 */
@SuppressLint("AppCompatCustomView")
public class ScrollFameLayout extends FrameLayout {

    private static final String TAG = "ScrollFloatinigButton";

    /**
     * Set from the stu_scrollEnable attribute and defaults to true; false makes onTouchEvent defer
     * fully to FrameLayout.
     */
    private boolean mScrollEnable = true;
    /**
     * 父容器宽、高
     */
    private int mParentWidth;
    private int mParentHeight;
    /**
     * 触摸开始的位置
     */
    private float mX;
    /**
     * These are view-local coordinates taken only on ACTION_DOWN. The view is moved under the
     * finger, so each move's offset from this point is the step since the last layout.
     */
    private float mY;
    /**
     * 是否正在滚动
     */
    boolean isScroll = false;
    /**
     * 拖动后的位置
     */
    private int mScrollLeft;
    private int mScrollRight;
    private int mScrollTop;
    /**
     * These hold the last laid-out edges in parent coordinates. mScrollRight and mScrollBottom
     * stay 0 until the first drag, and the parent listener checks for that.
     */
    private int mScrollBottom;

    /**
     * When true, releasing a drag snaps the view to the screen half that holds its center; it is
     * off by default and changed only through setAdsorb.
     */
    private boolean isAdsorb = false;

    public ScrollFameLayout(Context context) {
        this(context, null);
    }

    public ScrollFameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array must be recycled after reading, as done just below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.stu_ScrollFloatinigView);
        mScrollEnable = typedArray.getBoolean(R.styleable.stu_ScrollFloatinigView_stu_scrollEnable, true);
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a ViewGroup parent gets the listener, and a new listener is added on each attach.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Restores the dragged position after any parent layout so the view is not
                    // reset. It is skipped until a drag has set hasScroll and non-zero right and
                    // bottom edges.
                    if (hasScroll && mScrollRight != 0 && mScrollBottom != 0) {
                        layout(mScrollLeft, mScrollTop, mScrollRight, mScrollBottom);
                    }
                }
            });
        }
    }

    //这里可以获取到view的实际测量宽高
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //这里获取实际的父容器宽高
        if (getParent() instanceof ViewGroup) {
            // These bounds are filled only here and only for a ViewGroup parent; until then both
            // stay 0.
            mParentWidth = ((ViewGroup) getParent()).getWidth();
            mParentHeight = ((ViewGroup) getParent()).getHeight();
        }
        Log.i(TAG, "onSizeChanged: ");
    }

    private int mRight;
    private boolean hasScroll;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScrollEnable) return super.onTouchEvent(event);
        float x, y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                // Passing DOWN to FrameLayout keeps its pressed and click handling. Returning true
                // claims the gesture so MOVE and UP reach this method.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a gesture that became a drag is consumed here; a plain tap falls through to
                // FrameLayout so its click still fires.
                if (isScroll) {
                    isScroll = false;
                    setPressed(false);
                    if(isAdsorb){
                        // Example with a screen 1080 wide and a view 200 wide. At left 500 the
                        // center is 600, which is more than 540, so the view goes to 880..1080. At
                        // left 300 it goes to 0..200. Top and bottom keep their dragged values.
                        int halfScreenWidth = getScreenWidth() / 2;
                        int halfWidth = getWidth() / 2;
                        if((mScrollLeft + halfWidth) > halfScreenWidth){
                            mScrollRight = getScreenWidth();
                            mScrollLeft = getScreenWidth() - getWidth();
                        }else{
                            mScrollRight = getWidth();
                            mScrollLeft = 0;
                        }
                        layout(mScrollLeft, mScrollTop, mScrollRight, mScrollBottom);
                    }

                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move becomes a drag once either offset exceeds the system touch slop. isScroll
                // then stays true until UP or CANCEL, so later small moves still drag.
                ViewConfiguration configuration = ViewConfiguration.get(getContext());
                int virtual = configuration.getScaledTouchSlop();
                x = event.getX();
                y = event.getY();
                float dx = x - mX;
                float dy = y - mY;
                if (Math.abs(virtual) < Math.abs(dx) || Math.abs(virtual) < Math.abs(dy)) {
                    isScroll = true;
                }
                if (isScroll) {
                    //拖动后的位置
                    mScrollLeft = (int) (getX() + dx);
                    mScrollTop = (int) (getY() + dy);
                    mScrollRight = (int) (getX() + getWidth() + dx);
                    mScrollBottom = (int) (getY() + getHeight() + dy);
                    //容器边界判定
                    if (mScrollLeft < 0
                            || mScrollRight > mParentWidth) {
                        mScrollLeft = (int) getX();
                        mScrollRight = (int) getX() + getWidth();
                    }
                    if (mScrollTop < 0
                            || mScrollBottom > mParentHeight) {
                        mScrollTop = (int) getY();
                        mScrollBottom = (int) getY() + getHeight();
                    }
                    layout(mScrollLeft, mScrollTop, mScrollRight, mScrollBottom);
                    hasScroll = true;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }


    public boolean isAdsorb() {
        return isAdsorb;
    }

    public void setAdsorb(boolean adsorb) {
        isAdsorb = adsorb;
    }

    /**
     * Uses the full display width, not the parent width, so snapping is measured against the
     * screen.
     */
    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
