/*
 * A bottom popup with a WheelWeekMain wheel that reports the current mode, plus an optional caller
 * object and view, to a PopTeacherCallBack. The caller sets the list through setData, may attach
 * an object and a view to be handed back, and calls showPopWindow, which dims the activity to 0.6
 * alpha. Four buttons read the shared mObj and mView. Cancel calls Cancle; confirm and the right
 * button both send Confirm; the left button sends BottomLeft. Each dismissal restores full alpha
 * through poponDismissListener.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopTeacherCallBack;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * 滚轮对话框
 */
public class WheelBottomPopTeacherWindow<T> extends PopupWindow {

    private Context mContext;
    private Activity mAct;
    private PopTeacherCallBack mCallBack;
    /**
     * Built once per popup; setData replaces its items, and each handler reads the selection from
     * it at click time.
     */
    private final WheelWeekMain mWheelWeekMainDate;
    private List<T> mDataList;
    /**
     * Attached by setData or updateView and passed back untouched; a null here is sent as null.
     */
    private View mView;
    private Object mObj;

    public WheelBottomPopTeacherWindow(Context context,int layoutid, PopTeacherCallBack pomwheelcall) {
        super();

        this.mContext = context;
        this.mCallBack = pomwheelcall;
        // The context must be an Activity because backgroundAlpha edits its window; anything else
        // makes this cast throw ClassCastException.
        mAct = (Activity) context;

        View view = View.inflate(context, layoutid, null);
        mWheelWeekMainDate = new WheelWeekMain(view,false);
        mWheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new poponDismissListener());

        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        // tv_left and tv_right must also exist in the layout, or the setOnClickListener calls
        // below throw NullPointerException.
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                mCallBack.Cancle();
                dismiss();
                backgroundAlpha(1f);

            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The four branches cover every null combination of mView and mObj, so each value
                // is forwarded as it stands; getMode is passed even when it is null.
                if (mView != null && mObj != null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),mObj,mView);
                }else if (mView == null && mObj != null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),mObj,null);
                }else if (mView != null && mObj == null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),null,mView);
                } else {
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),null,null);
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mView != null && mObj != null){
                    mCallBack.BottomLeft(mWheelWeekMainDate.getMode(),mObj,mView);
                }else if (mView == null && mObj != null){
                    mCallBack.BottomLeft(mWheelWeekMainDate.getMode(),mObj,null);
                }else if (mView != null && mObj == null){
                    mCallBack.BottomLeft(mWheelWeekMainDate.getMode(),null,mView);
                } else {
                    mCallBack.BottomLeft(mWheelWeekMainDate.getMode(),null,null);
                }
                // There is no explicit backgroundAlpha call here; the dismiss listener restores
                // full alpha instead.
                dismiss();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This sends Confirm rather than a separate callback, so the right button and
                // tv_ensure reach the caller identically.
                if (mView != null && mObj != null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),mObj,mView);
                }else if (mView == null && mObj != null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),mObj,null);
                }else if (mView != null && mObj == null){
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),null,mView);
                } else {
                    mCallBack.Confirm(mWheelWeekMainDate.getMode(),null,null);
                }
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Null and empty lists are stored and handed to initTimePicker exactly like a filled list;
     * mObj and mView are kept.
     */
    public void setData(List<T> data) {

        if (data != null && data.size() > 0) {
            mDataList = data;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        } else {
            mDataList = data;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        }

    }

    /**
     * Sets the list and attachments together; passing null for obj or view clears the earlier
     * value.
     */
    public void setData(List<T> data,Object obj, View view) {

        if (data != null && data.size() > 0) {
            mDataList = data;
            mView = view;
            mObj = obj;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        } else {
            mDataList = data;
            mView = view;
            mObj = obj;
            mWheelWeekMainDate.initTimePicker((List) mDataList);
        }

    }

    /**
     * Swaps the attachments for the next button press without rebuilding the wheel.
     */
    public void updateView(Object obj, View view) {

        mView = view;
        mObj = obj;

    }

    /**
     * Returns the stored list as is, or null before setData.
     */
    public List<T> getData(){
        if (mDataList != null && mDataList.size() > 0){
            return mDataList;
        }else {
            return mDataList;
        }
    }

    /**
     * Writes the alpha into the activity window's attributes: 0.6 while shown, 1 after any close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mAct.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mAct.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
