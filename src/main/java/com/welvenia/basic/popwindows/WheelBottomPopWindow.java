/*
 * Shows a bottom-anchored popup holding one or two wheel pickers, which a WheelWeekMain helper
 * builds inside the inflated layout, and reports the user's choice through a callback. A caller
 * constructs it with a layout and either a single-value or a paired callback. It then loads lists
 * through one of the setData overloads and calls showPopWindow, which dims the host activity.
 * Cancel, confirm and every other dismissal bring the activity window back to full opacity. The
 * list type T is cast to GradeTarget before it reaches the picker, so callers are expected to pass
 * GradeTarget items.
 */
package com.welvenia.basic.popwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.DimenRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.List;

//其中第一个参数context 为上下文   第二个resource 为布局文件的资源id
public class WheelBottomPopWindow<T> extends PopupWindow {

    private Context context;
    /**
     * Host activity whose window is dimmed and restored. The constructors cast the given context
     * to it, so a context that is not an Activity throws ClassCastException.
     */
    private Activity aty;
    private WheelView mWheelView;
    private List<T> datalist,datalist2;
    private PopActionCallBack callBack;
    private PopPairTimeCallBack callBackTwo;
    private final WheelWeekMain wheelWeekMainDate;
    private TextView tvTitle;
    private String title = "";
    /**
     * Initial positions for the two wheels. They only take effect when the two-list setData runs
     * after setDefaultSel.
     */
    private int defauSelOne = 0,defauSelTwo = 0;

    /**
     * Single-value variant: confirm hands the picker's current mode to callBack, but only when one
     * is selected. Only this constructor looks up tvTitle, so setPopTitle and the titled
     * showPopWindow rely on it.
     */
    public  WheelBottomPopWindow(final Context context, int resource, final PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, resource, null);
        wheelWeekMainDate = new WheelWeekMain(view,false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
       //设置动画
        setAnimationStyle(R.style.AnimationPreview);
       //设置可触摸
        setTouchable(true);
      //获取焦点
       setFocusable(true);
      // 设置点击窗口外边窗口消失
       setOutsideTouchable(true);
       // 设置背景透明
       setBackgroundDrawable(new BitmapDrawable());
       // 设置一个监听器，如果窗口消失，背景恢复为不透明状态
       setOnDismissListener(new poponDismissListener());
        TextView cancle =  view.findViewById(R.id.tv_cancle);
        TextView ensure = view.findViewById(R.id.tv_ensure);
        mWheelView = view.findViewById(R.id.time);
        tvTitle = view.findViewById(R.id.tvTitle);
        setContentView(view);
         //取消按钮
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
         //确定按钮
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the window stays open and only a toast is shown.
                if(wheelWeekMainDate.getMode() != null ){
                    callBack.Confirm(wheelWeekMainDate.getMode());
                    dismiss();
                    backgroundAlpha(1f);
                }else{
                    MyApp.getInstance().ShowToast("选项为空");
                }

            }
        });
    }

    /**
     * Paired variant: confirm passes both wheel values straight to the callback. This variant
     * keeps no title reference.
     */
    public  WheelBottomPopWindow(final Context context, int resource, final PopPairTimeCallBack callBack) {
        this.context = context;
        this.callBackTwo = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, resource, null);
        wheelWeekMainDate = new WheelWeekMain(view,false);
        wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        setAnimationStyle(R.style.AnimationPreview);
        //设置可触摸
        setTouchable(true);
        //获取焦点
        setFocusable(true);
        // 设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        // 设置背景透明
        setBackgroundDrawable(new BitmapDrawable());
        // 设置一个监听器，如果窗口消失，背景恢复为不透明状态
        setOnDismissListener(new poponDismissListener());
        TextView cancle =  view.findViewById(R.id.tv_cancle);
        TextView ensure = view.findViewById(R.id.tv_ensure);

        setContentView(view);
        //取消按钮
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
                backgroundAlpha(1f);
            }
        });
        //确定按钮
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Confirm(wheelWeekMainDate.getMode(),wheelWeekMainDate.getTwoMode());
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * A null or empty value hides the title row entirely rather than showing blank text.
     */
    public void setPopTitle(String value){
        this.title = value;
        if(!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches store the list and rebuild the single wheel. A null or empty list therefore
     * also reaches initTimePicker and replaces any earlier data.
     */
    public void setData(List<T> dataList){
        if(dataList != null && dataList.size()>0){
            this.datalist = dataList;
            wheelWeekMainDate.initTimePicker((List<GradeTarget>) datalist);
        }else {
            this.datalist = dataList;
            wheelWeekMainDate.initTimePicker((List<GradeTarget>) datalist);
        }
    }

    /**
     * Loads data only when value is true and the list is non-empty; otherwise the call does
     * nothing. The dimension resource is resolved to pixels and truncated before it goes to the
     * picker, so 15.75 becomes 15.
     */
    public void setData(List<T> dataList,@DimenRes int rescontent,boolean value){
        if((value) && dataList != null && dataList.size()>0){
            this.datalist = dataList;
            int cortent = (int)context.getResources().getDimension(rescontent);
            wheelWeekMainDate.initTimePicker((List<GradeTarget>) datalist,cortent);
        }
    }

    public void setData(List<T> dataList,int index){
        if(dataList != null && dataList.size()>0){
            this.datalist = dataList;
            wheelWeekMainDate.initTimePickerAndIndex((List<GradeTarget>) datalist,index);
        }
    }

    public void setData(List<T> data,List<T> secondData){
        if(data != null && data.size()>0){
            this.datalist = data;
            this.datalist2 = secondData;
            // The default selections are pushed before the wheels are built, so setDefaultSel has
            // to be called ahead of this overload to take effect. The first list must be
            // non-empty, but secondData is forwarded even when null.
            wheelWeekMainDate.setDefaultSel(defauSelOne,defauSelTwo);
            wheelWeekMainDate.initTimePicker((List<GradeTarget>) data,(List<GradeTarget>) secondData);
        }
    }

    public void setDefaultSel(int defaultSelOne,int defaultSelTwo){
        this.defauSelOne = defaultSelOne;this.defauSelTwo = defaultSelTwo;
    }

    /**
     * Returns the last list stored for the first wheel, which is null before any setData call.
     */
    public List<T> getData(){
        return datalist;
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

    public void showPopWindow(View view,String title){
        setPopTitle(title);
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

   //设置添加屏幕的背景透明度
   public void backgroundAlpha(float bgAlpha)
   {
       // Changes the alpha of the whole activity window, not of the popup. Callers pass 0.6 when
       // showing and 1 on every close path.
       WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
       lp.alpha = bgAlpha; //0.0 完全透明,1.0 完全不透明
       aty.getWindow().setAttributes(lp);
   }

    /**
     * Restores full opacity on any dismissal, including outside touches and back presses that
     * never reach the button handlers.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    };
}
