/*
 * Drives a year and month picker built from RangeWheelView widgets inside a given view.
 * initDateTimePicker finds the wheels and gives the year wheel the five years before the given
 * year up to that year. It gives the month wheel 1 to 12 and sizes the wheels' text from the
 * screen height. getSelectDate and getCheckDate then read the wheels back, as a yyyy-MM string or
 * as a check against the current month, so initDateTimePicker must have run with isShowData true
 * first. The remaining setters and getters only store flags for callers.
 */
package com.dalsarex.welvenia.Widget.Wheelview;

import android.view.View;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;

import java.util.Arrays;

public class WheelRangeTermMain {
	
	private View view;
	private RangeWheelView wv_tt;
	private RangeWheelView wv_bb;
	private RangeWheelView wv_year;
	private RangeWheelView wv_month;

	private int mDay;
	/**
	 * Static, so every instance shares this range and each initDateTimePicker call replaces it;
	 * year wheel indexes are offsets from START_YEAR.
	 */
	private static int START_YEAR = 1990, END_YEAR = 2100;
	MinutesAdapter adapter = new MinutesAdapter(0,45);

	private Integer[] mothArr,mothArrEnd, yearArr,yearArrEnd,dayArr,dayArrEnd;
	boolean isTimeSelectCorrect = false;
	boolean isCurrentGreaterSelect = false;
	private int screenheight;
	private boolean hasSelectTime;


	public WheelRangeTermMain(View view,boolean hasSelectTime) {
		super();
		this.view = view;
		this.hasSelectTime=hasSelectTime;
		setView(view);
	}
	
	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	/**
	 * @Description: 初始化年月选择
	 */
	public void initDateTimePicker(boolean isShowData, int year, int month,
								   int day) {

		if (isShowData) {
			wv_tt = (RangeWheelView) view.findViewById(R.id.wv_tt);
			wv_bb = (RangeWheelView) view.findViewById(R.id.wv_bb);
			wv_tt.setLabel("");
			wv_bb.setLabel("");
			// For year 2024 the wheel spans 2019 to 2024, and index 5 is the given year.
			START_YEAR = year-5;
			END_YEAR = year;
			String[] months_big = { "1", "3", "5", "7", "8", "10", "12" };
			String[] months_little = { "4", "6", "9", "11" };

			Arrays.asList(months_big);
			Arrays.asList(months_little);

			// 年
			wv_year = (RangeWheelView) view.findViewById(R.id.wv_year);
			wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置年份范围
			wv_year.setCyclic(false);// 不可循环滚动
			wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

			// 月
			wv_month = (RangeWheelView) view.findViewById(R.id.wv_month);
			wv_month.setAdapter(new NumericWheelAdapter(1, 12));
			wv_month.setCyclic(true);
			// The month value is used as a zero-based index: index 0 shows 1 and index 11 shows
			// 12.
			wv_month.setCurrentItem(month);

			mDay = day;

			// 添加"年"监听
			OnWheelRangeChangedListener wheelListener_year = new OnWheelRangeChangedListener() {

				public void onChanged(RangeWheelView wheel, int oldValue,
									  int newValue) {
					int month_num = newValue + 1;
					int year_num = wv_year.getCurrentItem() + START_YEAR;
					// 闰年
					if (year_num % 4 == 0 && year_num % 100 != 0
							|| year_num % 400 == 0) {
					}
				}
			};

			// 添加"月"监听
			OnWheelRangeChangedListener wheelListener_month = new OnWheelRangeChangedListener() {

				public void onChanged(RangeWheelView wheel, int oldValue,
									  int newValue) {
					int month_num = newValue + 1;
					int year_num = wv_year.getCurrentItem() + START_YEAR;
					// 闰年
					if (year_num % 4 == 0 && year_num % 100 != 0
							|| year_num % 400 == 0) {
					}
				}
			};

			wv_year.addChangingListener(wheelListener_year);
			wv_month.addChangingListener(wheelListener_month);


			// Text size depends on screenheight, which is 0 until setScreenheight is called, so
			// call that first; with 1920, integer division gives 1920/130 = 14, and the size is
			// 42.
			wv_tt.TEXT_SIZE=(screenheight/130)*3;
			wv_bb.TEXT_SIZE=(screenheight/130)*3;
			wv_month.TEXT_SIZE=(screenheight/130)*3;
			wv_year.TEXT_SIZE=(screenheight/130)*3;
		}
	}

	/**
	 * 时
	 * @param wv_hour
	 * @param h
	 */
	public void setHours(RangeWheelView wv_hour, int h) {
		wv_hour.setAdapter(new NumericWheelAdapter(0, 23));
		wv_hour.setCyclic(true);
		wv_hour.setCurrentItem(h);
	}
	
	/**
	 * 分
	 * @param wv_mins
	 * @param m
	 */
	public void setMinutes(RangeWheelView wv_mins, int m) {
		wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
		wv_mins.setCyclic(true);
		wv_mins.setCurrentItem(m);
	}

	public boolean getCheckDate(){  //start
		boolean grea=false;
		StringBuffer sb = new StringBuffer();
		StringBuffer sb1 = new StringBuffer();

		int staYear = wv_year.getCurrentItem() + START_YEAR;
		int staMon = wv_month.getCurrentItem() + 1;

		// Both dates become yyyyMM numbers, so a pick of March 2024 gives 202403, and the check
		// passes when that is not after the current month.
		String startDt = TimeUtil.transferTimeFromDate(DateUtils.getDate(staYear, staMon, 1, 1, 1), "yyyyMM");
		String endDt = TimeUtil.getTimeStamp("yyyyMM");

		return Long.valueOf(startDt) <= Long.valueOf(endDt);
	}

	/**
	 * 获取选择的年月
	 * @return yyyy-MM 格式的日期
	 */
	public String getSelectDate() {  //start
		int staYear = wv_year.getCurrentItem() + START_YEAR;
		int staMon = wv_month.getCurrentItem() + 1;

		String startDt = TimeUtil.transferTimeFromDate(DateUtils.getDate(staYear, staMon, 1, 1, 1), "yyyy-MM");



		String times = startDt;

		return times;
	}

	
	/**
	 * Pads single-digit numbers to two characters, so 7 becomes 07 and 12 stays 12; str is not
	 * read.
	 */
	public String setTimeFormat(String str, int num){
		if(num <= 9){
			return "0" + num;
		}else{
			return String.valueOf(num);
		}
	}

	public void setTimeSelectCorrect(boolean timeSelectCorrect) {
		isTimeSelectCorrect = timeSelectCorrect;
	}

	public void setCurrentGreaterSelect(boolean currentGreaterSelect) {
		isCurrentGreaterSelect = currentGreaterSelect;
	}

	public boolean getTimeSelectIsCorrect() {
		return isTimeSelectCorrect;
	}

	public boolean getIsCurrentGreaterSelect() {
		return isCurrentGreaterSelect;
	}

	public void setScreenheight(int screenheight) {
		// Caps the height at 1920, so the wheel text size never goes above 42.
		if (screenheight>1920){
			this.screenheight =1920;
		}else {
			this.screenheight=screenheight;
		}
	}
}
