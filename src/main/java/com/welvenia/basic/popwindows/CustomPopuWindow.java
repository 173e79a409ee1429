/*
 * Wraps a PopupWindow around any layout resource at a width and height chosen by the caller, and
 * adds helpers for color, animation, placement and dismiss handling. The inflated root is kept so
 * that callers can reach its children through findViewById or a callback. When setDismiss has been
 * called, closing the window restores the given context's window background to full opacity.
 */
package com.welvenia.basic.popwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.CheckWindowHeithtChangeUtil;

/**
 * 创建自定义popuwindow
 */
public class CustomPopuWindow extends PopupWindow {
    private View customPopuWindowView;

    /**
     *
     * @param res  popuwindow 打开的view id
     * @param context  上下文
     * @param width  宽度
     * @param height 高度
     */
    public CustomPopuWindow(int res,Context context,int width,int height){
        //加载布局
        customPopuWindowView= LayoutInflater.from(context).inflate(res,null);
        setContentView(customPopuWindowView);
        //设置宽度
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * The argument is a color int for the ColorDrawable, not a resource id.
     */
    public void setCustomPopuWindowViewBackgroundDrawable(int yanse){
        setBackgroundDrawable(new ColorDrawable(yanse));
    }
    public void setCustomPopuWindowViewAnimation(int anima){
        setAnimationStyle(anima);
    }

    public void showAtLeftAndBottom(View view){
        int []pos=new int[2];
        view.getLocationOnScreen(pos);
        // Uses the sizes given to the constructor, so they must be pixel values rather than
        // MATCH_PARENT or WRAP_CONTENT. For an anchor at (500, 800) that is 100 px tall, and a
        // popup of 300 by 400, x = 500 - 300 + 100 = 300 and y = 800 - 300 = 500, which lines up
        // the bottoms of the popup and the anchor at 900.
        showAtLocation(view, Gravity.NO_GRAVITY, pos[0] - getWidth() + 100, pos[1] - (getHeight() - view.getHeight()));
        update();
    }

    public void showAtPwLocation(View view,int df,int x,int y){
        int []pos=new int[2];
        view.getLocationOnScreen(pos);
        // x and y are subtracted from the anchor's screen position, so positive values move the
        // popup left and up, and df is the gravity that positions are measured against.
        showAtLocation(view, df, pos[0] - x, pos[1] - y);
        update();
    }




    public void showAtLocationFormBottom(View view,int x,int y){
        showAtLocation(view, Gravity.BOTTOM,x,y);
    }


    public void showAsDropDownUnderView(View view) {
        showAsDropDown(view);
    }


    /**
     * Sets the dismiss handler to restore the given context's window background to an alpha of 1,
     * replacing any dismiss listener set before.
     */
    public void setDismiss(final Context context) {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                CheckWindowHeithtChangeUtil.getInstance().setWindowBackground(context, 1f);
            }
        });
    }



    /**
     * Gives the inflated root view to the callback right away, so the callback can bind its own
     * listeners.
     */
    public void setCustomPopuWindowViewListener(UtilsCallBack callBack){
        callBack.ParamCallback(customPopuWindowView);
    }

    /**
     * Looks only inside the inflated layout and returns null when no view in it has that id.
     */
    public View findViewById(int id){
        return customPopuWindowView.findViewById(id);
    }
}
