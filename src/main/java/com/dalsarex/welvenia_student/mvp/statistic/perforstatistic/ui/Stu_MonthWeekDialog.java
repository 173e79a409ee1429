/*
 * Shows a bottom dialog where the user picks one week or one month inside a date range and reports
 * that period's start date, end date, display text, list index and type to a listener. Callers
 * chain setRange, then setType, then setListener: setType builds the week and month lists from the
 * years, months and range strings that setRange stores. Each wheel list is built together with a
 * list of Stu_TimeBean entries at the same indexes, and a confirm click reads the wheel's selected
 * index to fetch the matching bean. When both kinds are enabled, a two-tab header switches which
 * wheel is visible and which list the confirm click uses.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_TimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 星期、月选择弹窗
 */
public final class Stu_MonthWeekDialog {



    /**
     * Receives the chosen period on confirm; type is 0 for a week and 1 for a month, and position
     * is the index in that list, which can be passed back to setType to restore the choice later.
     */
    public interface OnListener {

        /**
         * 选择日期后回调的方法
         */
        void callbackStartAndEnd(String startTime, String endTime, int position, int type,String showStr);
    }


    /**
     * Fluent builder that owns the dialog views and the derived lists; its setters return this so
     * calls can be chained before the dialog is shown.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder> implements  XTabLayout.OnTabSelectedListener, View.OnClickListener {

        private XTabLayout                              mXTabLayout;//选择周月
        private LoopView mLoopViewWeek;//周滚轮布局
        private LoopView mLoopViewMonth;//月滚轮布局
        private TextView mTvCancel,mTvSure;//取消,确定

        /**
         * Wheel labels for months; index i here matches index i of mMonthTimeList, and onClick
         * relies on that match.
         */
        private List<String>                            mMonthList;//选择日期的显示list(月)
        private List<Stu_TimeBean>                        mMonthTimeList;//选择日期的时间list（月）
        /**
         * Period data for weeks, kept at the same indexes as mWeekList so a wheel index picks the
         * right start and end dates.
         */
        private List<Stu_TimeBean>                        mWeekTimeList;//选择日期的时间list（周）
        private List<String>                            mWeekList;//选择日期的显示list(周)
        private String                                  mRangeStartTime;//选择日期的范围started
        private String                                  mRangeEndTime;//选择日期的范围end

        private OnListener                              mListener;//监听回调
        private boolean                                 mAutoDismiss = true;//是否自动消失
        /**
         * 0 selects the week list and 1 the month list, matching the tab positions because the
         * week tab is always added first.
         */
        private int                                     mType;//月或周
        /**
         * -1 means no preselection; setType replaces it with the last index, and onClick
         * overwrites it with the wheel's index.
         */
        private int                                     mPosition = -1;//选中的位置

        private int mStartYear,                                mEndYear,mStartMonth,mEndMonth;//开始与结束的 年与月


        //标题
        List<String> mTitleList ;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.stu_dialog_week_month_select);
            mXTabLayout = findViewById(R.id.xtab_layout);
            mLoopViewWeek = findViewById(R.id.loop_view_week);
            mLoopViewMonth = findViewById(R.id.loop_view_month);
            // Both wheels stop at their ends instead of wrapping, so the first and last periods
            // stay at the edges.
            mLoopViewWeek.setCanLoop(false);
            mLoopViewMonth.setCanLoop(false);
            mTvCancel = findViewById(R.id.tv_cancel);
            mTvSure = findViewById(R.id.tv_sure);
            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);
            // Both wheels start hidden; setType decides which one is shown.
            mLoopViewWeek.setVisibility(View.GONE);
            mLoopViewMonth.setVisibility(View.GONE);
        }




        /**
         *
         * @param rangeStartTime 选择日期的范围(开始时间）
         * @param rangeEndTime 选择日期的范围（结束时间）
         *
         * 格式 yyyy-MM-dd
         *
         * @return
         */
        public Builder setRange(String rangeStartTime, String rangeEndTime) {
            Date rangStart;//选择日期的开始时间
            Date rangEnd;//选择日期的结束时间
            int rangStartWeek, rangEndWeek;//周数
            try {
                // The format has no lenient setting, so a value such as "2018-12-05" becomes
                // midnight of that day in the default time zone.
                rangStart = new SimpleDateFormat("yyyy-MM-dd").parse(rangeStartTime);
                Calendar cStart = Calendar.getInstance();
                cStart.setTime(rangStart);
                int day = cStart.get(Calendar.DAY_OF_YEAR);
                rangStartWeek = cStart.get(Calendar.WEEK_OF_YEAR);
                int rangStartMonth = cStart.get(Calendar.MONTH)+1;
                int rangStartYear = cStart.get(Calendar.YEAR);


                rangEnd = new SimpleDateFormat("yyyy-MM-dd").parse(rangeEndTime);
                Calendar cEnd = Calendar.getInstance();
                cEnd.setTime(rangEnd);
                int Endday = cEnd.get(Calendar.DAY_OF_YEAR);
                rangEndWeek = cEnd.get(Calendar.WEEK_OF_YEAR);
                int rangEndMonth = cEnd.get(Calendar.MONTH)+1;
                int rangEndYear = cEnd.get(Calendar.YEAR);

                // The fields are assigned only after both strings parse; if either fails, the
                // catch leaves all earlier values in place and the builder is still returned.
                mStartYear = rangStartYear;
                mEndYear = rangEndYear;
                mStartMonth = rangStartMonth;
                mEndMonth = rangEndMonth;
                mRangeStartTime = rangeStartTime;
                mRangeEndTime = rangeEndTime;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setRange(Date startTime, Date endTime) {
            return this;
        }

        /**
         * 设置类型
         * @param hasMonth 有月
         * @param hasWeek 有周
         * @param type 选中的类型(0 周；1 月)
         * @param position 选中的位置
         * @return
         */
        public Builder setType(boolean hasMonth, boolean hasWeek,int type,int position) {

            // Week is added before month, so when both are on, tab 0 is the week tab and tab 1 the
            // month tab.
            mTitleList = new ArrayList<>();
            if(hasWeek){
                mTitleList.add("周");
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mWeekList = getAllWeekList();
                mLoopViewWeek.setData(mWeekList);
            }else{
                mLoopViewWeek.setVisibility(View.GONE);
            }
            if(hasMonth){
                mTitleList.add("月");
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mMonthList = getAllMonthList();
                mLoopViewMonth.setData(mMonthList);
            }else{
                mLoopViewMonth.setVisibility(View.VISIBLE);
            }

            // Tabs appear only when both kinds are enabled; with one kind, the header is hidden
            // and mType alone picks the list.
            if(mTitleList.size()>1){
                // Clearing old tabs lets setType be called again without duplicating tabs.
                mXTabLayout.removeAllTabs();
                mXTabLayout.setVisibility(View.VISIBLE);
                for (String weekTitle : mTitleList){
                    if(weekTitle.equals("周")){
                        // The second argument marks the tab as selected, so the tab that matches
                        // the type argument starts highlighted.
                        mXTabLayout.addTab(mXTabLayout.newTab().setText(weekTitle),type==0);
                    }else{
                        mXTabLayout.addTab(mXTabLayout.newTab().setText(weekTitle),type==1);
                    }
                }
                // The listener is attached only when tabs exist, so tab switching can change mType
                // only in the two-tab case.
                mXTabLayout.addOnTabSelectedListener(this);
            }else{
                mXTabLayout.setVisibility(View.GONE);
            }

            mType = type;
            mPosition = position;
            // With no preselection, -1 means the newest entry, which is the last in the list.
            // A disabled list is null, and its wheel's initial position is then left unset.
            if(mType==0){//周

                if(mPosition==-1){//没有选中位置
                    mPosition = mWeekList.size()-1;
                }
                mLoopViewWeek.setInitPosition(mPosition);
                mLoopViewWeek.setVisibility(View.VISIBLE);
            }else {
                mLoopViewWeek.setVisibility(View.GONE);
                if(mWeekList != null){
                    // The hidden week wheel is parked on its newest entry, so switching to the
                    // week tab shows the latest week.
                    mLoopViewWeek.setInitPosition(mWeekList.size()-1);
                }
            }

            if(mType==1){//月
                if(mPosition==-1){//没有选中位置
                    mPosition = mMonthList.size()-1;
                }
                mLoopViewMonth.setInitPosition(mPosition);
                mLoopViewMonth.setVisibility(View.VISIBLE);
            }else{
                if(mMonthList != null){
                    // Likewise the hidden month wheel starts on the newest month.
                    mLoopViewMonth.setInitPosition(mMonthList.size()-1);
                }
                mLoopViewMonth.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * 获取所有月显示文本
         * @return
         */
        private List<String> getAllMonthList() {

            // Each iteration fills the label list and mMonthTimeList in step, keeping their
            // indexes aligned.
            List<String> monthlist= new ArrayList<>();
            mMonthTimeList = new ArrayList<>();

            // Year loop is inclusive of mEndYear. For a single-year range only the first branch
            // runs, so months go from mStartMonth through mEndMonth.
            for (int i = mStartYear; i < mEndYear+1; i++) {
                if(i== mStartYear){
                    // Example: a range from 2018-11-20 to 2019-02-10 gives months 11 and 12 here,
                    // then 1 and 2 in the end-year branch, four entries in all.
                    for (int j =  mStartMonth; j < (i == mEndYear ? mEndMonth + 1 : 13); j++) {

                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        //月开始,结束时间
                        String startTime = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i, j));
                        String endTime = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(i, j));
                        timeBean.setStartTime(startTime);
                        timeBean.setEndTime(endTime);


                        // Months below 10 get a leading zero in the label, e.g. "2018年 03月".
                        if(j<10){
                            timeBean.setShowStr(i+"年 0"+j+"月");
                            monthlist.add(i + "年 0" +j+"月");
                        }else{
                            timeBean.setShowStr(i+"年 "+j+"月");
                            monthlist.add(i + "年" +j+"月");
                        }
                        mMonthTimeList.add(timeBean);
                    }
                }else if(i == mEndYear){
                    // End-year months run from January through mEndMonth inclusive.
                    for (int j =  1; j < mEndMonth+1; j++) {

                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        //月开始,结束时间
                        String startTime = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i, j));
                        String endTime = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(i, j));
                        timeBean.setStartTime(startTime);
                        timeBean.setEndTime(endTime);

                        if(j<10){
                            monthlist.add(i + "年 0" +j+"月");
                            timeBean.setShowStr(i+"年 0"+j+"月");
                        }else{
                            timeBean.setShowStr(i+"年 "+j+"月");
                            monthlist.add(i + "年" +j+"月");
                        }
                        mMonthTimeList.add(timeBean);
                    }
                }else{
                    // A year strictly between the start and end years contributes all twelve
                    // months.
                    for (int j =  1; j < 13; j++) {
                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        //月开始,结束时间
                        String startTime = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i, j));
                        String endTime = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(i, j));
                        timeBean.setStartTime(startTime);
                        timeBean.setEndTime(endTime);

                        if(j<10){
                            monthlist.add(i + "年 0" +j+"月");
                            timeBean.setShowStr(i+"年 0"+j+"月");
                        }else{
                            monthlist.add(i + "年" +j+"月");
                            timeBean.setShowStr(i+"年 "+j+"月");
                        }
                        mMonthTimeList.add(timeBean);
                    }
                }
            }

            return monthlist;
        }

        /**
         * 根据已知的开始与结束时间得到所有周的显示文本
         * @return
         */
        private List<String> getAllWeekList() {
            // Uses the raw range strings stored by setRange, so setRange must have succeeded
            // before setType asks for weeks.
            String formString = mRangeStartTime;//开始时间
            String endTimeString = mRangeEndTime;//结束时间
            int start = getWeekNo(formString);
            int end = getWeekNo(endTimeString);

            List<String> weekList = new ArrayList<>();
            mWeekTimeList = new ArrayList<>();

            for (int i = mStartYear; i < mEndYear+1; i++) {

                // Total weeks of year i, 52 or 53, bounds the week loop for every year except the
                // end year.
                int allWeeks = getAllWeeks("" + i);
                if(i== mStartYear){
                    // Start-year weeks run from index start-1, labelled start onward, so the week
                    // holding the start date is listed first. getWeekNo counts weeks with Monday
                    // first. When the range ends in this year, the list stops at week end.
                    for (int j = start - 1; j < (i == mEndYear ? end : allWeeks); j++) {
                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        // Week numbers passed on are 1-based, hence j+1.
                        String startDayOfWeekNo = getStartDayOfWeekNo(i, j+1);
                        String endDayOfWeekNo = getEndDayOfWeekNo(i, j+1);
                        timeBean.setStartTime(startDayOfWeekNo);
                        timeBean.setEndTime(endDayOfWeekNo);
                        timeBean.setShowStr(i+"年"+(j+1)+"周");
                        mWeekTimeList.add(timeBean);
                        // The wheel label adds the month and day span, e.g. "(12月03日-12月9日)",
                        // while the bean keeps the shorter text without it.
                        weekList.add(i + "年 " +(j+1)+"周"+getTimStr(startDayOfWeekNo,endDayOfWeekNo));
                    }
                }else if(i== mEndYear){
                    // End-year weeks are labelled 1..end, so the week holding the end date is the
                    // last entry. If mStartYear equals mEndYear, only the start-year branch runs,
                    // and it also stops at the week holding the end date.
                    for (int j = 0; j < end; j++) {
                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        String startDayOfWeekNo = getStartDayOfWeekNo(i, j+1);
                        String endDayOfWeekNo = getEndDayOfWeekNo(i, j+1);
                        timeBean.setStartTime(startDayOfWeekNo);
                        timeBean.setEndTime(endDayOfWeekNo);
                        timeBean.setShowStr(i+"年"+(j+1)+"周");
                        mWeekTimeList.add(timeBean);
                        weekList.add(i + "年 " +(j+1)+"周"+getTimStr(startDayOfWeekNo,endDayOfWeekNo));
                    }
                }else{
                    // Years strictly between start and end list every week from 1 to allWeeks.
                    for (int j = 0; j < allWeeks; j++) {
                        Stu_TimeBean timeBean = new Stu_TimeBean();
                        String startDayOfWeekNo = getStartDayOfWeekNo(i, j+1);
                        String endDayOfWeekNo = getEndDayOfWeekNo(i, j+1);
                        timeBean.setStartTime(startDayOfWeekNo);
                        timeBean.setEndTime(endDayOfWeekNo);
                        timeBean.setShowStr(i+"年"+(j+1)+"周");
                        mWeekTimeList.add(timeBean);
                        weekList.add(i + "年 " +(j+1)+"周"+getTimStr(startDayOfWeekNo,endDayOfWeekNo));
                    }
                }
            }
            return weekList;
        }

        /**
         * 获取所含周的信息的显示用时间
         * @param startDay 开始日期 2018-12-05
         * @param endDay 结束日期 2018-12-13
         * @return
         */
        private String getTimStr(String startDay,String endDay) {

            // Expects a year-month-day string joined by "-" with at least three parts; the year is
            // dropped and only month and day are shown.
            String[] s = startDay.split("-");
            String startDayStr = s[2];
            String startMonthStr = s[1];
            String[] s1 = endDay.split("-");
            String endDayStr = s1[2];
            String endMonthStr = s1[1];

            // Values are shown as given, so the zero-padded start and the unpadded end differ in
            // width.
            return "("+startMonthStr.trim()+"月"+startDayStr.trim()+"日"+"-"+endMonthStr.trim()+"月"+endDayStr.trim()+"日"+")";

        }


        /**
         * 根据日期 找到对应日期的 星期几的日期
         * 所在周的结束时间
         *
         * @param year
         * @return
         */

        public String getEndDayOfWeekNo(int year, int week) {
            // The calendar begins on the Monday of the requested week.
            Calendar cal = getCalendarFormYear(year);
            cal.set(Calendar.WEEK_OF_YEAR, week);
            // Adding six days from that Monday gives the Sunday that ends the week, moving into
            // the next month or year when the week crosses one.
            cal.add(Calendar.DAY_OF_WEEK, 6);//设置周日结束时间
            StringBuilder dataStr = new StringBuilder();
            // Month and day are not zero-padded here, e.g. "2018-12-9", unlike
            // getStartDayOfWeekNo.
            return dataStr.append(cal.get(Calendar.YEAR)).append("-").append((cal.get(Calendar.MONTH) + 1)).append("-").append(cal.get(Calendar.DAY_OF_MONTH)).toString();
        }

        /**
         * 根据日期 找到对应日期的 星期几的日期
         * 所在周的月份,周的开始时间
         *
         * @param year
         * @return
         */

        public String getStartDayOfWeekNo(int year, int week) {
            // With WEEK_OF_YEAR set, the calendar resolves to the Monday of that week, which may
            // fall in the previous year for week 1.
            Calendar cal = getCalendarFormYear(year);
            cal.set(Calendar.WEEK_OF_YEAR, week);

            StringBuilder dataStr = new StringBuilder();
            // 日期格式化
            String monthStr;
            // Month and day are zero-padded to two digits, giving "yyyy-MM-dd" text such as
            // "2018-12-03".
            int theMonth = cal.get(Calendar.MONTH) + 1;
            if (theMonth < 10) {
                monthStr = "0" + theMonth;
            } else {
                monthStr = theMonth + "";
            }
            String dayStr;
            int theDay = cal.get(Calendar.DAY_OF_MONTH);
            if (theDay < 10) {
                dayStr = "0" + theDay;
            } else {
                dayStr = theDay + "";
            }
            dataStr.append(cal.get(Calendar.YEAR)).append("-").append(monthStr).append("-").append(dayStr);
            return dataStr.toString();
        }

        /**
         * 返回设置时间后的日历
         * @param year
         * @return
         */
        private Calendar getCalendarFormYear(int year) {
            Calendar cal = Calendar.getInstance();
            // DAY_OF_WEEK is set before YEAR and before the caller sets WEEK_OF_YEAR; Calendar
            // resolves the fields lazily, so the result is the Monday of the given week of the
            // given year. Like getWeekNo, it counts weeks with Monday first.
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            cal.set(Calendar.YEAR, year);
            return cal;
        }


        /**
         * 获取某年的总周数
         *
         * @param year
         * @return
         */
        public static int getAllWeeks(String year) {
            // This calendar keeps the default first day of the week, unlike getWeekNo and
            // getCalendarFormYear, which set Monday.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // If the year text does not parse, the stack trace is printed and the calendar
                // stays at the current time.
                java.util.Date date12_31 = sdf.parse(year + "-12-31");
                calendar.setTime(date12_31);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // December 31 reports week 53 only in a 53-week year; any other value, including week
            // 1 when that day belongs to the next year's first week, yields 52.
            int tt = calendar.get(Calendar.WEEK_OF_YEAR);
            return tt == 53 ? tt : 52;
        }

        /**
         *
         * 判断日期在第几周,周一为第一天
         *
         * @param time Y-M-D 日期
         * @return
         */
        private int getWeekNo(String time) {
            // Parses "yyyy-MM-dd" and returns that date's week number, counting weeks with Monday
            // first.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date date = null;
            try {
                date = df.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar cal = Calendar.getInstance();
            cal.setFirstDayOfWeek(Calendar.MONDAY);//设置周一
            cal.setTime(date);
            return cal.get(Calendar.WEEK_OF_YEAR);
        }

        /**
         * 选择日期后回调的方法
         */
        public Builder setListener(OnListener listener) {
            // Without a listener, a confirm click reports nothing and only closes the dialog if
            // auto dismiss is on.
            mListener = listener;
            return this;
        }

        /**
         * 设置点击后是否自动关闭窗口
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // Tab position doubles as the type because the week tab comes first.
            mType = tab.getPosition();
            if(mType == 0){//选择周
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.VISIBLE);
            }else if(mType == 1){//选择月
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewWeek.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onClick(View v) {
            // With auto dismiss on, every click, confirm included, closes the dialog before the
            // selection is read.
            if (mAutoDismiss) {
                dismiss();
            }

            // Cancel closes the dialog even when auto dismiss is off.
            if (v == mTvCancel) {
                dismiss();
            }else if(v == mTvSure){//确定 选择的日期
                if (mListener != null) {
                    if (mType == 0){//周
                        // The wheel's selected index is used straight as an index into
                        // mWeekTimeList, which holds because both lists were built in the same
                        // loop.
                        mPosition = mLoopViewWeek.getSelectedItem();
                        Stu_TimeBean timeBean = mWeekTimeList.get(mPosition);
                        mListener.callbackStartAndEnd(timeBean.getStartTime(),timeBean.getEndTime(),mPosition,mType,timeBean.getShowStr());
                    }else if(mType == 1){//月
                        // Same lookup for months through mMonthTimeList; the position stored here
                        // is the one reported to the listener.
                        mPosition = mLoopViewMonth.getSelectedItem();
                        Stu_TimeBean timeBean = mMonthTimeList.get(mPosition);
                        mListener.callbackStartAndEnd(timeBean.getStartTime(),timeBean.getEndTime(),mPosition,mType,timeBean.getShowStr());
                    }
                }
            }
        }
    }

}
