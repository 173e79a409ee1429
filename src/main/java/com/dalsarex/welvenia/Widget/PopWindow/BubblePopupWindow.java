/*
 * Speech-bubble popup placed next to an anchor view, with the bubble's leg on the side facing the
 * anchor. The content must be installed first, through setBubbleContentView or setBubbleView.
 * setParam can then fix the size, leg offset and side; otherwise show picks defaults. The main
 * show overload toggles: it positions and opens the window when hidden, and dismisses it when
 * already showing. X positions are pushed back from the right edge by the screen width read at
 * construction and a fixed margin.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.Utils.Configure;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Widget.BubbleRelativeLayout;

/**
 * 统一处理Popupwindow组件
 */

public class BubblePopupWindow extends PopupWindow {

    private BubbleRelativeLayout bubbleView;
    /**
     * -1 means unset: show(View) then uses half the content width and stores it here for later
     * calls.
     */
    private int mBubbleOffset = -1;
    /**
     * -1 means unset: show(View) then uses Gravity.BOTTOM and keeps it.
     */
    private int mGravity = -1;

    private int mScreenWidth;
    private int mSpace;
    private Context context;

    public BubblePopupWindow(Context context) {
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mScreenWidth = Configure.screenWidth;
        mSpace = DensityUtil.dip2px(context,15);
        setFocusable(true);
        // 这个地方控制点击其他区域是否消失
        setOutsideTouchable(false);
        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);
        // 背景透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    /**
     * Uses an existing BubbleRelativeLayout inside ContentView as the view whose leg is set in
     * show.
     */
    public void setBubbleContentView(View ContentView, BubbleRelativeLayout view) {
        bubbleView = view;
        setContentView(ContentView);
    }

    /**
     * Wraps the given view in a new transparent BubbleRelativeLayout that becomes the whole
     * content.
     */
    public void setBubbleView(View view) {
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.addView(view);
        setContentView(bubbleView);

    }

    public void setParam(int width, int height, int bubbleOffset,
                         int gravity) {
        setWidth(width);
        setHeight(height);
        mBubbleOffset = bubbleOffset;
        mGravity = gravity;
    }

    public void show(View parent) {
        if (mBubbleOffset == -1) {
            mBubbleOffset = getMeasuredWidth() / 2;
        }
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM;
        }
        show(parent, mGravity, mBubbleOffset);
    }

    public void show(View parent, int gravity) {
        show(parent, gravity, getMeasuredWidth() / 2);
    }

    /**
     * @param parent       The view to show
     * @param gravity      Gravity.LEFT Gravity.TOP Gravity.RIGHT Gravity.BOTTOM
     * @param bubbleOffset 偏移位置
     */
    public void show(View parent, int gravity, float bubbleOffset) {
        // The leg goes on the side facing the anchor, e.g. Gravity.TOP puts the bubble above with
        // its leg at the bottom. Any unlisted gravity keeps LEFT, and the second switch then shows
        // nothing.
        BubbleRelativeLayout.BubbleLegOrientation orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
        if (!isShowing()) {
            switch (gravity) {
                case Gravity.TOP:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.BOTTOM;
                    break;
                case Gravity.LEFT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.RIGHT;
                    break;
                case Gravity.RIGHT:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.LEFT;
                    break;
                case Gravity.BOTTOM:
                    orientation = BubbleRelativeLayout.BubbleLegOrientation.TOP;
                    break;
                default:
                    break;
            }
            // bubbleView is null until one of the content setters runs, so calling show earlier
            // throws here.
            bubbleView.setBubbleParams(orientation, bubbleOffset);
            int[] location = new int[2];

            int width = getMeasuredWidth();
            parent.getLocationOnScreen(location);
            int parentW = parent.getMeasuredWidth();
            // Right-edge clamp, e.g. screen 1080, width 400, margin 30, anchor x 800: 1230 > 1080,
            // so x becomes 650.
            if (location[0] + width + mSpace > mScreenWidth) {
                location[0] = mScreenWidth -width-mSpace;
            }
            switch (gravity) {
                case Gravity.LEFT:
                    showAtLocation(
                            parent,
                            Gravity.NO_GRAVITY,
                            location[0] - getMeasuredWidth(),
                            location[1] - parent.getHeight() / 2);
                    break;
                case Gravity.RIGHT:
                    showAtLocation(parent, Gravity.NO_GRAVITY,
                            location[0] + parent.getWidth(), location[1]
                                    - parent.getHeight() / 2);
                    break;
                case Gravity.TOP:
                    // Moves x so the leg sits over the anchor's centre, e.g. x 100, anchor width
                    // 200, offset 50 gives 150.
                    location[0] = (int) (location[0] + parentW / 2 - bubbleOffset);
                    showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                            location[1] - getMeasureHeight());
                    break;
                case Gravity.BOTTOM:
                    showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                            location[1] + parent.getMeasuredHeight());
                    break;
                default:
                    break;
            }
        } else {
            dismiss();
        }
    }

    public int getMeasureHeight() {
        int popHeight;
        // Below API 20 the size is not measured and 100 is used instead.
        if (Build.VERSION.SDK_INT < 20) {
            // 低版本使用固定高度
            popHeight = 100;
        } else {
            // Measures the content with no constraints on each call, so the result is its natural
            // size and not the width or height set on the window.
            getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            popHeight = getContentView().getMeasuredHeight();
        }
        return popHeight;
    }

    public int getMeasuredWidth() {
        int popWidth;
        if (Build.VERSION.SDK_INT < 20) {
            // 低版本使用固定宽度
            popWidth = 100;
        } else {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            popWidth = getContentView().getMeasuredWidth();
        }
        return popWidth;
    }

}
