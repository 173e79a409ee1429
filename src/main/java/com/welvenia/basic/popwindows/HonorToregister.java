/*
 * Shows a bottom sheet for choosing an honor level, using wheels that are built and read by
 * WheelWeekMain from the Edata and Fdata lists. The sheet dims the host activity while it is open.
 * Cancel calls the callback's Cancle, and confirm passes the result of WheelWeekMain's no-argument
 * initHonorlevel to Confirm. After either button, the sheet closes and the window alpha goes back
 * to 1.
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
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;
import com.welvenia.basic.bean.Edata;
import com.welvenia.basic.bean.Fdata;

import java.util.List;

/* *
 * 进入荣誉注册
 */
public class HonorToregister<T> extends PopupWindow {


    private Context context;

    private Activity aty;

    private PopOtherTimeCallBack callBack;

    private Edata edata;
    private Fdata fdata;

    private List<Edata> edatalist;
    private List<Fdata> fdataList;

    /**
     * The context must be an Activity because it is cast here, and the callback must be non-null
     * because both buttons call it without a check.
     */
    public HonorToregister(final Context context, List<Edata> edatalist, List<Fdata> fdataList, PopOtherTimeCallBack callBack){

        this.context=context;
        this.callBack = callBack;
        aty=(Activity)context;
        final View view = View.inflate(context, R.layout.honorlevel, null);
        // WheelWeekMain finds its wheels in the inflated view, so it is built and given the lists
        // before setContentView, and the confirm handler keeps the same instance.
        WheelWeekMain wheelWeekMain = new WheelWeekMain(view,false);
        wheelWeekMain.setScreenheight(MyApp.getInstance().getScreenHeight());

        this.edatalist=edatalist;
        this.fdataList=fdataList;
        // The argument version fills the wheels from the lists, and the no-argument version used
        // on confirm reads the current selection back.
        wheelWeekMain.initHonorlevel(this.edatalist,this.fdataList);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        TextView bar_cl=(TextView)view.findViewById(R.id.tv_cancle);
        TextView bar_qd=(TextView)view.findViewById(R.id.tv_ensure);
        setContentView(view);

        /* 取消 */
        bar_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });

        /* 确定 */
        bar_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked before dismiss, so it reads the wheels while the sheet
                // is still showing.
                callBack.Confirm(wheelWeekMain.initHonorlevel());
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Anchors the sheet to the bottom of the anchor view's window and sets the activity alpha to
     * 0.6. The dismiss listener and both buttons set it back to 1.
     */
    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Writes the alpha into the activity window's attributes; 1 restores full opacity.
     */
    public void backgroundAlpha(float alpha){
        WindowManager.LayoutParams params= aty.getWindow().getAttributes();
        params.alpha=alpha;
        aty.getWindow().setAttributes(params);
    }


    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
