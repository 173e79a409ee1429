/*
 * A dialog that lets the user pick a time span as one day, a week, a month, a term or a year, one
 * per tab, and reports the chosen start, end and label to an OnListener. The constructor shows the
 * day wheel and asks the server for the term list and a starting date. That reply fills the term
 * wheel and, through initMonthAndYear, the month and year wheels; the caller fills the week wheel
 * through setWeekList. Tab positions map to the type field 0 to 4. selectTabType keeps type in
 * step with the visible picker, and onClick reads it to decide how to build the result. Call
 * setList before setSelectType so that the tab to select exists.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pickerview.view.WheelTime;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.beans.PerformanceWeekBean;
import com.welvenia.homeschool.dialogs.beans.TermBean;
import com.welvenia.homeschool.dialogs.beans.TermReponseBean;
import com.welvenia.homeschool.mvp.old.Api;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 多条件时间选择
 */
public final class MultipleTimeSelectDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements XTabLayout.OnTabSelectedListener, View.OnClickListener {

        /**
         * Tab titles in the order the type codes use: position 0 is the day tab and position 4 is
         * the year tab, as selectTabType maps them.
         */
        List<String> mTitleList;
        private XTabLayout mXTabLayout;
        private LinearLayout llDayPicker;
        private LoopView mLoopViewWeek;
        private LoopView mLoopViewMonth;
        private LoopView mLoopViewTerm;
        private LoopView mLoopViewYear;
        private OnListener mListener;
        //自动关闭弹窗
        private boolean mAutoDismiss = true;
        /**
         * Week beans behind the week wheel. The wheel shows each bean's result text at the same
         * index, so onClick turns the selected index back into a bean.
         */
        private List<PerformanceWeekBean> mList;
        private TextView mTvSure;
        private TextView mTvCancel;
        private Gson mGson;
        /**
         * Terms from the server reply, in the same order as the term wheel. Stays null until a
         * successful reply arrives.
         */
        private List<TermBean> mTermList;
        /**
         * Month labels made of the year digits, 年, two month digits and 月, running from the start
         * date's month through the current month. onClick parses the year and month back out of
         * them.
         */
        private List<String> mMonthStrList;
        /**
         * Year labels ending in 年, from the start date's year to the current year. Null until the
         * server reply, and empty if the start year is later than the current one.
         */
        private List<String> sYearStrList;
        /**
         * Current tab code: 0 day, 1 week, 2 month, 3 term, 4 year. Starts at 0 to match the day
         * picker the constructor shows.
         */
        private int type;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_multiple_time_select);

            mXTabLayout = (XTabLayout) findViewById(R.id.xtab_layout);
            llDayPicker = (LinearLayout) findViewById(R.id.ll_day_picker);
            mLoopViewWeek = (LoopView) findViewById(R.id.loop_view_week);
            mLoopViewMonth = (LoopView) findViewById(R.id.loop_view_month);
            mLoopViewTerm = (LoopView) findViewById(R.id.loop_view_term);
            mLoopViewYear = (LoopView) findViewById(R.id.loop_view_year);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
            mTvSure = (TextView) findViewById(R.id.tv_sure);
            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);

            // Starts on the day view, matching type's default of 0, before any tab is selected.
            llDayPicker.setVisibility(View.VISIBLE);
            mLoopViewWeek.setVisibility(View.GONE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);

            mGson = new Gson();

            // The day wheel has to exist before anything reads it, because onClick and setRange
            // use wheelTime directly. The other wheels get their data later.
            initDayPicker();
            getInitDate();
        }

        /**
         * Asks the server for the term list and the starting date. The term, month and year wheels
         * stay empty until this reply arrives, so a sure click on those tabs before then does
         * nothing. A failure is logged; a not-logged-in reply is ignored.
         */
        private void getInitDate() {
            HashMap<String, Object> map = new HashMap<>();
            ToolsUtil.needLogicIsLoginForPost(getContext(), Api.TERM, map, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    // Only a 200 status with non-null data fills the wheels. Otherwise they stay
                    // empty and the null guards in onClick stop the sure action.
                    TermReponseBean termReponseBean = mGson.fromJson(result, TermReponseBean.class);
                    if (termReponseBean.getStatus() == 200) {
                        TermReponseBean.DataBean data = termReponseBean.getData();
                        if (StringUtils.isNotNull(data)) {
                            mTermList = data.getTermList();
                            String datePickup = data.getInitDate();
                            // Term names go in the same order as mTermList, so the selected index
                            // in onClick picks the matching bean. The last term is preselected.
                            List<String> mTermStrList = new ArrayList<>();
                            for (TermBean TermBean : mTermList) {
                                String weekResult = TermBean.getTermname();
                                mTermStrList.add(weekResult);
                            }
                            mLoopViewTerm.setData(mTermStrList);
                            mLoopViewTerm.setCanLoop(false);
                            mLoopViewTerm.setInitPosition(mTermStrList.size() - 1);

                            // The starting date from the reply goes on as yyyy-MM-dd text, the
                            // pattern timeFormat parses.
                            initMonthAndYear(datePickup);
                        }
                    }
                }

                @Override
                public void noLogin() {
                }


                @Override
                public void onFailure(String msg) {
                    Log.e("TAG", "getSchoolInitDate: " + msg);
                }
            });
        }

        /**
         * Fills the month and year wheels from a yyyy-MM-dd start date up to today, preselecting
         * the last entry of each, which is the current month and year. For a start in March of
         * year Y and today in May of year Y+1, the month list has 15 labels and the year list two.
         */
        private void initMonthAndYear(String datePickup) {

            mMonthStrList = getMonthBetweenDates(datePickup, new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);
            mLoopViewMonth.setInitPosition(mMonthStrList.size() - 1);

            int year = Calendar.getInstance().get(Calendar.YEAR);
            int startyear = GetYear(datePickup);
            sYearStrList = new ArrayList<>();
            Log.i("TAG", "当前年份：" + year + "返回年份：" + startyear);
            // When the start year is after the current year, the year list stays empty.
            if (year >= startyear) {
                for (int i = startyear; i <= year; i++) {
                    sYearStrList.add(i + "年");
                }
            }

            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);
            mLoopViewYear.setInitPosition(sYearStrList.size() - 1);
        }

        /**
         * 得到年份
         *
         * @param time
         * @return
         */
        private int GetYear(String time) {
            // Parses the yyyy-MM-dd text and reformats only its year. When parsing fails, sDate
            // keeps its initial "0" and the method returns 0.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy");
            String sDate = "0";
            try {
                sDate = sf.format(timeFormat(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Integer.parseInt(sDate);
        }

        /**
         * Lists one yyyy年MM月 label per calendar month, from start's month through endstr's month
         * with both ends included; both inputs are yyyy-MM-dd. The start moves to day 1 and the
         * end to day 2 of its month, so the loop still adds the end month. For example, March 1 to
         * May 2 yields March, April and May, and June 1 stops the loop. A start month after the
         * end month gives an empty list. So does a parse failure, since both dates parse before
         * the loop runs.
         */
        public List<String> getMonthBetweenDates(String start, String endstr) {
            List<String> dateArr = new ArrayList<>();
            try {
                Calendar startTime = Calendar.getInstance();
                Calendar endTime = Calendar.getInstance();
                //使用SimpleDateFormat.parse()方法生成时间
                startTime.setTime(timeFormat(start));
                startTime.set(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), 1);

                endTime.setTime(timeFormat(endstr));
                endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), 2);
                int changeTime = Calendar.MONTH;
                while (startTime.before(endTime)) {
                    dateArr.add(format(startTime.getTime(), "yyyy年MM月"));
                    startTime.add(changeTime, 1);
                }
            } catch (ParseException e) {
            }
            return dateArr;
        }

        /**
         * Creates a new year-month-day wheel inside llDayPicker with years from 2019 to the
         * current year, set on today and not wrapping around. It runs from the constructor and
         * again whenever the day tab is chosen, so returning to that tab resets the selection to
         * today.
         */
        public void initDayPicker() {
            Calendar calendar = Calendar.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            calendar.setTimeInMillis(currentTimeMillis);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            wheelTime = new WheelTime(llDayPicker, TimePickerView.Type.YEAR_MONTH_DAY, true);
            // setRange dereferences wheelTime, so it can only run after the wheel is created on
            // the line above.
            setRange(2019, year);
            wheelTime.setPicker(year, month, day, hour, min);
            wheelTime.setCyclic(false);

        }

        /**
         * 获取选择的日期
         */
        public String getDaySelectTime() {
            // Returns whatever text the wheel's getTime gives. onClick uses it as start, as end
            // and, with TimeUtil's weekday appended, as the label.
            return wheelTime.getTime();
        }

        /**
         * Each dialog instance builds its own wheel in initDayPicker, which the constructor runs.
         */
        private WheelTime wheelTime;

        /**
         * @param startYear
         * @param endYear
         */
        public void setRange(int startYear, int endYear) {
            // Sets only the bounds of the year wheel; the selected date is left to setPicker.
            wheelTime.setStartYear(startYear);
            wheelTime.setEndYear(endYear);
        }

        /**
         * This and the five-argument overload move the wheel to the given date through setPicker;
         * they do not change the year bounds.
         */
        public void setRange(int year, int month, int day) {
            wheelTime.setPicker(year, month, day);
        }

        public void setRange(int year, int month, int day, int h, int m) {
            wheelTime.setPicker(year, month, day, h, m);
        }


        /**
         * Builds a new SimpleDateFormat with the default locale on each call and formats date by
         * the pattern pe.
         */
        private String format(Date date, String pe) {
            return new SimpleDateFormat(pe).format(date);
        }

        //展示日期格式转换
        public Date timeFormat(String time) throws ParseException {
            // Parses yyyy-MM-dd text in the default time zone and passes any ParseException to the
            // caller; GetYear and getMonthBetweenDates catch it.
            SimpleDateFormat fa = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            date = fa.parse(time);
            return date;
        }

        /**
         * 设置默认选择的类型
         *
         * @param position
         * @return
         */
        public Builder setSelectType(int position) {
            // getTabAt must find a tab at position, so setList has to have added it first.
            // Selecting the tab also lets the registered listener run selectTabType, and the
            // direct call sets type and visibility either way.
            selectTabType(position, true);
            return this;
        }

        public Builder setList(List<String> list) {
            // Replaces every tab with one per title. The tab listener is registered only when the
            // list passes StringUtils.isNotNull; without it, tab taps do not change type.
            mTitleList = list;
            mXTabLayout.removeAllTabs();
            if (StringUtils.isNotNull(mTitleList)) {
                for (String title : mTitleList) {
                    mXTabLayout.addTab(mXTabLayout.newTab().setText(title));
                }
                mXTabLayout.addOnTabSelectedListener(this);
            }
            return this;
        }

        public Builder setWeekList(List<PerformanceWeekBean> weekList) {
            // weekList is kept so onClick can map the wheel's selected index back to its bean. The
            // last week is preselected.
            mList = weekList;
            List<String> mWeekDialogList = new ArrayList<>();
            for (PerformanceWeekBean weekBean : mList) {
                String weekResult = weekBean.getResult();
                mWeekDialogList.add(weekResult);
            }

            mLoopViewWeek.setData(mWeekDialogList);
            mLoopViewWeek.setCanLoop(false);
            mLoopViewWeek.setInitPosition(mWeekDialogList.size() - 1);

            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // Passes false because the tab is already selected here, so selectTabType only updates
            // type and the visible picker.
            int position = tab.getPosition();
            selectTabType(position, false);
        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onClick(View v) {

            // With auto dismiss on, the dialog closes first for both buttons. The sure branch
            // below still builds the result and calls the listener.
            if (mAutoDismiss) {
                dismiss();
            }
            // Cancel closes the dialog even when auto dismiss is off.
            if (v == mTvCancel) {
                dismiss();
            } else if (v == mTvSure) {
                if (mListener != null) {
                    //0为日期  1为周 2为月 3为学期 4为年

                    if (type == 0) {
                        // A day span starts and ends on the same picked date. The label is that
                        // date followed by its weekday text from TimeUtil.
                        String time = getDaySelectTime();
                        String weekS = TimeUtil.getWeek(time);
                        mListener.onSelected(getDialog(), time, time, time + weekS, 0);
                    } else if (type == 1) {
                        // Week start and end come from the bean's Monday and Sunday values, and
                        // its result text becomes the label.
                        int index = mLoopViewWeek.getSelectedItem();
                        PerformanceWeekBean weekBean = mList.get(index);
                        mListener.onSelected(getDialog(), weekBean.getMonday(), weekBean.getSunday(), weekBean.getResult(), 1);

                    } else if (type == 2) {
                        if (mMonthStrList == null) {
                            return;
                        }
                        int index = mLoopViewMonth.getSelectedItem();
                        // The label is split at 年. The part before it is the year, and the part
                        // between it and the closing 月 is the month, so a label ending in 年07月
                        // gives month1 7. The first and last day of that month become start and
                        // end.
                        String month = mMonthStrList.get(index);
                        int positionYM = month.indexOf("年");
                        int year = Integer.parseInt(month.substring(0, positionYM));
                        int month1 = Integer.parseInt(month.substring(positionYM + 1, month.length() - 1));
                        Log.e("TAG", "选择year" + year + ",month:" + month1);
                        String fistDay = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(year, month1 - 1));
                        String endDay = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(year, month1 - 1));

                        Log.e("TAG", "选择time" + fistDay + ",month:" + endDay);


                        mListener.onSelected(getDialog(), fistDay, endDay, month, 2);


                    } else if (type == 3) {
                        if (mTermList == null) {
                            return;
                        }
                        int index = mLoopViewTerm.getSelectedItem();
                        TermBean TermBean = mTermList.get(index);
                        mListener.onSelected(getDialog(), TermBean.getStarttime(), TermBean.getEndtime(), TermBean.getTermname(), 3);

                    } else if (type == 4) {
                        if (sYearStrList == null) {
                            return;
                        }
                        int index = mLoopViewYear.getSelectedItem();
                        String year = sYearStrList.get(index);

                        // The year label loses its trailing 年, and that number prefixes a start on
                        // -01-01 and an end on -12-31, so the span covers the whole calendar year.
                        String startime = year.substring(0, year.length() - 1) + "-01-01";
                        String endtime = year.substring(0, year.length() - 1) + "-12-31";
                        mListener.onSelected(getDialog(), startime, endtime, year, 4);

                    }
                }
            }
        }

        /**
         * Sets type from the tab index and shows only that tab's picker, hiding the other four.
         * With select true it first highlights the tab in the strip, which needs the tab to exist.
         * An index outside 0 to 4 changes neither type nor visibility.
         */
        public void selectTabType(int index, boolean select) {
            if (select) {
                mXTabLayout.getTabAt(index).select();
            }

            if (index == 0) {
                type = 0;
                llDayPicker.setVisibility(View.VISIBLE);
                // Rebuilding the day wheel here resets its selection to today each time the day
                // tab is chosen.
                initDayPicker();
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);

            } else if (index == 1) {
                type = 1;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);

            } else if (index == 2) {
                type = 2;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);

            } else if (index == 3) {
                type = 3;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);

            } else if (index == 4) {
                type = 4;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Called only from the sure button and only when a listener has been set; cancel closes the
     * dialog without a callback.
     */
    public interface OnListener {
        /**
         * 选中类型回调
         *
         * @param dialog
         * @param startTime
         * @param endTime   如果是日期，开始和结束都是同一天，则为开始结束时间相同
         * @param name      选中项的显示文本
         * @param tabIndex  位置索引,0为日期  1为周 2为月 3为学期 4为年
         */
        void onSelected(BaseDialog dialog, String startTime, String endTime, String name, int tabIndex);
    }
}
