/*
 * Shows a bottom popup with a wheel picker for a single date and time, and hands the chosen text
 * to a PopActionCallBack. The constructor builds a WheelRangeMain over the inflated layout, seeds
 * it with the current year, month, day, hour and minute, and wires cancel and confirm.
 * showPopWindow dims the host activity to 0.6 alpha, and the dismiss listener restores it to 1.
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
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.dalsarex.welvenia.Widget.Wheelview.JudgeDate;
import com.dalsarex.welvenia.Widget.Wheelview.WheelRangeMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 可滚轮 选日期
 */
public class WheelRangePopWindow<T> extends PopupWindow {

	private Context context;
	private Activity aty;
	private PopActionCallBack callBack;

	public WheelRangePopWindow(Context context, PopActionCallBack callBack) {
		this.context = context;
		this.callBack = callBack;
		// The context must be an Activity; the cast fails otherwise.
		aty = (Activity)context;

		View menuView = View.inflate(context, R.layout.time_select_layout, null);


		WheelRangeMain wheelRangeMainDate = new WheelRangeMain(menuView, true);
		wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		String time = DateUtils.currentMonth().toString();
		// The Calendar stays at now unless the DateUtils text passes JudgeDate.isDate and parses;
		// parse errors are printed and ignored.
		Calendar calendar = Calendar.getInstance();

		if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
			try {
				calendar.setTime(new Date(time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
		dateformat1.format(new Date());

		// Unlike the pair picker, this one also seeds hour and minute; the month is Calendar's
		// zero-based value.
		wheelRangeMainDate.initDateTimePicker(false,year, month, day, hours, minute);

		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());
		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
		this.setContentView(menuView);

		tv_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				callBack.Cancle();
				dismiss();
				backgroundAlpha(1f);
			}
		});

		// confirm Button
		tv_ensure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The time text is read before validation, but Confirm receives it only when
				// getTimeSelectIsCorrect is true; otherwise a toast is shown and the popup stays
				// open.
				String time = wheelRangeMainDate.getTime();
				if(wheelRangeMainDate.getTimeSelectIsCorrect()){
					callBack.Confirm(time);
					dismiss();
					backgroundAlpha(1f);
				}else{
					MyApp.getInstance().ShowToast("\u5f53\u524d\u65f6\u95f4\u9009\u62e9\u6709\u8bef");
				}

			}
		});
	}

	/**
	 * Restores full alpha on every dismissal, including outside taps and the back key.
	 */
	class poponDismissListener implements OnDismissListener {

		@Override
		public void onDismiss() {
			backgroundAlpha(1f);
		}
	}

	public void showPopWindow(View view){
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(0.6f);
	}

	/**
	 * 设置背景透明度
	 */
	public void backgroundAlpha(float bgAlpha){
		// The change takes effect only once the edited params are written back to the window.
		WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		aty.getWindow().setAttributes(lp);
	}


}
