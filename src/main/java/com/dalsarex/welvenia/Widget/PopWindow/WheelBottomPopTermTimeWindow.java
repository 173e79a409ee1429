/*
 * Builds a popup anchored at the bottom of the screen that lets the user pick a term date on a
 * WheelRangeTermMain wheel and reports the choice through a callback. Each constructor inflates
 * the same layout and seeds the wheel from a Calendar. It then wires the cancel, confirm and
 * other-time buttons, and keeps the context as an Activity so backgroundAlpha can dim that window.
 * showPopWindow shows the popup, dims the window to 0.6 alpha and sets flag, and the dismiss
 * listener reads flag to restore full alpha once. hasSemesterData and setTexttime use tv_termTime,
 * which exists only after a constructor has run.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.dalsarex.welvenia.Widget.Wheelview.JudgeDate;
import com.dalsarex.welvenia.Widget.Wheelview.WheelRangeTermMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WheelBottomPopTermTimeWindow<T> extends PopupWindow {
	private Context context;
	private Activity aty;
	private String text;
	private  TextView tv_termTime;
	private PopOtherTimeCallBack callBack;
	private PopPairTimeCallBack callBackTwo;
    /**
     * Set to true by showPopWindow and changed by Flag. While it is true, the dismiss listener
     * restores full alpha and clears it, so the restore happens once per show.
     */
    private boolean flag=false;
	/**
	 * Every field starts false and hasSemesterData can only run after construction, so the
	 * constructors' checks on this field always see false and hide tv_termTime.
	 */
	private boolean hasSemesterFlag=false;

	public WheelBottomPopTermTimeWindow(Context context, PopOtherTimeCallBack callback) {
		super();
		this.context = context;
		this.callBack=callback;
		// The context must be an Activity, or this cast throws ClassCastException. backgroundAlpha
		// later uses this Activity's window.
		aty =(Activity) context;

		View menuView = View.inflate(context, R.layout.show_term_time_popup_window, null);

		final WheelRangeTermMain wheelRangeMainDate=new WheelRangeTermMain(menuView,true);
		wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		String time = DateUtils.currentMonth().toString();
		Calendar calendar = Calendar.getInstance();
		// The calendar moves to the parsed value only when the date check passes. A parse failure
		// is printed and the calendar keeps the current instant.
		if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
			try {
				calendar.setTime(new Date(time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DATE);

		int h = calendar.get(Calendar.HOUR_OF_DAY);
		int m = calendar.get(Calendar.MINUTE);

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");// 定义日期格式
		String DateTime = format.format(new Date());// 系统当前时间

		// The wheel opens on the calendar's year, its zero-based month and its day of month.
		wheelRangeMainDate.initDateTimePicker(true, year, month, day);

		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());
		
		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
		 tv_termTime = (TextView) menuView.findViewById(R.id.tv_otherTime);
		this.setContentView(menuView);
		if(!hasSemesterFlag){
			tv_termTime.setVisibility(View.INVISIBLE);
		}
		tv_cancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callBack.Cancle();
				dismiss();
				backgroundAlpha(1f);
			}
		});
		
		tv_ensure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
                // getCheckDate decides whether the pick is accepted. When it returns false, only
                // the toast is shown and the popup stays open with the same selection.
                if (wheelRangeMainDate.getCheckDate()) {
                    String time = wheelRangeMainDate.getSelectDate();
                    callBack.Confirm(time);
                    dismiss();
                    backgroundAlpha(1f);
                } else {
                    MyApp.getInstance().ShowToast("选择时间不能大于当前时间！");
                }

			}
		});
		tv_termTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike cancel and confirm, no backgroundAlpha call follows dismiss here, and
				// flag is cleared after the dismiss.
				callBack.OtherTime();
				dismiss();
				flag=false;
			}
		});

	}

	/**
	 * 学期时间选择(true/false)
	 * @param context
	 * @param flag
	 * @param callbac
	 */

	public WheelBottomPopTermTimeWindow(Context context,boolean flag, PopPairTimeCallBack callbac){
		super();
		this.context = context;
		this.callBackTwo=callbac;
		aty =(Activity) context;

		View menuView = View.inflate(context, R.layout.show_term_time_popup_window, null);

		final WheelRangeTermMain wheelRangeMainDate=new WheelRangeTermMain(menuView,true);
		wheelRangeMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		String time = DateUtils.currentMonth().toString();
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
		int day = calendar.get(Calendar.DATE);

		int h = calendar.get(Calendar.HOUR_OF_DAY);
		int m = calendar.get(Calendar.MINUTE);

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");// 定义日期格式
		String DateTime = format.format(new Date());// 系统当前时间

		wheelRangeMainDate.initDateTimePicker(true, year, month, day);

		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());
		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
		tv_termTime = (TextView) menuView.findViewById(R.id.tv_otherTime);
		// The parameter flag shadows the field. When it is false, tv_termTime is set to GONE, but
		// the hasSemesterFlag check below then sets it to INVISIBLE, which still reserves its
		// space.
		if(!flag){
			tv_termTime.setVisibility(View.GONE);
		}
		this.setContentView(menuView);
		if(!hasSemesterFlag){
			// text holds whatever the field contains at construction, because setTexttime can only
			// be called after the constructor returns.
			tv_termTime.setText(text);
			tv_termTime.setVisibility(View.INVISIBLE);
		}
		tv_cancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callbac.Cancle();
				dismiss();
				backgroundAlpha(1f);
			}
		});
		tv_ensure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				// The selected date is split on dashes, and only its first two parts reach
				// Confirm. A value with fewer than two parts throws ArrayIndexOutOfBoundsException
				// before dismiss is called.
				String mTime= wheelRangeMainDate.getSelectDate();
				String ddTime[]= mTime.split("-");
				callBackTwo.Confirm(ddTime[0],ddTime[1]);
				dismiss();
				backgroundAlpha(1f);
			}
		});
		tv_termTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}
	public void showPopWindow(View view) {  
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		// 0.6 dims the activity window behind the popup, and setting flag records that a restore
		// is owed on dismiss.
		backgroundAlpha(.6f);
		flag=true;
    }  
	public void backgroundAlpha(float bgAlpha) {
		android.view.WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		aty.getWindow().setAttributes(lp);
	}
	
	class poponDismissListener implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
            // When flag was already cleared before the dismiss, for example by Flag(false), the
            // alpha is left unchanged.
            if(flag) {
                flag = false;
				backgroundAlpha(1f);
            }
		}
		
	}

	/**
	 * 全局变量的flag设置
	 * @param mFlag
	 */
	public void Flag(boolean mFlag){
		flag=mFlag;
	}

	/**
	 * 判断有无学期时间数据
	 * @param mHasSemester
	 */

	public void hasSemesterData(boolean mHasSemester){
		hasSemesterFlag=mHasSemester;
		// tv_termTime becomes visible whatever value is passed; the argument is only stored. This
		// must run after construction, because the constructors assign tv_termTime.
		tv_termTime.setVisibility(View.VISIBLE);
	}
	/**
	 * 设置时间
	 */

	public void setTexttime(String text1){
		text=text1;
		tv_termTime.setText(text);
	}
}
