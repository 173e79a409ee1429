/*
 * Shows a period picker with tabs for week, month, term and year, each backed by its own wheel,
 * and returns the chosen period's start date, end date and label through OnListener. The caller
 * supplies the tab titles through setList and the week entries through setWeekList. The
 * constructor itself posts a request for the school's start date and term list; the reply fills
 * the term wheel and, through initMonthAndYear, the month and year wheels. The type field, changed
 * by tab selection, decides which wheel is visible and which branch of onClick builds the result.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PreWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TermBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.TermReponseBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TimePickerTabDialog {

    public interface OnListener {
        void onSelected(BaseDialog dialog,String startTime,String endTime,String title);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements XTabLayout.OnTabSelectedListener,View.OnClickListener {
        private boolean mAutoDismiss = true;
        private OnListener mListener;
        private XTabLayout mXTabLayout;
        private LoopView mLoopViewWeek;
        private LoopView mLoopViewMonth;
        private LoopView mLoopViewTerm;
        private LoopView mLoopViewYear;
        private Gson mGson;

        private TextView mTvCancel;
        private TextView mTvSure;

        //滚轮上的数据
        private List<PreWeekBean> mList;//周
        private List<String> mMonthStrList;//月
        private List<TermBean> mTermList;//学期
        private List<String> sYearStrList;//年

        private int type;//0周，1月，2学期，3学年

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_time_picker_tab);
            mXTabLayout = (XTabLayout) this.findViewById(R.id.xtab_layout);
            mLoopViewWeek= (LoopView) findViewById(R.id.loop_view_week);
            mLoopViewMonth= (LoopView) findViewById(R.id.loop_view_month);
            mLoopViewTerm= (LoopView) findViewById(R.id.loop_view_term);
            mLoopViewYear= (LoopView) findViewById(R.id.loop_view_year);

            mTvCancel= (TextView) findViewById(R.id.tv_cancel);
            mTvSure= (TextView) findViewById(R.id.tv_sure);

            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);

            // Starts on the week tab, matching tab position 0, so the week wheel is the only
            // visible one before any tab event.
            type=0;
            mLoopViewWeek.setVisibility(View.VISIBLE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);
            mGson=new Gson();
            // The term, month and year wheels stay empty until this request succeeds; confirming
            // on one of those tabs before then reports nothing.
            getInitDate();
        }

        /**
         * Sends an empty parameter map; only a status-200 reply that carries data updates the
         * wheels, and any other reply leaves the term, month and year lists null.
         */
        private void getInitDate(){
            Map<String,Object> map=new HashMap();
            ToolsUtil.needLogicIsLoginForPost(getContext(), "https://edu.example:32070/getSchoolInitDate", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    TermReponseBean termReponseBean= mGson.fromJson(returnStr,TermReponseBean.class);
                    if (termReponseBean.getStatus()== 200) {
                        TermReponseBean.DataBean dataBean = termReponseBean.getData();
                        if (StringUtils.isNotNull(dataBean)){
                            mTermList=dataBean.getTermList();
                            String startDate=dataBean.getInitDate();

                            List<String> termStrList=new ArrayList<>();
                            // Term names are shown in server order, and the last index is passed
                            // as the wheel's initial position.
                            for (TermBean t:mTermList){
                                termStrList.add(t.getTermname());
                            }
                            mLoopViewTerm.setData(termStrList);
                            mLoopViewTerm.setCanLoop(false);
                            mLoopViewTerm.setInitPosition(termStrList.size()-1);

                            // initDate is expected in yyyy-MM-dd form, the pattern that timeFormat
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
                    Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Months run from the start date to today, both formatted as yyyy-MM-dd, and years run
         * from the start date's year to the current year, each followed by 年. As with the term
         * wheel, both wheels are given the last index, the most recent period, as their initial
         * position.
         */
        private void initMonthAndYear(String startDate){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date=new Date(System.currentTimeMillis());
            String nowTime=simpleDateFormat.format(date);
            mMonthStrList =getMonthBetweenDates(startDate,nowTime);
            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);
            mLoopViewMonth.setInitPosition(mMonthStrList.size()-1);

            int mYear= Calendar.getInstance().get(Calendar.YEAR);
            //获取开始年份
            int starYear=GetYear(startDate);
            sYearStrList =new ArrayList<>();
            Log.i("TAG","当前年份：" +mYear+"返回年份："+starYear);
            // If the start year is after the current year, the year list stays empty.
            if(mYear >= starYear){
                for (int i = starYear; i <= mYear; i++) {
                    sYearStrList.add(i+"年");
                }
            }
            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);
            mLoopViewYear.setInitPosition(sYearStrList.size()-1);

        }

        /**
         * Reformats a yyyy-MM-dd string to its year; if parsing throws ParseException, the default
         * "0" is kept and 0 is returned.
         */
        private int GetYear(String time) {
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy");
            String s="0";
            try {
                s=sdf.format(timeFormat(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return Integer.parseInt(s);
        }

        /**
         * 两个日期之间所有的月
         * @param minDate 最小日期
         * @param maxDate 最大日期
         */
        public  List<String> getMonthBetweenDates(String minDate,String maxDate){
            ArrayList<String> result = new ArrayList<String>();

            // Both dates are parsed before the loop, so a ParseException on either one returns an
            // empty list.
            try {
                //将开始日期保存到分量中
                Calendar min = Calendar.getInstance();
                Calendar max = Calendar.getInstance();
                min.setTime(timeFormat(minDate));
                // The start is pinned to day 1 of its month and the end to day 2 of its month, and
                // the loop adds one month to the start for as long as it is before the end, so the
                // end month is also emitted. For example, a start in March with today in May gives
                // March, April and May; with the end on day 1, May would be dropped.
                min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                //将结束日期保存到分量中
                max.setTime(timeFormat(maxDate));
                max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);

                Calendar curr = min;
                while (curr.before(max)) {
                    result.add(format(curr.getTime(),"yyyy年MM月"));
                    curr.add(Calendar.MONTH, 1);
                }

            } catch (ParseException e) {
            }
            return result;
        }

        private String format(Date time, String s) {
            SimpleDateFormat formatter = new SimpleDateFormat(s);
            String dateString = formatter.format(time);
            return dateString;
        }

        /**
         * Throws ParseException for text that does not begin with a yyyy-MM-dd date.
         */
        public  Date timeFormat(String day) throws ParseException {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse(day);
            return date;
        }

        List<String> mTitleList;
        /**
         * Replaces all tabs with one tab per title and registers this Builder for tab events;
         * titles must be in week, month, term, year order, because onTabSelected maps positions 0
         * to 3 to those types.
         */
        public Builder setList(List<String> list){
            mTitleList=list;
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
         * Week labels come from getResult, and the wheel starts on the last entry; the same list
         * is read back by position on confirm, so the wheel index and the list index line up.
         */
        public Builder setWeekList(List<PreWeekBean> list){
            mList=list;
            List<String> weekStrList=new ArrayList<>();
            for (PreWeekBean w:mList){
                weekStrList.add(w.getResult());
            }
            mLoopViewWeek.setData(weekStrList);
            mLoopViewWeek.setCanLoop(false);
            mLoopViewWeek.setInitPosition(weekStrList.size()-1);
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
            // Positions above 3 leave type and the visible wheel unchanged.
            int position=tab.getPosition();
            if (position==0){
                type=0;
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if (position==1){
                type=1;
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if (position==2){
                type=2;
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if (position==3){
                type=3;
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
            // With auto-dismiss on, the dialog closes before the result is delivered; Cancel
            // always closes it.
            if (mAutoDismiss) {
                dismiss();
            }
            if (view==mTvCancel){
                dismiss();
            }else if (view==mTvSure && mListener!=null){
                // Tabs whose wheels depend on the start-date request are ignored while their lists
                // are still null; the week tab relies on setWeekList having been called.
                if ((type==1 && mMonthStrList==null) || (type==2 && mTermList==null) || (type==3 && sYearStrList==null)){
                    return;
                }
                if (type==0){
                    // The week entry's Monday and Sunday become the range, and its label becomes
                    // the title.
                    int weekPosition=mLoopViewWeek.getSelectedItem();
                    PreWeekBean weekBean=mList.get(weekPosition);
                    mListener.onSelected(getDialog(),weekBean.getMonday(),weekBean.getSunday(),weekBean.getResult());
                }else if (type==1){
                    int monthPostion=mLoopViewMonth.getSelectedItem();
                    String showStr=mMonthStrList.get(monthPostion);
                    // Splits a label of the form yyyy年MM月 at 年 and drops the trailing 月; for
                    // example, a month part of 04 yields month 4. TimerUtil then gives that
                    // month's first and last days, formatted as year-month-day.
                    int index_year=showStr.indexOf("年");
                    int year=Integer.parseInt(showStr.substring(0,index_year));
                    int month=Integer.parseInt(showStr.substring(index_year+1,showStr.length()-1));
                    String startTime= TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(year,month));
                    String endTime=TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(year,month));
                    mListener.onSelected(getDialog(),startTime,endTime,showStr);
                }else if (type==2){
                    int termPosition=mLoopViewTerm.getSelectedItem();
                    TermBean termBean=mTermList.get(termPosition);
                    // Term start, end and name are passed through as the server sent them.
                    mListener.onSelected(getDialog(),termBean.getStarttime(),termBean.getEndtime(),termBean.getTermname());
                }else if (type==3){
                    int yearPosition=mLoopViewYear.getSelectedItem();
                    String showStr=sYearStrList.get(yearPosition);
                    // Drops the trailing 年 and spans the whole calendar year by appending -01-01
                    // and -12-31 to the year digits.
                    String startTime=showStr.substring(0,showStr.length()-1)+"-01"+"-01";
                    String endTime=showStr.substring(0,showStr.length()-1)+"-12"+"-31";
                    mListener.onSelected(getDialog(),startTime,endTime,showStr);
                }
            }

        }
    }


}
