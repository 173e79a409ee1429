/*
 * Builds a time-range picker dialog with five modes: day, week, month, term and year. A tab row
 * picks the mode, and only that mode's wheel is shown. Selecting a tab, or calling setSelectType,
 * posts a request for the term list and start date. Only when that answer comes back with status
 * 200 are the term, month and year wheels filled and the matching wheel shown through
 * setSelectPosition. The day mode uses a shared static WheelTime, while week data must be handed
 * in through setWeekList. Pressing Sure reads the wheel for the current type and reports a start
 * date, end date, label and type code to OnListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pickerview.view.WheelTime;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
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

public final class MultipleTimeSelectDialog{


    /**
     * Held statically, so every Builder shares it; each initDayPicker call replaces it with a new
     * wheel bound to that builder's day layout.
     */
    private static WheelTime wheelTime;

    public static final class Builder  extends MyDialogFragment.Builder<TimePickerTabDialog.Builder> implements
            XTabLayout.OnTabSelectedListener,
            View.OnClickListener{

        private XTabLayout mXTabLayout;
        private LinearLayout llDayPicker;
        private OnListener mListener;
        private boolean mAutoDismiss = true;
        /**
         * Tab titles, one tab per entry; the tab index becomes the mode code passed on to
         * setSelectPosition.
         */
        List<String> mTitleList;
        private TextView mTvCancel, mTvSure;
        private LoopView mLoopViewWeek, mLoopViewMonth,mLoopViewTerm,mLoopViewYear;
        private List<String> sYearStrList;
        /**
         * Week beans in wheel order, so the week wheel's selected index looks up the bean
         * directly.
         */
        private List<PerformanceWeekBean> mList;
        /**
         * Terms from the last response, in the same order as the term wheel entries.
         */
        private List<TermBean> mTermList;
        private Gson mGson;
        /**
         * Month labels such as 2020年01月, from the start date's month through the current month.
         */
        private List<String> mMonthStrList;
        /**
         * Mode code 0 to 4 read by onClick; it stays 0 until a term response has arrived and
         * setSelectPosition has run.
         */
        private int type;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_multiple_time_select);

            mXTabLayout = (XTabLayout) findViewById(R.id.xtab_layout);

            llDayPicker =  (LinearLayout)findViewById(R.id.ll_day_picker);
            mLoopViewWeek = (LoopView)findViewById(R.id.loop_view_week);
            mLoopViewMonth = (LoopView)findViewById(R.id.loop_view_month);
            mLoopViewTerm = (LoopView)findViewById(R.id.loop_view_term);
            mLoopViewYear = (LoopView)findViewById(R.id.loop_view_year);
            mTvCancel = (TextView)findViewById(R.id.tv_cancel);
            mTvSure =  (TextView)findViewById(R.id.tv_sure);

            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);

            // Starts in day mode with only the day picker visible, before any term data has
            // loaded.
            llDayPicker.setVisibility(View.VISIBLE);
            mLoopViewWeek.setVisibility(View.GONE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);

            mGson = new Gson();

            // Builds the day wheel now so getDaySelectTime has a wheel to read even before any tab
            // is chosen.
            initDayPicker();
        }

        /**
         * Fetches the term list and start date with an empty POST body, fills the term, month and
         * year wheels, then switches to the wheel for position. The switch happens only inside the
         * success branch. If the status is not 200, the data check fails, the user is not logged
         * in or the request fails, the visible wheel and type stay as they were.
         */
        private void getInitDate(final int position){
            HashMap map =  new HashMap();
            ToolsUtil.needLogicIsLoginForPost(getContext(), Api.TERM,map , new IsLoginCallback() {
                @Override
                public void login(String result) {
                    TermReponseBean mBean = mGson.fromJson(result,TermReponseBean.class);
                    if(mBean.getStatus() == 200){
                        TermReponseBean.DataBean mData  =  mBean.getData();
                        if(StringUtils.isNotNull(mData)){
                            mTermList = mData.getTermList();
                            String initDate = mData.getInitDate();//开始时间

                            List<String> sList = new ArrayList<>();
                            for (TermBean tList: mTermList){
                                sList.add(tList.getTermname());
                            }

                            // Term names keep response order; the wheel does not wrap and starts
                            // on the last term.
                            mLoopViewTerm.setData(sList);
                            mLoopViewTerm.setCanLoop(false);
                            mLoopViewTerm.setInitPosition(sList.size() - 1);



                            // initDate is the earliest date the month and year wheels may offer.
                            initMonthAndYear(initDate);

                            // Runs last so the chosen wheel is shown only after all three wheels
                            // hold the new data.
                            setSelectPosition(position);

                        }
                    }
                }
                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String result) {
                    Log.e("TAG", "getSchoolInitDate: " + result);
                }
            });

        }

        private void initMonthAndYear(String initDate){
            // The month range runs from initDate to today, both as yyyy-MM-dd strings, and the
            // newest month is preselected.
            mMonthStrList = getMonthBetweenDates(initDate, new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));

            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);
            mLoopViewMonth.setInitPosition(mMonthStrList.size() - 1);


            // The year wheel spans the start year to the current year. For example, start 2019 and
            // now 2021 give 2019年, 2020年, 2021年, with the last one preselected.
            int cYear = Calendar.getInstance().get(Calendar.YEAR);
            int sYear = GetYear(initDate);



            sYearStrList = new ArrayList<>();

            Log.i("TAG","当前年份："+cYear + "返回年份：" + sYear);

            // When initDate falls after the current year, the year list stays empty.
            if(cYear >= sYear){
                for(int i = sYear;i <= cYear; i++){
                    sYearStrList.add(i+"年");
                }
            }

            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);
            mLoopViewYear.setInitPosition(sYearStrList.size() - 1);

        }



        //从日期字符串中获取年份
        private int GetYear(String date) {
            // Parses a yyyy-MM-dd string and reformats it as a four-digit year; if parsing fails,
            // the default "0" is kept and 0 is returned.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            String year = "0";

            try {

               year = formatter.format(timeFormat(date));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Integer.parseInt(year);
        }

        //按月份获取日期数组
        public List<String> getMonthBetweenDates(String minDate, String maxDate) {
            // Lists every month the range touches, labelled yyyy年MM月. min moves to day 1 and max
            // to day 2 of their months, so the loop reaches max's own month. For example,
            // 2019-09-15 to 2020-01-10 becomes 2019-09-01 to 2020-01-02 and yields five labels,
            // 2019年09月 through 2020年01月. Both dates are parsed before the loop, so a parse failure
            // returns an empty list.
            ArrayList<String> result = new ArrayList<String>();
            Calendar min = Calendar.getInstance();
            Calendar max = Calendar.getInstance();
            try {
                min.setTime(timeFormat(minDate));
                min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                max.setTime(timeFormat(maxDate));
                max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);
                while (min.before(max)) {
                    result.add(format(min.getTime(), "yyyy年MM月"));
                    min.add(Calendar.MONTH, 1);
                }
            } catch (ParseException e) {
            }


            return result;
        }

        /**
         * 初始化日选择器[日期滚轮：年，月，日]
         */
        public  void initDayPicker(){

            // Reads today's date and time to preselect them in a new year-month-day WheelTime
            // built inside llDayPicker.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int iYear = calendar.get(Calendar.YEAR);
            int iMonth = calendar.get(Calendar.MONTH);
            int iDay = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

                wheelTime = new WheelTime(llDayPicker, TimePickerView.Type.YEAR_MONTH_DAY, true);

            // Years run from 2019 up to the current year.
            setRange(2019,iYear);

            wheelTime.setPicker(iYear, iMonth, iDay, hour, min);//初始化本地时间

            // The wheels stop at their ends instead of wrapping.
            wheelTime.setCyclic(false);


        }

        public String getDaySelectTime(){

            // Returns the wheel's date text; in day mode onClick uses this one string as start,
            // end and, with the weekday appended, the label.
            return wheelTime.getTime();

        }

        /**
         * 设置可选年份范围
         *
         * @param start
         * @param end
         */
        public  void setRange(int start,int end){

            wheelTime.setStartYear(start);
            wheelTime.setEndYear(end);
        }

        /**
         * 设置选中的年、月、日
         */
        public  void setRange(int start,int end,int v){

            wheelTime.setPicker(start,end,v);
        }

        /**
         * 设置选中的年、月、日、时、分
         */
        public  void setRange(int start,int end,int v,int f,int x){

            wheelTime.setPicker(start,end,v,f,x);
        }

        private String format(Date date, String dateFormat) {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            return format.format(date);
        }

        public Date timeFormat(String time) throws ParseException {
            // Accepts only yyyy-MM-dd and throws ParseException otherwise; GetYear and
            // getMonthBetweenDates catch that exception.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date =  sdf.parse(time);
            return date;
        }

        public Builder setSelectType(int position) {
            // Selects the tab in code as well, so setList must already have added at least
            // position + 1 tabs; the term request then runs and switches the wheel when it
            // answers.
            selectTabType(position, true);
            return this;
        }


        public Builder setList( List<String> list){
            mTitleList = list;
            // Existing tabs are cleared first, so a second call replaces the titles; the selection
            // listener is attached only when the list passes the null check.
            mXTabLayout.removeAllTabs();
            if(StringUtils.isNotNull(mTitleList)){
                for (String itta:mTitleList){
                    mXTabLayout.addTab(mXTabLayout.newTab().setText(itta));
                }
                mXTabLayout.addOnTabSelectedListener(this);
            }
            return this;

        }

        public Builder setWeekList( List<PerformanceWeekBean> list){
            mList = list;
            // Labels come from each bean's result text in list order, so onClick can index mList
            // by wheel position; the latest week is preselected.
            List<String> sList = new ArrayList<>();
            for(PerformanceWeekBean itl :mList){
                sList.add(itl.getResult());
            }
            mLoopViewWeek.setData(sList);
            mLoopViewWeek.setCanLoop(false);
            mLoopViewWeek.setInitPosition(sList.size() - 1);


            return this;
        }

        public Builder setListener(OnListener Listener) {
            mListener = Listener;
            return this;
        }

        /**
         * 设置自动关闭
         */
        public Builder setAutoDismiss(boolean aBoolean) {
            this.mAutoDismiss = aBoolean;
            return this;
        }



        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // User tab changes re-run the term request; the tab is already selected, so it is not
            // selected again.
            selectTabType(tab.getPosition(),false);
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onClick(View v) {

            // With auto-dismiss on, the dialog closes before the choice is reported; with it off,
            // Cancel still closes it but Sure leaves it open.
            if (mAutoDismiss) dismiss();

            if(v == mTvCancel){
                dismiss();
            }else if(v == mTvSure){
                if(mListener!= null){
                    // Each branch reads only the wheel for the current type and reports start
                    // date, end date, label and the type code.
                    if(type == 0){
                        //日
                        String time = getDaySelectTime();
                        // Day mode reports the same date as start and end, with the weekday text
                        // appended for the label.
                        String week = TimeUtil.getWeek(time);

                        mListener.onSelected(this.getDialog(),time,time,time + week,0);

                    }else if(type == 1){
                        //周
                        int position = mLoopViewWeek.getSelectedItem();
                        PerformanceWeekBean bean = mList.get(position);
                        mListener.onSelected(this.getDialog(),bean.getMonday(),bean.getSunday(),bean.getResult(),1);
                    }else if(type == 2){
                        //月
                        int position = mLoopViewMonth.getSelectedItem();
                        String ssm = mMonthStrList.get(position);
                        // Splits a label such as 2020年03月 at 年: the year is 2020, and the text
                        // between 年 and the final 月 gives month 3.
                        int year = Integer.parseInt(ssm.substring(0,ssm.indexOf("年")));
                        int month = Integer.parseInt(ssm.substring(ssm.indexOf("年") + 1, ssm.length() - 1));
                        Log.e("TAG", "选择year" + year + ",month:" + month);


                        // The month goes in as month - 1, so March is passed as 2; the first and
                        // last days formatted by TimerUtil become start and end.
                        String time = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(year, month - 1));
                        String time2 = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(year, month - 1));

                        Log.e("TAG", "选择time" + time + ",month:" + time2);

                        mListener.onSelected(this.getDialog(),time,time2,ssm,2);
                    }else if(type == 3){
                        //学期
                        int position = mLoopViewTerm.getSelectedItem();
                        // The term's start and end times are passed on as the server sent them.
                        TermBean bean = mTermList.get(position);
                        mListener.onSelected(this.getDialog(),bean.getStarttime(),bean.getEndtime(),bean.getTermname(),3);
                    }else if(type == 4){
                        //年
                        int po = mLoopViewYear.getSelectedItem();
                        String yn = sYearStrList.get(po);
                        // Drops the trailing 年, so 2020年 gives 2020-01-01 to 2020-12-31.
                        String yTime = yn.substring(0,yn.length() - 1) + "-01-01";
                        String yTime2 = yn.substring(0,yn.length() - 1) + "-12-31";
                        mListener.onSelected(this.getDialog(),yTime,yTime2,yn,4);
                    }
                }
            }
        }

        /**
         * 当前选中
         */
        public void selectTabType(int type, boolean who) {
            // who is true for calls from code, which must also move the tab highlight, and false
            // for user taps, where the tab is already selected.
            if(who){
                mXTabLayout.getTabAt(type).select();
            }
            getInitDate(type);
        }

        /**
         * Shows only the wheel for type and stores type for onClick; values outside 0 to 4 change
         * nothing. Choosing day mode rebuilds the day wheel, which resets it to today.
         */
        public void setSelectPosition(int type) {
            if(type == 0){
                this.type = 0;
                llDayPicker.setVisibility(View.VISIBLE);
                initDayPicker();
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(type == 1){
                this.type = 1;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(type == 2){
                this.type = 2;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(type == 3){
                this.type = 3;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(type == 4){
                this.type = 4;
                llDayPicker.setVisibility(View.GONE);
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called from Sure; dialog is this builder's dialog, which is still open when auto-dismiss is
     * off.
     */
    public interface OnListener {

        /**
         *  value：0 日
         *  value：1 周
         *  value：2 月
         *  value：3 学期
         *  value：4 年
         */
        void onSelected(BaseDialog dialog, String StartTime, String EndTime, String Name, int value);

    }

}
