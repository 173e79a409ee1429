/*
 * Implements a date-range picker dialog with five tabs: a single day, a week, a month, a school
 * term or a year, each with its own wheel. Confirming reports a begin date, an end date, a display
 * title and the active tab index to an OnListener. The constructor shows the day picker and starts
 * a request whose callback fills the term, month and year wheels; the week wheel is filled only
 * through setWeekList. setList has to build the tabs before setSelectType, because selectTabType
 * looks tabs up by index. The day wheel is a static WheelTime that is rebuilt whenever the day tab
 * is chosen.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TermBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TermReponseBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.LoopView;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;
import com.dalsarex.welvenia.Widget.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultipleTimeSelectDialog {

    /**
     * Static, so one instance is shared by every Builder; initDayPicker replaces it, and
     * getDaySelectTime reads whichever one was created last.
     */
    private static WheelTime wheelTime;

    public static final class Builder
            extends MyDialogFragment.Builder<TimePickerTabDialog.Builder>
            implements XTabLayout.OnTabSelectedListener, View.OnClickListener {

        /**
         * When true, a click on cancel or confirm dismisses the dialog first, and the click is
         * still handled afterwards, so the listener is called after the dialog is closed.
         */
        private boolean mAutoDismiss = true;
        private OnListener mListener;
        List<String> mTitleList;
        private XTabLayout mXTabLayout;
        private LoopView mLoopViewWeek;
        private LoopView mLoopViewMonth;
        private LoopView mLoopViewTerm;
        private LoopView mLoopViewYear;
        private TextView mTvCancel;
        private TextView mTvSure;

        /**
         * Week beans kept in wheel order, so the selected wheel index maps straight back to its
         * bean's Monday and Sunday.
         */
        private List<PerformanceWeekBean> mList;
        private List<TermBean> mTermList;
        private List<String> mMonthStrList;
        private List<String> sYearStrList;

        /**
         * Active tab index: 0 day, 1 week, 2 month, 3 term, 4 year. Only selectTabType sets it,
         * and onClick reads it to choose which wheel to report. Its default of 0 matches the day
         * view shown at construction.
         */
        private int type;
        private LinearLayout llDayPicker;
        private Gson mGson;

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

            // Starts on the day view to agree with type's default of 0, so confirming before any
            // tab change reports the picked day.
            llDayPicker.setVisibility(View.VISIBLE);
            mLoopViewWeek.setVisibility(View.GONE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);

            mGson = new Gson();

            // initDayPicker must run before anything reads wheelTime. getInitDate returns at once,
            // and the term, month and year lists stay null until its response is handled.
            initDayPicker();
            getInitDate();
        }

        /**
         * Asks the server for the school's terms and its start date, then fills the term, month
         * and year wheels. Until this callback arrives those lists are null, and confirming on
         * those tabs does nothing.
         */
        private void getInitDate() {
            String url = "https://api.example:32070/platform/getSchoolInitDate";
            Map<String, Object> map = new HashMap<>();

            ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    TermReponseBean termReponseBean = mGson.fromJson(returnStr, TermReponseBean.class);
                    if (termReponseBean.getStatus() == 200) {
                        TermReponseBean.DataBean dataBean = termReponseBean.getData();
                        if (StringUtils.isNotNull(dataBean)) {
                            mTermList = dataBean.getTermList();
                            String startDate = dataBean.getInitDate();

                            List<String> termStrList = new ArrayList<>();
                            // Term names are added in list order, so a wheel index is also an
                            // index into mTermList when confirming.
                            for (TermBean t : mTermList) {
                                termStrList.add(t.getTermname());
                            }
                            mLoopViewTerm.setData(termStrList);
                            mLoopViewTerm.setCanLoop(false);//是否循环 false
                            // Preselects the last term; with an empty list the position passed is
                            // -1.
                            mLoopViewTerm.setInitPosition(termStrList.size() - 1);//选中索引 最后一项

                            // startDate must be in yyyy-MM-dd form, the only pattern timeFormat
                            // parses.
                            initMonthAndYear(startDate);
                        }
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    Log.e("TAG", "getSchoolInitDate: " + err);
                }
            });
        }

        /**
         * Fills the month wheel with every month from startDate's month through the current month,
         * and the year wheel with every year in the same span; both preselect the newest entry.
         * Example: start 2020-09-01 and today 2021-02-15 give six months from 2020年09月 to
         * 2021年02月, and the years 2020年 and 2021年.
         */
        private void initMonthAndYear(String startDate) {
            //根据学期成默认日期
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            String nowTime = simpleDateFormat.format(date);
            mMonthStrList = getMonthBetweenDates(startDate, nowTime);

            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);//是否循环 false
            mLoopViewMonth.setInitPosition(mMonthStrList.size() - 1);//选中索引 最后一项

            int mYear = Calendar.getInstance().get(Calendar.YEAR);
            int starYear = GetYear(startDate);
            sYearStrList = new ArrayList<>();
            Log.i("TAG", "当前年份：" + mYear + "返回年份：" + starYear);
            // If the start year is later than the current year, the year list stays empty.
            if (mYear >= starYear) {
                for (int i = starYear; i <= mYear; i++) {
                    sYearStrList.add(i+"年");
                }
            }
            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);//是否循环 false
            mLoopViewYear.setInitPosition(sYearStrList.size() - 1);//选中索引 最后一项
        }

        //年份
        private int GetYear(String time) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String s = "0";
            try {
                s = sdf.format(timeFormat(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Integer.parseInt(s);
        }


        /**
         * 获取从开始时间到结束时间的月份
         *
         * @param minDate
         * @param maxDate
         * @return
         */
        public List<String> getMonthBetweenDates(String minDate, String maxDate) {
            ArrayList<String> result = new ArrayList<String>();
            try {
                Calendar min = Calendar.getInstance();
                Calendar max = Calendar.getInstance();
                min.setTime(timeFormat(minDate));
                min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                max.setTime(timeFormat(maxDate));
                max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
                // curr is the same object as min, so min itself is advanced one month per step.
                Calendar curr = min;
                while (curr.before(max)) {
                    result.add(format(curr.getTime(), "yyyy年MM月"));
                    curr.add(Calendar.MONTH, 1);
                }
            } catch (ParseException e) {
            }
            return result;
        }

        /**
         * Builds a fresh WheelTime over llDayPicker in year-month-day mode, limited to 2019
         * through the current year and preset to today. Because it also runs on every switch to
         * the day tab, such a switch resets the selection to today.
         */
        public void initDayPicker() {
            //获得当前时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            //初始化控件
            wheelTime = new WheelTime(llDayPicker, TimePickerView.Type.YEAR_MONTH_DAY, true);
            //设置日期范围
            setRange(2019, year);
            //设置日期 传系统时间
            wheelTime.setPicker(year, month, day, hours, minute);
            wheelTime.setCyclic(false);
        }

        /**
         * onClick uses this text as both the begin and the end of the range, and appends
         * TimeUtil.getWeek's result to it for the title.
         */
        public String getDaySelectTime() {
            return wheelTime.getTime();
        }

        /**
         * Only this two-int form sets year bounds; the three- and five-int forms move the shown
         * date rather than limit it.
         */
        public void setRange(int startYear, int endYear) {
            wheelTime.setStartYear(startYear);
            wheelTime.setEndYear(endYear);
        }

        public void setRange(int year, int month, int day) {
            wheelTime.setPicker(year, month, day);
        }

        public void setRange(int year, int month, int day, int h, int m) {
            wheelTime.setPicker(year, month, day, h, m);
        }

        /**
         * 格式化时间
         *
         * @param time
         * @param s
         * @return
         */
        private String format(Date time, String s) {
            SimpleDateFormat formatter = new SimpleDateFormat(s);
            String dateString = formatter.format(time);
            return dateString;
        }

        /**
         * Accepts only yyyy-MM-dd input; anything else throws ParseException, which every caller
         * here catches.
         */
        public Date timeFormat(String day) throws ParseException {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(day);
            return date;
        }

        /**
         * Selects the tab in the layout and switches wheels. A tab must already exist at that
         * index, so setList has to come first.
         */
        public Builder setSelectType(int type) {
            selectTabType(type, true);
            return this;
        }

        /**
         * Rebuilds the tabs from scratch. Their order must match the type codes 0–4, because
         * selectTabType maps a tab position directly to a type. The tab listener is attached only
         * when the list is non-null.
         */
        public Builder setList(List<String> list) {
            mTitleList = list;
            mXTabLayout.removeAllTabs();
            if (StringUtils.isNotNull(mTitleList)) {
                for (String s : mTitleList) {
                    mXTabLayout.addTab(mXTabLayout.newTab().setText(s));
                }
                mXTabLayout.addOnTabSelectedListener(this);
            }

            return this;
        }

        /**
         * list must be non-null because it is iterated. Each bean's result becomes its wheel
         * label, and the last week is preselected.
         */
        public Builder setWeekList(List<PerformanceWeekBean> list) {
            mList = list;
            List<String> weekStrList = new ArrayList<>();
            for (PerformanceWeekBean w : mList) {
                weekStrList.add(w.getResult());
            }
            mLoopViewWeek.setData(weekStrList);
            mLoopViewWeek.setCanLoop(false);//是否循环 false
            mLoopViewWeek.setInitPosition(weekStrList.size() - 1);//选中索引 最后一项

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
            // The user already selected this tab, so the layout is not asked to select it again.
            int position = tab.getPosition();
            selectTabType(position, false);
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        /**
         * On confirm, the selection is read from the wheel that matches type and turned into a
         * begin/end pair. On the month, term and year tabs, nothing is reported while the server
         * data has not arrived.
         */
        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }

            if (view == mTvCancel) {
                dismiss();
            } else if (view == mTvSure) {
                if (mListener == null) {
                    return;
                }

                if (type == 0) {
                    String daySelectTime = getDaySelectTime();
                    mListener.onSelected(getDialog(), daySelectTime, daySelectTime, daySelectTime+ TimeUtil.getWeek(daySelectTime), type);
                } else if (type == 1) {

                    int weekPosition = mLoopViewWeek.getSelectedItem();
                    PerformanceWeekBean weekBean = mList.get(weekPosition);
                    mListener.onSelected(getDialog(), weekBean.getMonday(), weekBean.getSunday(),weekBean.getResult(), type);
                } else if (type == 2) {
                    if (mMonthStrList == null) {
                        return;
                    }
                    int monthPostion = mLoopViewMonth.getSelectedItem();
                    // Splits a label like 2021年03月: the year is the text before 年 (2021), and the
                    // month is the text between 年 and the last character (03 → 3, one-based as the
                    // MM pattern writes it).
                    String showStr = mMonthStrList.get(monthPostion);
                    int index_year=showStr.indexOf("年");
                    int year=Integer.parseInt(showStr.substring(0,index_year));
                    int month=Integer.parseInt(showStr.substring(index_year+1,showStr.length()-1));
                    Log.e("TAG","选择year"+year+",month:"+month);
                    // The helpers receive month - 1, and their results form the first and last day
                    // of the chosen month as the range.
                    String startTime=TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(year,month-1));
                    String endTime=TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(year,month-1));
                    Log.e("TAG","选择time"+startTime+",month:"+endTime);
                    mListener.onSelected(getDialog(),startTime , endTime, showStr, type);
                } else if (type == 3) {
                    if (mTermList == null) {
                        return;
                    }
                    int termPosition = mLoopViewTerm.getSelectedItem();
                    TermBean termBean = mTermList.get(termPosition);
                    mListener.onSelected(getDialog(), termBean.getStarttime(), termBean.getEndtime(), termBean.getTermname(), type);
                } else if (type == 4) {
                    if (sYearStrList == null) {
                        return;
                    }
                    int yearPosition = mLoopViewYear.getSelectedItem();
                    String showStr = sYearStrList.get(yearPosition);
                    // Strips the trailing year character, so 2021年 gives 2021-01-01 to 2021-12-31.
                    String startTime=showStr.substring(0,showStr.length()-1)+"-01-01";
                    String endTime=showStr.substring(0,showStr.length()-1)+"-12-31";
                    mListener.onSelected(getDialog(), startTime, endTime, showStr, type);
                }

            }
        }

        /**
         * isInitSelTab is true only for a programmatic selection, which also has to select the tab
         * in the layout; tab clicks pass false. A position outside 0–4 changes nothing. Position 0
         * rebuilds the day picker, resetting it to today.
         */
        public void selectTabType(int position, boolean isInitSelTab) {
            if (isInitSelTab)
                mXTabLayout.getTabAt(position).select();

            if (position == 0) {
                type = 0;
                llDayPicker.setVisibility(View.VISIBLE);
                initDayPicker();
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 1) {
                type = 1;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 2) {
                type = 2;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 3) {
                type = 3;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 4) {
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
     * Begin and end by tab: the same day twice for day, the bean's Monday and Sunday for week, the
     * first and last day for month, the bean's start and end for term, and 01-01 to 12-31 for
     * year. type is the tab index.
     */
    public interface OnListener {

        /**
         * 选择完成时回调
         */
        void onSelected(BaseDialog dialog, String beginTime, String endTime, String title,int type);
    }

}
