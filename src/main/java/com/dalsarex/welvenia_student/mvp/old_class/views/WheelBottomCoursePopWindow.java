/*
 * A bottom-anchored popup that shows a WheelWeekMain wheel filled from a caller's list and reports
 * the chosen item through a PopActionViewCallBack. The caller builds it with a layout, fills the
 * wheel with setData, and may attach an object and two views to be handed back. It then calls
 * showPopWindow, which dims the host activity to 0.6 alpha. Confirm passes the wheel's current
 * mode plus the attached values, which updateView can swap between showings, and cancel or any
 * other dismissal restores full alpha.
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
import com.welvenia.basic.Interface.PopActionViewCallBack;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * 滚轮对话框
 */
public class WheelBottomCoursePopWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private PopActionViewCallBack mcallBackThree;
    /**
     * Wheel controller bound to the inflated layout; setData rebuilds its items and the confirm
     * handler reads the selection through getMode at click time.
     */
    private final WheelWeekMain wheelWeekMainDate;
    private List<T> datalist;
    private int defauSelOne = 0;
    private int defauSelTwo = 0;

    /**
     * Caller-supplied views and object, kept only so the confirm handler can pass them back; they
     * remain until setData or updateView replaces them.
     */
    private View mView1;
    private View mView2;
    private Object mObj;

    public void setDefaultSel(int flag1,int flag2){

        defauSelOne = flag1;
        defauSelTwo = flag2;
    }

    @SuppressWarnings("deprecation")
    public WheelBottomCoursePopWindow(Context context, int layoutid, PopActionViewCallBack callBack) {
        super();

        this.context = context;
        this.mcallBackThree = callBack;
        // The context must be an Activity because backgroundAlpha changes that activity's window;
        // any other context makes this cast throw ClassCastException.
        aty = (Activity) context;

        View view = View.inflate(context, layoutid, null);
        wheelWeekMainDate = new WheelWeekMain(view,false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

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

        // Restores full alpha on every dismissal, including outside touches and back presses that
        // never reach the buttons.
        this.setOnDismissListener(new poponDismissListener());

        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                mcallBackThree.Cancle();
                dismiss();
                backgroundAlpha(1f);

            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no selection the popup stays open and only a toast is shown, so this
                // handler never calls Confirm with a null mode.
                if (wheelWeekMainDate.getMode() != null) {
                    // Only four null patterns are forwarded as set: all three present, object
                    // only, first view only, second view only. Any other mix, such as both views
                    // without an object, reaches the final branch and passes three nulls.
                    if (mView1 != null && mView2 != null && mObj != null){
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(),mObj,mView1,mView2);
                    }else if (mView1 == null && mView2 == null && mObj != null){
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(),mObj,null,null);
                    }else if (mView1 != null && mView2 == null && mObj == null){
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,mView1,null);
                    } else if (mView1 == null && mView2 != null && mObj == null){
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,null,mView2);
                    } else {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,null,null);
                    }
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    MyApp.getInstance().ShowToast("选项为空");
                }
            }
        });

    }

    /**
     * Null or empty lists are stored and passed to initTimePicker the same way as a filled list;
     * the attached object and views are left unchanged.
     */
    public void setData(List<T> data) {

        if (data != null && data.size() > 0) {
            datalist = data;
            wheelWeekMainDate.initTimePicker((List) datalist);
        } else {
            datalist = data;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }

    }

    /**
     * Replaces the list and all three attachments together, then rebuilds the wheel; null
     * arguments clear earlier attachments.
     */
    public void setData(List<T> data,Object obj, View view1, View view2) {

        if (data != null && data.size() > 0) {
            datalist = data;
            mView1 = view1;
            mView2 = view2;
            mObj = obj;
            wheelWeekMainDate.initTimePicker((List) datalist);
        } else {
            datalist = data;
            mView1 = view1;
            mView2 = view2;
            mObj = obj;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }

    }

    /**
     * Changes only what confirm will report, without rebuilding the wheel.
     */
    public void updateView(Object obj, View view1, View view2) {

            mView1 = view1;
            mView2 = view2;
            mObj = obj;

    }

    /**
     * Returns the last list given to setData, or null before any call.
     */
    public List<T> getData(){
        if (datalist != null && datalist.size() > 0){
            return datalist;
        }else {
            return datalist;
        }
    }

    public void showPopWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
