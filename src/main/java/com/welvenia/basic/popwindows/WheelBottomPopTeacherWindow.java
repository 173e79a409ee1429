/*
 * Shows a bottom popup with a WheelWeekMain picker, using a layout the caller chooses, and reports
 * the selection through a PopTeacherCallBack. The constructor only builds the window and wires
 * four buttons; setData fills the wheel through initTimePicker and can also store an object and a
 * view. Those two values are handed back unchanged with each Confirm or BottomLeft call, so the
 * caller can tell which item opened the picker, and updateView can swap them without refilling the
 * wheel. showPopWindow dims the host activity, and the dismiss listener restores it on every
 * close.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopTeacherCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.List;

public class  WheelBottomPopTeacherWindow<T>  extends PopupWindow {

    private Activity mAct;
    /**
     * Last list given to setData; getData returns it, so it is null before the first setData call.
     */
    private List<T> mDataList;
    /**
     * Caller's view and object, echoed back with each callback; set through setData's
     * three-argument form or updateView.
     */
    private View mView;
    private Object mObj;
    private Context mContext;
    private WheelWeekMain mWheelWeekMainDate;
    private PopTeacherCallBack mCallBack;

    /**
     * The layout must contain tv_cancle, tv_ensure, tv_left and tv_right, or findViewById yields
     * null and setting their listeners throws NullPointerException.
     */
    public WheelBottomPopTeacherWindow(Context context, int layoutResID, PopTeacherCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        // The context must be an Activity, since backgroundAlpha dims this activity's window.
        mAct = (Activity) context;
        final View view = View.inflate(context, layoutResID, null);
        // The wheel is created empty here; setData fills it later.
        mWheelWeekMainDate = new WheelWeekMain(view, false);
        mWheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        TextView mBtnCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView mBtnConfirm = (TextView) view.findViewById(R.id.tv_ensure);
        TextView mBtnLeft = (TextView) view.findViewById(R.id.tv_left);
        TextView mBtnRight = (TextView) view.findViewById(R.id.tv_right);

        this.setContentView(view);
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1.0f);
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch passes mObj and mView as they stand, nulls included, so the outcome
                // equals one call with both fields.
                if (mView != null && mObj != null) {
                    callBack.Confirm(mWheelWeekMainDate.getMode(), mObj, mView);
                } else if (mView == null && mObj != null){
                    callBack.Confirm(mWheelWeekMainDate.getMode(), mObj, null );
                } else if (mView != null && mObj ==null){
                    callBack.Confirm(mWheelWeekMainDate.getMode(), null , mView);
                } else {
                    callBack.Confirm(mWheelWeekMainDate.getMode(), null, null);
                }
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

        // Reports through BottomLeft and closes without an alpha reset of its own; the dismiss
        // listener restores the activity's alpha in that case.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null && mObj != null) {
                    callBack.BottomLeft(mWheelWeekMainDate.getMode(), mObj, mView);
                } else if (mView == null && mObj != null){
                    callBack.BottomLeft(mWheelWeekMainDate.getMode(), mObj, null );
                } else if (mView != null && mObj ==null){
                    callBack.BottomLeft(mWheelWeekMainDate.getMode(), null , mView);
                } else {
                    callBack.BottomLeft(mWheelWeekMainDate.getMode(), null, null);
                }
                dismiss();

            }
        });

        // The right button reports through Confirm with the same arguments as the confirm button.
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null && mObj != null) {
                    callBack.Confirm(mWheelWeekMainDate.getMode(), mObj, mView);
                } else if (mView == null && mObj != null){
                    callBack.Confirm(mWheelWeekMainDate.getMode(), mObj, null );
                } else if (mView != null && mObj ==null){
                    callBack.Confirm(mWheelWeekMainDate.getMode(), null , mView);
                } else {
                    callBack.Confirm(mWheelWeekMainDate.getMode(), null, null);
                }
                dismiss();
                backgroundAlpha(1.0f);
            }
        });

    }



    public void showPopWindow(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 0.6 dims the activity behind the popup until a dismissal restores 1.
        backgroundAlpha(0.6f);
    }

    /**
     * Stores the list and reinitialises the wheel whether it is null, empty or filled; mView and
     * mObj keep their earlier values.
     */
    public void setData(List<T> dataList) {
        if (dataList != null && dataList.size() > 0 ) {
            mDataList = dataList;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        } else {
            mDataList = dataList;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        }
    }

    /**
     * Also replaces the object and view returned with later callbacks; passing null for either
     * clears the earlier value.
     */
    public void setData(List<T> dataList, Object obj, View view) {
        if (dataList != null && dataList.size() > 0 ) {
            mDataList = dataList;
            mView = view;
            mObj = obj;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        } else {
            mDataList = dataList;
            mView = view;
            mObj = obj;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        }
    }

    /**
     * Changes only what the next callback hands back; the wheel's entries stay as they are.
     */
    public void updateView (Object obj, View view) {
        mView = view;
        mObj = obj;
    }

    public List<T> getData(){
        return mDataList;
    }


    /**
     * The alpha takes effect only once the edited attributes are set back on the activity window.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = mAct.getWindow().getAttributes();
        layoutParams.alpha = f;
        mAct.getWindow().setAttributes(layoutParams);
    }



    /**
     * Restores full opacity on each dismissal, which covers the left button and taps outside that
     * skip their own reset.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
