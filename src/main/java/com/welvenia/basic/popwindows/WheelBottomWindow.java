/*
 * Bottom popup with a single department wheel. setData casts the list to DepartDetail and builds
 * the picker, showPopWindow dims the host activity, and confirm returns the picker's department
 * through PopActionCallBack. Every close path, whether a button, an outside touch or back, returns
 * the activity window to full opacity.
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
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.bean.DepartDetail;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.WheelWeekMain;

import java.util.List;

//其中第一个参数context 为上下文   第二个resource 为布局文件的资源id
public class WheelBottomWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private List<T> datalist;
    private PopActionCallBack callBack;
    private final WheelWeekMain wheelWeekMainDate;

    public  WheelBottomWindow(Context context, int resource, final PopActionCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, or this cast throws. The activity's window is the one
        // that gets dimmed.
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
                // Confirms whatever getDepartment returns, with no selection check before closing.
                callBack.Confirm(wheelWeekMainDate.getDepartment());
                dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * A null or empty list is ignored, which keeps the previous wheel contents and datalist.
     */
    public void setData(List<T> dataList){
        if(dataList != null && dataList.size()>0){
            this.datalist = dataList;
            wheelWeekMainDate.initDepartmentPicker((List<DepartDetail>) datalist);
        }
    }

    /**
     * Null until a non-empty list has been set.
     */
    public List<T> getData(){
        return datalist;
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

   //设置添加屏幕的背景透明度
   public void backgroundAlpha(float bgAlpha)
   {
       // The alpha applies to the activity window behind the popup: 0.6 while shown and 1 when
       // closed.
       WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
       lp.alpha = bgAlpha; //0.0 完全透明,1.0 完全不透明
       aty.getWindow().setAttributes(lp);
   }

    /**
     * Covers dismissals that skip the buttons, such as touches outside the popup.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    };
}
