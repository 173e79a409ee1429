/*
 * General-purpose popup that inflates any layout at a caller-given size and dismisses on outside
 * touches. Callers can add a background colour, an animation style and a dismiss action, reach
 * child views through findViewById or the callback hook, and pick one of several positioning
 * helpers. The helpers that take screen coordinates read the anchor's position with
 * getLocationOnScreen and call update afterwards.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Utils.CheckWindowHeithtChangeUtil;

/**
 * 自定义PopuWindow,统一管理
 * */
public class CustomPopuWindow extends PopupWindow{

    /**
     * Root of the inflated layout, kept so findViewById and the callback hook can reach its
     * children.
     */
    private View customPopuWindowView;

    public CustomPopuWindow(int layoutInt,Context context,int width, int height) {

        customPopuWindowView = LayoutInflater.from(context).inflate(layoutInt, null);
        setContentView(customPopuWindowView);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setCustomPopuWindowViewBackgroundDrawable(int colorId){
        // The argument goes straight to ColorDrawable as an ARGB colour value, not a resource id.
        ColorDrawable colorDrawable = new ColorDrawable(colorId);
        setBackgroundDrawable(colorDrawable);
    }

    public void setCustomPopuWindowViewAnimation(int styleId){
        setAnimationStyle(styleId);
    }

    public  void showAtLeftAndBottom(View parentView){
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        // Bottoms line up with the anchor, e.g. anchor at (500, 800), 100 tall, window 300 x 400:
        // x = 500 - 300 + 100 = 300, y = 800 - 300 = 500, so both bottoms are at 900.
        showAtLocation(parentView, Gravity.NO_GRAVITY,location[0]-getWidth()+100,location[1]-(getHeight() - parentView.getHeight()));
        update();
    }

    public void showAtPwLocation(View parentView ,int gravity,int offx,int offy){
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        // The offsets are subtracted from the anchor's screen position, so positive values move
        // the window left and up.
        showAtLocation(parentView, gravity,location[0]-offx,location[1]-offy);
        update();
    }

    public void showAtLocationFormBottom(View parentView,int x, int y){
        showAtLocation(parentView, Gravity.BOTTOM,x,y);
    }

    public void showAsDropDownUnderView(View v){
        showAsDropDown(v);
    }

    public  void setDismiss(final Context context){

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hands the context and full opacity to CheckWindowHeithtChangeUtil whenever the
                // window closes.
                CheckWindowHeithtChangeUtil.getInstance().setWindowBackground(context, 1f);
            }
        });

    }


    public  void setCustomPopuWindowViewListener(final UtilsCallBack callBack){
        // Runs the callback at once with the content root, so callers can look up children and
        // attach listeners.
        callBack.ParamCallback(customPopuWindowView);
    }


    /**
     * Searches only within the inflated content root.
     */
    public  View findViewById(int id){
        return customPopuWindowView.findViewById(id);
    }

}
