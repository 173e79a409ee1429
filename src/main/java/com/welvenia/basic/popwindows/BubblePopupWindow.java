/*
 * Popup that wraps its content in a BubbleRelativeLayout and places it beside an anchor view, with
 * the bubble's leg pointing back at the anchor. Content must first be set through
 * setBubbleContentView or setBubbleView, because every show path calls setBubbleParams on that
 * bubble view. setParam can fix the size, leg offset and side ahead of time. The one-argument show
 * falls back to half the measured width and the bottom side. The three-argument show does the
 * placement and dismisses the window instead if it is already showing.
 */
package com.welvenia.basic.popwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welvenia.basic.Utils.Configure;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.BubbleRelativeLayout;

public class BubblePopupWindow extends PopupWindow {

    private BubbleRelativeLayout bubbleView;

    private int mSpace;
    private int mScreenWidth;
    private Context context;
    // popuwindow气泡箭头偏移量
    private int mBubbleOffset = -1;
    // popuwindow 显示位置
    private int mGravity = -1;

    public BubblePopupWindow(Context context) {
        super();
        this.context = context;
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The screen width is copied once here, so a later change to Configure.screenWidth does
        // not affect this window.
        mScreenWidth = Configure.screenWidth;
        mSpace = DensityUtil.dip2px(context, 15);
        setFocusable(true);
        setOutsideTouchable(false);
        setClippingEnabled(false);// 设置为False，绘制超出屏幕时可扩展
        setBackgroundDrawable(new ColorDrawable(0));// 取消背景，否则超出屏幕无法响应OutSideTouch
    }

    /**
     * @param view               popwindow显示展示的view,可以包含气泡箭头
     * @param bubbleRelativeView 气泡箭头view,展示时会设置其箭头方向和偏移量
     */
    public void setBubbleContentView(View view, BubbleRelativeLayout bubbleRelativeView) {
        bubbleView = bubbleRelativeView;
        setContentView(view);
    }

    /**
     * @param view 气泡内展示的view
     */
    public void setBubbleView(View view) {
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.addView(view);
        setContentView(bubbleView);
    }

    /**
     * @param width        popwindow 宽
     * @param height       popwindow 高
     * @param bubbleOffset 气泡箭头偏移量
     * @param gravity      气泡展示的位置
     */
    public void setParam(int width, int height, int bubbleOffset, int gravity) {
        this.setWidth(width);
        this.setHeight(height);
        mBubbleOffset = bubbleOffset;
        mGravity = gravity;
    }

    /**
     * 按已设置的位置展示popwindow，未设置时在anchor下方展示
     */
    public void show(View anchor) {
        if (mBubbleOffset == -1) {
            mBubbleOffset = getMeasuredWidth() / 2;
        }
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM;
        }
        show(anchor, mGravity, mBubbleOffset);
    }

    /**
     * 在anchor指定方向展示popwindow，箭头居中
     */
    public void show(View anchor, int gravity) {
        show(anchor, gravity, getMeasuredWidth() / 2);
    }

    /**
     * 在anchor指定方向展示popwindow，已展示时关闭
     */
    public void show(View anchor, int gravity, float bubbleOffset) {
        // Starts as LEFT. A gravity other than the four sides keeps the leg LEFT and matches no
        // placement case below, so the window is not shown.
        BubbleRelativeLayout.BubbleLegOrientation bubble = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (this.isShowing()) {
            this.dismiss();
        } else {
            switch (gravity) {
                case Gravity.LEFT:
                    bubble = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    bubble = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                case Gravity.TOP:
                    bubble = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.BOTTOM:
                    bubble = BubbleRelativeLayout.BubbleLegOrientation.TOP;
            }
            bubbleView.setBubbleParams(bubble, bubbleOffset);
            int[] location = new int[2];
            // 获取气泡宽高
            int itemWidth = getMeasuredWidth();//获取气泡的测量宽度,在展示前调用
            anchor.getLocationOnScreen(location);
            int anchorWidth = anchor.getMeasuredWidth();

            // 超出屏幕
            if (location[0] + itemWidth + mSpace > mScreenWidth) {
                // Example: screen 1080, margin 45, bubble 400 wide, anchor at x 800: 800 + 400 +
                // 45 = 1245 > 1080, so x becomes 1080 - 400 - 45 = 635, which keeps the bubble
                // 45px from the right edge.
                location[0] = mScreenWidth - itemWidth - mSpace;
            }
            switch (gravity) {
                case Gravity.LEFT:
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getMeasuredWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1] - anchor.getHeight() / 2);
                    break;
                case Gravity.TOP:
                    // Centers on the anchor, then shifts left by the leg offset so the leg sits
                    // over the anchor's middle; e.g. x 200, anchor 100 wide, offset 50 gives 200 +
                    // 50 - 50 = 200.
                    int xPos = (int) (location[0] + anchorWidth / 2 - bubbleOffset);
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, location[1] - getMeasureHeight());
                    break;
                case Gravity.BOTTOM:
                    this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getMeasuredHeight());
                    break;
            }
        }
    }

    public int getMeasureHeight() {
        int pHeight = 100;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            pHeight = 100;
        } else {
            // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height;
            // below API 20 a fixed 100px is returned instead.
            this.getContentView().measure(0, 0);
            pHeight = this.getContentView().getMeasuredHeight();//获取测量高度
        }
        return pHeight;
    }

    /*
     * 测量内容视图的宽度，低版本返回固定值
     */
    public int getMeasuredWidth() {
        int pWidth = 100;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            pWidth = 100;
        } else {
            // Uses the same UNSPECIFIED measurement as the height. The width drives the default
            // leg offset, the right-edge clamp and the LEFT placement.
            this.getContentView().measure(0, 0);
            pWidth = this.getContentView().getMeasuredWidth();//获取测量宽度
        }
        return pWidth;
    }
}
