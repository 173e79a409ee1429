/*
 * Shows a popup at the bottom of the screen with a WheelWeekMain date-and-time wheel, checks the
 * picked moment, and then passes it to a PopActionCallBack. On confirm, the wheel's date parts and
 * its two following strings are joined into one long. That long is compared with the current time
 * and with the start, end or stop bounds given to showPopWindow. The first constructor picks a
 * stop, start or end rule from the flags set at show time, and the second only requires the pick
 * to fall after a fixed moment. Accepted picks go through setTime, which reports the pick,
 * dismisses the popup and restores the dimmed activity window.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;
import com.dalsarex.welvenia.Widget.Wheelview.JudgeDate;
import com.dalsarex.welvenia.Widget.Wheelview.ScreenInfo;
import com.dalsarex.welvenia.Widget.Wheelview.WheelWeekMain;

import java.util.Calendar;
import java.util.Date;

/**
 * 跳出弹框选择 星期 + 时间
 *
 * @param <T>
 */
public class WheelBottomPopWeekAndTimeWindow<T> extends PopupWindow {
	private Context context;
	private String title = "";
	private Activity aty;
	private PopActionCallBack callBack;
	private TextView tvTitle;// 弹框标题
	/**
	 * startTime and endTime are parsed with Long.parseLong and compared with currSelTime, so they
	 * must be digit strings in the same concatenated layout. An empty value means no bound.
	 */
	private String startTime = "", endTime = "", stopTime = ""; // 起始、结束、截止时间
	/**
	 * isSelectStop is checked before isSelectStart. Each keeps its value across shows until an
	 * overload that assigns it is called again.
	 */
	private boolean isSelectStart = false, isSelectStop = false; // 是否选择 起始、截止时间
	/**
	 * The constructor may move this calendar to the parsed month, and each confirm replaces it
	 * with the current instant.
	 */
	private Calendar calendar;
	private WheelWeekMain wheelWeekMainDate;

	public WheelBottomPopWeekAndTimeWindow(Context context, PopActionCallBack callback) {
		super();
		this.context = context;
		this.callBack = callback;
		// The context must be an Activity, or this cast throws ClassCastException. backgroundAlpha
		// later uses this Activity's window.
		aty = (Activity) context;
		calendar = Calendar.getInstance();
		View menuView = View.inflate(context, R.layout.show_week_time_popup_window, null);
		ScreenInfo screenInfo = new ScreenInfo((Activity) context);
		wheelWeekMainDate = new WheelWeekMain(menuView, true);
		wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());

		String time = DateUtils.currentMonth().toString();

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
		// The wheel opens on the calendar's year, zero-based month, day, hour and minute.
		wheelWeekMainDate.initDateTimePicker(year, month, day, h, m);

		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);

		tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);

		this.setContentView(menuView);

		tv_cancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callBack.Cancle();
				dismiss();
				backgroundAlpha(1f);
			}
		});
		tv_ensure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// A fresh instance gives the click time, so the "after now" checks below use the
				// moment of the tap, not construction time.
				calendar = Calendar.getInstance();
				String[] beginTime = wheelWeekMainDate.getDataAndTime();
				String[] split = beginTime[0].split("-");
				// The digits are concatenated, not added: the three date parts come first, then
				// the two later strings. The result follows time order only when every piece after
				// the year has the same fixed width. A date string without three dash-separated
				// parts throws.
				long currSelTime = Long.parseLong(split[0] + split[1] + split[2] + ToolsUtil.addZero(beginTime[1]) + ToolsUtil.addZero(beginTime[2]));
				// In stop mode a pick equal to endTime is accepted, and only a strictly later
				// endTime rejects it. There is no comparison with the current time.
				if (isSelectStop) { // 截止时间
					// An empty endTime places no bound on the stop time.
					if (!TextUtils.isEmpty(endTime) && Long.parseLong(endTime) > currSelTime) {
						MyApp.getInstance().ShowToast("截止时间必须大于结束时间");
					} else {
						setTime();
					}
				} else if (isSelectStart) { // 开始时间
					int year = calendar.get(Calendar.YEAR); // 获取当前年份
					int month = calendar.get(Calendar.MONTH) + 1; // 获取当前月份
					if (month == 13) {
						month = 1;
					}
					int day = calendar.get(Calendar.DATE); // 获取当日期
					int hours = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时
					int minute = calendar.get(Calendar.MINUTE); // 获取当前分钟
					String mMonth = ToolsUtil.addZero(month);
					String mDay = ToolsUtil.addZero(day);
					String mHours = ToolsUtil.addZero(hours);
					String mMinute = ToolsUtil.addZero(minute);
					// The current time is built in the same layout. For example, month 3, day 7,
					// hour 9 and minute 5 add the digits 03070905 after the year.
					long nowTime = Long.parseLong(year + mMonth + mDay + mHours + mMinute);
					// A start pick must be strictly after now. When endTime is set, the pick may
					// also be at most endTime, so a pick equal to endTime passes.
					if (nowTime >= currSelTime) {
						MyApp.getInstance().ShowToast("开始时间必须大于当前时间");
					} else if (TextUtils.isEmpty(endTime)) {
						setTime();
					} else if (currSelTime <= Long.parseLong(endTime)) {
						setTime();
					} else {
						MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
					}
				} else { // 结束时间
					int year = calendar.get(Calendar.YEAR); // 获取当前年份
					int month = calendar.get(Calendar.MONTH) + 1; // 获取当前月份
					if (month == 13) {
						month = 1;
					}
					int day = calendar.get(Calendar.DATE); // 获取当日期
					int hours = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时
					int minute = calendar.get(Calendar.MINUTE); // 获取当前分钟
					String mMonth = ToolsUtil.addZero(month);
					String mDay = ToolsUtil.addZero(day);
					String mHours = ToolsUtil.addZero(hours);
					String mMinute = ToolsUtil.addZero(minute);
					long nowTime = Long.parseLong(year + mMonth + mDay + mHours + mMinute);
					// An end pick must be strictly after now. When startTime is set, the pick must
					// also not be earlier than it, so a pick equal to startTime passes.
					if (nowTime >= currSelTime) {
						MyApp.getInstance().ShowToast("结束时间必须大于当前时间");
					} else if (TextUtils.isEmpty(startTime)) {
						setTime();
					} else if (currSelTime >= Long.parseLong(startTime)) {
						setTime();
					} else {
						MyApp.getInstance().ShowToast("结束时间不能小于开始时间");
					}
				}
			}
		});
	}

	/**
	 * noChooseTime is a bound: the picked moment must come strictly after it. This constructor
	 * also looks up tvTitle, so setPopTitle works on a window built this way.
	 */
	public WheelBottomPopWeekAndTimeWindow(Context context, String noChooseTime, PopActionCallBack callback) {
		super();
		this.context = context;
		this.callBack = callback;
		aty = (Activity) context;
		calendar = Calendar.getInstance();
		View menuView = View.inflate(context, R.layout.show_week_time_popup_window, null);
		ScreenInfo screenInfo = new ScreenInfo((Activity) context);
		wheelWeekMainDate = new WheelWeekMain(menuView, true);
		wheelWeekMainDate.setScreenheight(MyApp.getInstance().getScreenHeight());
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.AnimationPreview);
		this.setTouchable(true);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setOnDismissListener(new poponDismissListener());

		String time = DateUtils.currentMonth().toString();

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
		wheelWeekMainDate.initDateTimePicker(year, month, day, h, m);

		TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
		TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);

		tvTitle = (TextView) menuView.findViewById(R.id.tvTitle);

		this.setContentView(menuView);

		tv_cancle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callBack.Cancle();
				dismiss();
				backgroundAlpha(1f);
			}
		});
		tv_ensure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				calendar = Calendar.getInstance();
				String[] beginTime = wheelWeekMainDate.getDataAndTime();
				String[] split = beginTime[0].split("-");
				long currSelTime = Long.parseLong(split[0] + split[1] + split[2] + ToolsUtil.addZero(beginTime[1]) + ToolsUtil.addZero(beginTime[2]));
				// The converted noChooseTime is parsed as a long and compared digit for digit with
				// currSelTime. It must therefore come out in the same layout, or the order is not
				// time order; non-digit output throws NumberFormatException.
				String formatTime = TimerUtil.timeFormatFromType(noChooseTime);
				long noSelTime = Long.parseLong(formatTime);
				// A pick equal to the bound is rejected, and the popup stays open after the toast.
				if (noSelTime >= currSelTime) {
					MyApp.getInstance().ShowToast("完成时间必须在会议结束之后");
				} else {
					setTime();
				}
			}
		});
	}

	/**
	 * The bounds are only read when confirm is tapped, so storing them after showAtLocation is
	 * enough. This overload leaves isSelectStop as it was.
	 */
	public void showPopWindow(View view, String startTime, String endTime, boolean isSelectStart) {
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(.6f);
		this.startTime = startTime;
		this.endTime = endTime;
		this.isSelectStart = isSelectStart;
	}

	/**
	 * This overload sets isSelectStop but not isSelectStart. Because stop mode is checked first, a
	 * true value here decides the rule no matter what isSelectStart holds.
	 */
	public void showPopWindow(View view, String stopTime, String endTime, boolean isSelectStart, boolean isSelectStop) {
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(.6f);
		this.stopTime = stopTime;
		this.endTime = endTime;
		this.isSelectStop = isSelectStop;
	}

	/**
	 * Bounds and flags from any earlier show stay in place.
	 */
	public void showPopWindow(View view) {
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(.6f);
	}

	public void showPopWindow(View view, String title) {
		setPopTitle(title);
		this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		backgroundAlpha(0.6f);
	}

	public void setPopTitle(String title) {
		this.title = title;
		// A null or empty title hides the title view completely.
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		} else {
			tvTitle.setVisibility(View.GONE);
		}
	}

	public void backgroundAlpha(float bgAlpha) {
		android.view.WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		aty.getWindow().setAttributes(lp);
	}

	class poponDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			// There is no flag here, so every dismiss, including one from an outside touch,
			// restores full alpha.
			backgroundAlpha(1f);
		}
	}

	private void setTime() {
		// The callback gets the wheel's string array as it is read again at this moment, in the
		// same form that getDataAndTime returned in the click handler.
		callBack.Confirm(wheelWeekMainDate.getDataAndTime());
		dismiss();
		backgroundAlpha(1f);
	}
}
