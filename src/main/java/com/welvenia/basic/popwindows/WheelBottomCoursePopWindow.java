/*
 * Wraps a WheelWeekMain picker, built from a layout the caller supplies, in a bottom popup. The
 * picker's getMode() value is returned through PopActionViewCallBack.Confirm, together with an
 * optional object and two optional views. Callers store the list and those pass-through values
 * with setData or updateView; setData also fills the wheels through initTimePicker, so it should
 * run before the popup is shown. While getMode() returns null, Confirm only shows a toast and
 * keeps the popup open. showPopWindow dims the activity; the buttons and the dismiss listener
 * reset the dim.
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
import com.welvenia.basic.Interface.PopActionViewCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.List;

public class WheelBottomCoursePopWindow<T> extends PopupWindow {
    private final WheelWeekMain wheelWeekMainDate;
    private Context context;
    private PopActionViewCallBack mcallBackThree;
    private Activity aty;
    /**
     * mView1, mView2 and mObj are never read by this class; Confirm hands them back to the
     * callback unchanged.
     */
    private View mView1;
    private View mView2;
    private Object mObj;
    private List<T> datalist;
    private int defauSelOne = 0;
    private int defauSelTwo = 0;

    public WheelBottomCoursePopWindow(Context context, int layoutId, PopActionViewCallBack mcallBackThree) {
        this.context = context;
        this.mcallBackThree = mcallBackThree;
        aty = (Activity) context;

        // layoutId must contain tv_cancle and tv_ensure; otherwise findViewById below returns null
        // and setOnClickListener throws.
        View view = View.inflate(context, layoutId, null);
        wheelWeekMainDate = new WheelWeekMain(view, false);
        // The screen height comes from the application singleton, not from this activity.
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        TextView btnCancel = view.findViewById(R.id.tv_cancle);
        TextView btnConfirm = view.findViewById(R.id.tv_ensure);
        setContentView(view);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcallBackThree.Cancle();
                dismiss();
                // The dismiss listener already resets alpha, so this second call leaves it at 1f
                // as well.
                backgroundAlpha(1f);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wheelWeekMainDate.getMode() != null) {
                    // Stored values are passed through only in these combinations: all three
                    // present, only mObj, only mView1, or only mView2. Any other mix, such as mObj
                    // with only mView1, reaches the last branch and reports all three as null.
                    if (mView1 != null && mView2 != null && mObj != null) {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(), mObj, mView1, mView2);
                    } else if (mView1 == null && mView2 == null && mObj != null) {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(), mObj, null, null);
                    } else if (mView1 != null && mView2 == null && mObj == null) {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(), null, mView1, null);
                    } else if (mView1 == null && mView2 != null && mObj == null) {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(), null, null, mView2);
                    } else {
                        mcallBackThree.Confirm(wheelWeekMainDate.getMode(), null, null, null);
                    }
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    // An empty selection shows a toast, and the popup stays open so the user can
                    // pick again.
                    MyApp.getInstance().ShowToast("选项为空");
                }
            }
        });
    }

    /**
     * Null and empty lists are stored and passed to initTimePicker exactly as non-empty ones are.
     */
    public void setData(List<T> data) {
        if (data != null && data.size() > 0) {
            this.datalist = data;
            // The raw List cast drops T so the list can be handed to WheelWeekMain.
            wheelWeekMainDate.initTimePicker((List) data);
        } else {
            this.datalist = data;
            wheelWeekMainDate.initTimePicker((List) data);
        }
    }

    /**
     * This also replaces the pass-through values, so passing nulls clears any that were set
     * earlier.
     */
    public void setData(List<T> data, Object obj, View view1, View view2) {
        if (data != null && data.size() > 0) {
            this.datalist = data;
            this.mView1 = view1;
            this.mView2 = view2;
            this.mObj = obj;
            wheelWeekMainDate.initTimePicker((List) data);
        } else {
            this.datalist = data;
            this.mView1 = view1;
            this.mView2 = view2;
            this.mObj = obj;
            wheelWeekMainDate.initTimePicker((List) data);
        }
    }

    /**
     * This changes only the values Confirm returns; the wheels keep their current data.
     */
    public void updateView(Object obj, View view1, View view2) {
        this.mView1 = view1;
        this.mView2 = view2;
        this.mObj = obj;
    }

    public void setDefaultSel(int k1, int k2) {
        this.defauSelOne = k1;
        this.defauSelTwo = k2;
    }

    /**
     * This returns the same list reference that setData stored, which may be null or empty.
     */
    public List<T> getData() {
        return datalist;
    }

    public void showPopWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }


    /**
     * Values below 1f dim the activity window behind the popup; 1f restores it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = f;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
