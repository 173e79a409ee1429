/*
 * Builds a tabbed dialog that lets the user pick a time range by week, month, term or year, and
 * reports the range's start, end and label through OnListener. The caller fills the week picker
 * through setWeekList. The constructor starts a term request whose response fills the term picker
 * and, from the returned initial date, the month and year pickers. Selecting a tab sets type and
 * shows only the matching LoopView. The sure button reads that picker's selected index and turns
 * the entry into a start, an end and a label, using the static month-boundary helpers for the
 * month tab.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PreWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.TermReponseBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/***
 *    * 类名: TimePickerTabDialog
 *    * 描述: 时间选择弹出框
 */
public final class TimePickerTabDialog {

    /**
     * Reads the first two dash-separated parts as year and month and ignores any later parts.
     * Calendar months are zero-based, so month 3 is set as 2. The result is the 1st of that month
     * in yyyy-MM-dd form. A non-numeric part throws NumberFormatException, and an input with no
     * dash throws ArrayIndexOutOfBoundsException.
     */
    public static String getFirstDayOfMonth(String str) {
        String[] strings = str.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        //设置为1号,当前日期既为本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DATE));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(calendar.getTime());
    }

    /**
     * Uses the same input contract as getFirstDayOfMonth. getActualMaximum gives the real length
     * of that month, so month 2 ends on the 28th or the 29th depending on the year.
     */
    public static String getLastDayOfMonth(String str) {
        String[] strings = str.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The day of month is pinned to 1 first so the lenient calendar cannot roll into the
        // next month before getActualMaximum is read.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        c.set(Calendar.DAY_OF_MONTH, lastDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(c.getTime());
    }


    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements XTabLayout.OnTabSelectedListener, View.OnClickListener {

        private XTabLayout mXTabLayout;  //Tab 标题
        /**
         * Only one of the four pickers is visible at a time, and it always matches type.
         */
        private LoopView mLoopViewWeek, mLoopViewMonth, mLoopViewTerm, mLoopViewYear;
        private TextView mTvCancel, mTvSure;

        private boolean mAutoDismiss = true;
        private OnListener mListener;
        /**
         * Tab titles come from setList. onTabSelected maps tab position N to picker type N, so the
         * titles must follow the week, month, term, year order.
         */
        List<String> mTitleList;
        /**
         * Week entries from setWeekList, in the same order as the week picker's items.
         */
        private List<PreWeekBean> mList;
        private int type;  //0:根据周选择，1：根据月份，2：根据学期，3：根据年份.

        private Gson mGson;
        /**
         * Null until the term response arrives, and index-aligned with the term picker's items.
         */
        private List<TermBean> mTermList;  //学期
        /**
         * Entries of the form yyyy年MM月, oldest first. Null until the term response arrives.
         */
        private List<String> mMonthStrList;
        /**
         * Entries of a year followed by 年, oldest first. Null until the term response arrives.
         */
        private List<String> sYearStrList;

        /**
         * setContentView must run before the findViewById calls so the lookups resolve in this
         * dialog's layout. The initial state shows only the week picker with type 0, matching the
         * first tab.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_time_picker_tab);

            mXTabLayout = (XTabLayout) findViewById(R.id.xtab_layout);
            mLoopViewWeek = (LoopView) findViewById(R.id.loop_view_week);
            mLoopViewMonth = (LoopView) findViewById(R.id.loop_view_month);
            mLoopViewTerm = (LoopView) findViewById(R.id.loop_view_term);
            mLoopViewYear = (LoopView) findViewById(R.id.loop_view_year);
            mTvCancel = (TextView) findViewById(R.id.tv_cancel);
            mTvSure = (TextView) findViewById(R.id.tv_sure);

            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);

            type = 0;
            mLoopViewWeek.setVisibility(View.VISIBLE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);


            // Created before getInitDate so the response callback has a parser.
            mGson = new Gson();
            // Term, month and year lists are filled asynchronously; until the request succeeds
            // those pickers and their backing lists stay empty or null, and confirming on one of
            // those tabs does nothing.
            getInitDate();

        }

        /**
         * 根据学期和后台返回当前日期获取
         */
        private void getInitDate() {
            // Sends an empty parameter map to Api.TERM through ToolsUtil.needLogicIsLoginForPost.
            // The outcome arrives in one of the three callback methods below.
            HashMap<String, Object> params = new HashMap<>();
            ToolsUtil.needLogicIsLoginForPost(getContext(), Api.TERM, params, new IsLoginCallback() {
                @Override
                public void login(String data) {
                    // Only status 200 with data that passes StringUtils.isNotNull updates the
                    // pickers. Any other response leaves them unfilled.
                    TermReponseBean termReponseBean = mGson.fromJson(data, TermReponseBean.class);
                    if (termReponseBean.getStatus() == 200) {
                        TermReponseBean.DataBean dataBean = termReponseBean.getData();
                        if (StringUtils.isNotNull(dataBean)) {
                            mTermList = dataBean.getTermList();
                            String initDate = dataBean.getInitDate();
                            List<String> stringList = new ArrayList<>();
                            // Term names are copied in list order, so term picker index i maps
                            // back to mTermList index i in onClick.
                            for (TermBean term : mTermList) {
                                String termname = term.getTermname();
                                stringList.add(termname);
                            }
                            mLoopViewTerm.setData(stringList);
                            mLoopViewTerm.setCanLoop(false);
                            // The picker starts on the last term. With an empty term list the
                            // position is -1.
                            int size = stringList.size() - 1;
                            mLoopViewTerm.setInitPosition(size);

                            // The month and year pickers depend on initDate, so only this success
                            // path fills them.
                            initMonthAndYear(initDate);
                        }
                    }
                }

                // Leaves all three server-driven pickers unfilled.
                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String t) {
                    // The failure text is shown as a short toast, and the pickers stay unfilled.
                    Toast.makeText(getContext(), t, Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Uses today as the upper bound. The month picker runs from initDate's month to the
         * current month, and the year picker from initDate's year to the current year. Each starts
         * on its last, most recent entry.
         */
        private void initMonthAndYear(String initDate) {
            // Today is formatted as yyyy-MM-dd so that timeFormat can parse it back.
            String str = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            mMonthStrList = getMonthBetweenDates(initDate, str);
            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);
            int size = mMonthStrList.size() - 1;
            mLoopViewMonth.setInitPosition(size);

            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            int resultYear = GetYear(initDate);
            sYearStrList = new ArrayList<>();
            Log.i("TAG", "当前年份：" + currentYear + "返回年份：" + resultYear);
            // Years are only listed when initDate's year is not after the current year; otherwise
            // the list is empty and the initial position becomes -1.
            if (currentYear >= resultYear) {
                // For example, if initDate's year is two before the current year, the list gets
                // three entries, oldest first, and init position 2 selects the current year.
                while (resultYear <= currentYear) {
                    String s = resultYear + "年";
                    sYearStrList.add(s);
                    resultYear++;
                }
            }
            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);
            mLoopViewYear.setInitPosition(sYearStrList.size() - 1);

        }

        /**
         * Parses date as yyyy-MM-dd and returns its four-digit year. On a parse failure the stack
         * trace is printed and the fallback string "0" yields 0.
         */
        private int GetYear(String date) {
            SimpleDateFormat monthDate = new SimpleDateFormat("yyyy");
            String MouthStr = "0";
            try {
                Date dt = timeFormat(date);
                MouthStr = monthDate.format(dt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Integer.parseInt(MouthStr);
        }

        /**
         * Returns one yyyy年MM月 entry per month, from minDate's month to maxDate's month inclusive,
         * oldest first. Both dates are parsed before the loop, so a parse failure returns an empty
         * list. If min's month is after max's month, the loop never runs and the list is also
         * empty.
         */
        public List<String> getMonthBetweenDates(String minDate, String maxDate) {
            ArrayList<String> result = new ArrayList<String>();
            try {
                Calendar min = Calendar.getInstance();
                Calendar max = Calendar.getInstance();

                //给时间赋值
                min.setTime(timeFormat(minDate));
                // Moving min to the 1st of its month makes the count depend only on months, not
                // days.
                min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                max.setTime(timeFormat(maxDate));
                // Moving max to the 2nd keeps the 1st of max's own month before it, so that month
                // is included. For example, a min in mid-September and a max in early January of
                // the next year give September through January, five entries.
                max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
                Calendar curr = min;
                while (curr.before(max)) {
                    result.add(format(curr.getTime(), "yyyy年MM月"));
                    // curr is the same object as min, so min advances too. Adding one month to the
                    // 1st never skips a month.
                    curr.add(Calendar.MONTH, 1);
                }
            } catch (ParseException e) {
            }
            return result;
        }

        private String format(Date date, String forma) {
            SimpleDateFormat sdf = new SimpleDateFormat(forma);
            return sdf.format(date);
        }

        /**
         * Shared parser for initDate and today's date. Throws ParseException when the text cannot
         * be read as yyyy-MM-dd.
         */
        public Date timeFormat(String date) throws ParseException {
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
            return dft.parse(date);
        }


        /**
         * 设置Tab数据
         *
         * @param mTitleList  tab 数据源
         */
        public Builder setList(List<String> mTitleList) {
            // Tabs are rebuilt from scratch on each call. When StringUtils.isNotNull rejects the
            // list, no tabs remain and no tab listener is registered.
            this.mTitleList = mTitleList;
            mXTabLayout.removeAllTabs();
            if (StringUtils.isNotNull(this.mTitleList)) {
                for (String str : mTitleList) {
                    mXTabLayout.addTab(mXTabLayout.newTab().setText(str));
                }
                //设置Tab 点击事件
                mXTabLayout.addOnTabSelectedListener(this);
            }
            return this;
        }

        /**
         * The list must be non-null. Each entry's getResult becomes a picker label, and the picker
         * starts on the last week.
         */
        public Builder setWeekList(List<PreWeekBean> list) {
            this.mList = list;
            List<String> stringList = new ArrayList<>();
            for (PreWeekBean preWeekBean : this.mList) {
                String result = preWeekBean.getResult();
                stringList.add(result);
            }

            mLoopViewWeek.setData(stringList);
            mLoopViewWeek.setCanLoop(false);
            int size = stringList.size() - 1;
            mLoopViewWeek.setInitPosition(size);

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
            // The tab position becomes the picker type. Positions above 3 leave type and
            // visibility unchanged.
            int position = tab.getPosition();
            if (position == 0) {
                type = 0;
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 1) {
                type = 1;
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 2) {
                type = 2;
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            } else if (position == 3) {
                type = 3;
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onClick(View view) {
            // With auto-dismiss on, the dialog is dismissed before any listener call. The cancel
            // branch dismisses as well and never notifies the listener.
            if (mAutoDismiss) {
                dismiss();
            }
            if (view == mTvCancel) {
                dismiss();
            } else if (view == mTvSure) {
                if (mListener != null) {
                    // Stops here when the current tab's list has not arrived from the term request
                    // yet. The week tab has no such check and relies on setWeekList having been
                    // called.
                    if ((type == 1 && mMonthStrList == null) || (type == 2 && mTermList == null) || (type == 3 && sYearStrList == null)) {
                        return;
                    }
                    if (type == 0) {  //按周
                        int currentWeek = mLoopViewWeek.getSelectedItem();  //当前周
                        // The picker index is used directly as the list index. This holds because
                        // the picker was built from mList in order.
                        PreWeekBean preWeekBean = mList.get(currentWeek);
                        mListener.onSelected(getDialog(), preWeekBean.getMonday(), preWeekBean.getSunday(), preWeekBean.getResult());
                    } else if (type == 1) {   //按月
                        int currentMonth = mLoopViewMonth.getSelectedItem();
                        String str = mMonthStrList.get(currentMonth);
                        // The year is the text before 年, and the month is the text between 年 and
                        // the trailing 月. For example, an entry ending in 03月 gives month 3.
                        int index = str.indexOf("年");
                        int year = Integer.parseInt(str.substring(0, index));
                        int month = Integer.parseInt(str.substring(index + 1, str.length() - 1));
                        // Year and month are joined with a dash, with ToolsUtil.addZero applied to
                        // the month. The static helpers read back the first two dash-separated
                        // parts.
                        String firstDayOfMonth = getFirstDayOfMonth(year + "-" + ToolsUtil.addZero(month));
                        String lastDayOfMonth = getLastDayOfMonth(year + "-" + ToolsUtil.addZero(month));
                        mListener.onSelected(getDialog(), firstDayOfMonth, lastDayOfMonth, str);
                    } else if (type == 2) {   //学期
                        int currentTerm = mLoopViewTerm.getSelectedItem();
                        // Skipped until the term request has filled mTermList.
                        TermBean term = mTermList.get(currentTerm);
                        mListener.onSelected(getDialog(), term.getStarttime(), term.getEndtime(), term.getTermname());
                    } else if (type == 3) {
                        int currentYear = mLoopViewYear.getSelectedItem();
                        String startTime,endTime,key;
                        String str = sYearStrList.get(currentYear);
                        // Dropping the trailing 年 leaves the year, which gets -01-01 and -12-31
                        // appended. The label is the entry unchanged.
                        startTime = str.substring(0, str.length()-1) + "-01-01";
                        endTime =  str.substring(0, str.length()-1) + "-12-31";
                        key = str;
                        mListener.onSelected(getDialog(), startTime, endTime, key);
                    }
                }
            }
        }
    }

    public interface OnListener {
        /**
         * startTime and endTime are yyyy-MM-dd strings for month and year picks. For week and term
         * picks they are taken from the beans as they are.
         */
        void onSelected(BaseDialog dialog, String startTime, String endTime, String key);
    }
}
