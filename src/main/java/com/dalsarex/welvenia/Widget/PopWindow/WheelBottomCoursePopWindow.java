/*
 * A bottom popup with one WheelWeekMain wheel, built over a layout chosen by the caller. setData
 * hands the list to WheelWeekMain.initTimePicker and can also store an object and two views that
 * are passed back with the confirmed choice. On confirm, getMode() is the selection: if it is null
 * a toast appears and the popup stays open; otherwise PopActionViewCallBack.Confirm receives it
 * with the stored extras and the popup closes. Cancel calls Cancle before dismissing. Showing dims
 * the host window, and closing restores it.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionViewCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.WheelWeekMain;

import java.util.List;

	/**
	 * 描述：      底部弹出的popupwindow   选择一级
	 */
public class WheelBottomCoursePopWindow<T>  extends PopupWindow {
	
	private Context context;
	private PopActionViewCallBack mcallBackThree;
	private Activity aty;
	/**
	 * The last list given to setData, returned as is by getData; it can be null or empty.
	 */
	private List<T> datalist;
	/**
	 * Extras kept only to be passed back through Confirm; set by setData or updateView.
	 */
	private View mView1,mView2;
	private Object mObj;
	private final WheelWeekMain wheelWeekMainDate;
    private int defauSelOne=0,defauSelTwo=0;

	public WheelBottomCoursePopWindow(Context context,int layoutId, PopActionViewCallBack callBack) {
		this.context = context;
		this.mcallBackThree = callBack;
		aty = (Activity) context;
		// The layout must contain tv_cancle and tv_ensure, and the views WheelWeekMain looks up,
		// or the lookups here fail.
		View menuView = View.inflate(context, layoutId, null);
		wheelWeekMainDate = new WheelWeekMain(menuView,false);
		// WheelWeekMain is given the screen height from MyApp.
		wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		// 设置PopupWindow可点击
		this.setTouchable(true);
		// 设置PopupWindow可获得焦点
		this.setFocusable(true);
		// 设置PopupWindow外部可触摸
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());
		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
		this.setContentView(menuView);

			// 取消按钮
			tv_cancle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 销毁弹出框
					mcallBackThree.Cancle();
					dismiss();
					backgroundAlpha(1.0f);
				}
			});
			// 确认按钮
			tv_ensure.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null mode means nothing is selected; the popup stays open after the toast
					// so the user can pick again.
					if(wheelWeekMainDate.getMode()!=null){						
						// Extras are passed back only in four set patterns: all three set; only
						// mObj; only mView1; only mView2. Any other mix sends all three as null,
						// so mObj and mView1 set with mView2 null gives Confirm(mode, null, null,
						// null).
						if(mView1 != null && mView2 != null && mObj != null){
							mcallBackThree.Confirm(wheelWeekMainDate.getMode(),mObj,mView1,mView2);
						}else if(mView1 == null && mView2 == null && mObj != null){
							mcallBackThree.Confirm(wheelWeekMainDate.getMode(),mObj,null,null);
						}else if(mView1 != null && mView2 == null && mObj == null){
							mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,mView1,null);
						}else if(mView1 == null && mView2 != null && mObj == null){
							mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,null,mView2);
						}else{
							mcallBackThree.Confirm(wheelWeekMainDate.getMode(),null,null,null);
						}
						dismiss();
						backgroundAlpha(1.0f);
					}else{
						MyApp.getInstance().ShowToast("选项为空");
					}
					
				}
			});
	}
	
	/**
	 * Both branches store the list and rebuild the wheel, so a null or empty list reaches
	 * initTimePicker too.
	 */
	public void setData(List<T> datalist) {
        if(datalist!=null && datalist.size()>0){
            this.datalist = datalist;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }else{
            this.datalist = datalist;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }
	}
	
	/**
	 * Stores the extras along with the list, whether or not the list is empty, replacing any
	 * earlier ones.
	 */
	public void setData(List<T> datalist,Object obj,View view1,View view2) {
        if(datalist!=null && datalist.size()>0){
            this.datalist = datalist;
            this.mView1 = view1;
            this.mView2 = view2;
            this.mObj = obj;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }else{
            this.datalist = datalist;
            this.mView1 = view1;
            this.mView2 = view2;
            this.mObj = obj;
            wheelWeekMainDate.initTimePicker((List) datalist);
        }
	}
	
	/**
	 * Replaces the extras for the next confirm without touching the wheel's data.
	 */
	public void updateView(Object obj ,View view1,View view2){
		this.mView1 = view1;
		this.mView2 = view2;
		this.mObj = obj;
	}
	
	
	public void setDefaultSel(int defauSelOne,int defauSelTwo){
        this.defauSelOne =defauSelOne;
        this.defauSelTwo =defauSelTwo;
    }
	
	public List<T> getData(){
		return datalist;
	}
	
	public void showPopWindow(View view) {
		showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(0.6f);
	}

	/**
	 * Sets the alpha of the whole Activity window: 0.6 while open, 1.0 after closing.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		aty.getWindow().setAttributes(lp);
	}

	/**
	 * Restores brightness when the popup closes by outside touch or the back key.
	 */
	class poponDismissListener implements OnDismissListener {
		@Override
		public void onDismiss() {
			backgroundAlpha(1.0f);
		}

	}

}
