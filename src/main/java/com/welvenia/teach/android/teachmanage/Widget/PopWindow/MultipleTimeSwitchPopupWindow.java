/*
 * A full-width dialog anchored to the bottom of the screen that lets the user pick a time range by
 * day, week, month, term or year, then reports the chosen label and its start and end dates
 * through OnTimeSelectListener. The caller sets the start tab, the fetch flag and the listener,
 * then shows the dialog. onCreateView builds a five-page pager of MultipleTimeSwitchFrag pages and
 * reads today's year and month. When fetching is enabled it posts two requests whose responses
 * fill the GradeTarget lists, and setUpData then pushes each list with a preselected index into
 * its page. Tapping ensure turns the current page's selection into date strings.
 */
package com.welvenia.teach.android.teachmanage.Widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.MultipleTimeSwitchFrag;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.InitSchoolBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.InitSchoolData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekData;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net.Api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the option lists, the selected indexes and the raw server beans as fields, because the
 * network callbacks, the page listener and onClick all read the same state at different times.
 */
public class MultipleTimeSwitchPopupWindow extends DialogFragment implements View.OnClickListener {
    String startTime;
    String endTime;
    /**
     * The list order sets the tab positions 0 to 4, which onPageSelected and onClick rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, shown in the same order as mFragments.
     */
    private String[] titles = new String[]{"日", "周", "月", "学期", "年"};
    private TabFragmentAdapter tabFragmentAdapter;
    private Calendar calendar;
    /**
     * year, month and weeks are set by initBasicTime, and month is 1-based (January is 1).
     */
    private int year;
    private int month;
    private int weeks;
    private MultipleTimeSwitchFrag dayFrag;
    private MultipleTimeSwitchFrag weekFrag;
    private MultipleTimeSwitchFrag monthFrag;
    private MultipleTimeSwitchFrag termFrag;
    private MultipleTimeSwitchFrag yearFrag;
    private Activity aty;
    /**
     * The page index shown first, read by initView, so setSwitchType must be called before the
     * view is created.
     */
    private int type;
    private XTabLayout xtabLayout;
    private Context context;
    /**
     * Raw week beans, kept so onClick can index them by a weekList sid, since setWeekData uses
     * each position as the sid.
     */
    private List<PerformanceWeekBean> performanceWeekList = new ArrayList<>();
    /**
     * Raw term beans, indexed in onClick by termList sids, which are positions for the same
     * reason.
     */
    private List<InitSchoolBean.TermBean> schoolTermList = new ArrayList<>();

    GsonUtil gsonUtil = GsonUtil.getInstance();
    String schoolInitTime;
    /**
     * Stays 0 until the school-init response is parsed, and getYearData adds nothing while it is
     * 0.
     */
    int schoolInitYear;
    int schoolInitMonth;
    List<GradeTarget> yearMonthData = new ArrayList<>();
    List<GradeTarget> yearData = new ArrayList<>();
    /**
     * Filled by getYearData and read by getYearMothData, so year data must be built before month
     * data.
     */
    List<Integer> yearRange =  new ArrayList<>();
    List<GradeTarget> weekData = new ArrayList<>();
    /**
     * Month numbers as strings that onClick compares against the chosen month to pick a last day
     * of 31 or 30.
     */
    String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    String[] months_little = {"4", "6", "9", "11"};
    List<GradeTarget> weekList = new ArrayList<>();
    List<GradeTarget> termList = new ArrayList<>();
    /**
     * Preselected positions in each list, set by setUpData and pushed again whenever a page is
     * selected.
     */
    private int yearMonthNum;
    private int weekNum;
    private int termNum;
    private int yearNum;

    OnTimeSelectListener timeSelectListener;
    /**
     * One-shot fetch flag, cleared after the requests start. getYearData and getYearMothData
     * append without clearing, so each fetch adds its entries on top of any from an earlier fetch.
     */
    boolean isRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去除title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With zero decor padding and a MATCH_PARENT width, the white window spans the full screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        View view = inflater.inflate(R.layout.multiple_time_switch_pop_window, container, false);
        Log.e("TAG","执行onCreate");
        // The views and fragments must exist before the requests start, because both callbacks end
        // in setUpData, which calls setData on the fragments.
        initView(view);
        // Runs before the requests because the year and month lists are bounded by the current
        // year and month.
        initBasicTime();
        if(isRequest){
            requestSchoolInitData();
            requestData();
          isRequest = false;
        }
        return view;
    }

    private void setUpData() {
        Log.e("TAG","执行setUpData");

        // Each list preselects its last entry; empty lists are skipped. This runs after both the
        // week response and the school-init response, which fills month, year and term lists.
        if (!weekList.isEmpty()) {
            // getNumFormList looks up the last entry's sid. Week sids equal positions, so with
            // sids "0", "1", "2" the last sid "2" maps back to index 2.
            weekNum = getNumFormList(weekList, weekList.get(weekList.size()-1).getSid());
            weekFrag.setData(weekList, weekNum);
        }

        if (!yearMonthData.isEmpty()) {
            // Months are matched by label instead, for example "2020年3月", and the first entry with
            // that label is taken.
            yearMonthNum = getYearMonthNum(yearMonthData, yearMonthData.get(yearMonthData.size()-1).getSname());
            monthFrag.setData(yearMonthData, yearMonthNum);
        }

        if (!yearData.isEmpty()) {
            yearNum = getNumFormList(yearData,yearData.get(yearData.size()-1).getSid());
            yearFrag.setData(yearData, yearNum);
        }

        if (!termList.isEmpty()) {
            termNum = getNumFormList(termList,termList.get(termList.size()-1).getSid());
            termFrag.setData(termList, termNum);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Posts an empty parameter map. On success, setSchoolInitData, getYearData and getYearMothData
     * must run in that order, because each step uses the previous step's output.
     */
    private void requestSchoolInitData() {
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getContext(), Api.SCHOOL_INIT_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                InitSchoolData initSchoolData = gsonUtil.fromJson(data, InitSchoolData.class);
                if (initSchoolData != null) {
                    InitSchoolBean initSchoolBean = initSchoolData.getData();
                    if (initSchoolBean != null) {
                        String initDate = initSchoolBean.getInitDate();
                        setSchoolInitData(initDate);
                        getYearData();
                        getYearMothData();



                        // The raw term list is kept so that onClick can read start and end times
                        // by the selected sid.
                        schoolTermList = initSchoolBean.getTermList();
                        if (StringUtils.isNotNull(schoolTermList)) {
                            setTermData(schoolTermList);
                        }
                        setUpData();
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Both request failures show the server message as a toast and leave the lists as
                // they were.
                MyApp.getApp().ShowToast(errorMsg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        // Fetches the week list for the week tab. setUpData runs only when the returned list is
        // non-empty.
        ToolsUtil.needLogicIsLoginForPost(getContext(), Api.PERFORMANCE_GET_WEEK, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                PerformanceWeekData performanceWeekData  = gsonUtil.fromJson(data, PerformanceWeekData.class);
                if(performanceWeekData!=null){
                    performanceWeekList = performanceWeekData.getData();
                    Log.e("TAG","popupwindow data"+(performanceWeekList == null ? 0 : performanceWeekList.size()));
                    if (StringUtils.isNotNull(performanceWeekList)) {
                        setWeekData(performanceWeekList);
                        setUpData();
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getApp().ShowToast(errorMsg);
            }

            @Override
            public void noLogin() {
            }
        });
    }



    private void initView(View view) {
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvEnsure = (TextView) view.findViewById(R.id.tv_ensure);
        tvCancle.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);

         xtabLayout = (XTabLayout) view.findViewById(R.id.xtab_layout);
        ExtendedViewPager viewPager = (ExtendedViewPager) view.findViewById(R.id.viewpager);

        // The argument given to each page is its type code from 1 to 5, in tab order.
        dayFrag = MultipleTimeSwitchFrag.newInstance(1);
        weekFrag = MultipleTimeSwitchFrag.newInstance(2);
        monthFrag = MultipleTimeSwitchFrag.newInstance(3);
        termFrag = MultipleTimeSwitchFrag.newInstance(4);
        yearFrag = MultipleTimeSwitchFrag.newInstance(5);
        mFragments.clear();
        mFragments.add(dayFrag);
        mFragments.add(weekFrag);
        mFragments.add(monthFrag);
        mFragments.add(termFrag);
        mFragments.add(yearFrag);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getChildFragmentManager(), context);
        // Keeps all five pages alive, so that setData calls from the callbacks reach pages that
        // are attached even when they are off screen.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Swiping is disabled, so pages change only when a tab is tapped.
        viewPager.setAllowedSwipeDirection(SwipeDirection.none);
        viewPager.setAdapter(tabFragmentAdapter);
        // The start page is set before setupWithViewPager, so the selected tab matches type.
        viewPager.setCurrentItem(type);
        xtabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each time a page is selected its list and preselected index are pushed to it
                // again. Position 0, the day page, gets no list here.
                MultipleTimeSwitchFrag currentFragment = (MultipleTimeSwitchFrag) tabFragmentAdapter.getItem(position);
                if (position == 1) {

                    Log.e("TAG", "size" + weekData.size() + "weekNum:" + weekNum);
                    currentFragment.setData(weekList, weekNum);


                } else if (position == 2) {

                    Log.e("TAG", "size" + yearMonthData.size() + "numFormList:" + yearMonthNum);

                    currentFragment.setData(yearMonthData, yearMonthNum);


                } else if (position == 3) {
                    Log.e("TAG", "size" + termList.size() + "numFormList:" + termNum);

                    currentFragment.setData(termList, termNum);

                } else if (position == 4) {
                    Log.e("TAG", "size" + yearData.size() + "numFormList:" + yearNum);
                    currentFragment.setData(yearData, yearNum);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    public void setSwitchType(int type) {
        Log.e("TAG","执行setSwitchType");
        this.type = type;
    }

    /**
     * Sets the alpha of the host activity's window, from 0.0 to 1.0. The cancel path restores it
     * to 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Only year, month and the week of the year are kept. day, hour and minute are read but stay
     * local.
     */
    public void initBasicTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;


        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
    }


    /**
     * Linear search by sid that returns the first matching index. A null or empty list, or no
     * match, returns 0, which cannot be told apart from a match on the first item.
     */
    private int getNumFormList(List<GradeTarget> dataList, String data) {
        int num = 0;
        if (dataList != null && dataList.size() > 0) {
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                if (dataList.get(i).getSid().equals("" + data)) {
                    num = i;
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Same search as getNumFormList, but it matches on the label (getSname) instead of the sid.
     */
    private int getYearMonthNum(List<GradeTarget> dataList, String data) {
        int num = 0;
        if (dataList != null && dataList.size() > 0) {
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                if (dataList.get(i).getSname().equals("" + data)) {
                    num = i;
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Adds months 1 to 12 for each year in yearRange, but only up to the current month for the
     * current year. With a start year of 2019 and today in March 2020 it adds 2019年1月 to 2019年12月,
     * then 2020年1月 to 2020年3月, 15 entries. The sid is the year index plus the month number.
     */
    public void getYearMothData() {
        if (yearRange != null && yearRange.size() > 0) {
            for (int i = 0; i < yearRange.size(); i++) {
                if (yearRange.get(i) == year) {
                    for (int j = 1; j <= month; j++) {
                        String text = String.valueOf(yearRange.get(i)) + "年" + j + "月";
                        GradeTarget gradeTarget = new GradeTarget("" + (i +j),text);
                        yearMonthData.add(gradeTarget);
                    }
                } else {
                    for (int j = 1; j <= 12; j++) {
                        String text = String.valueOf(yearRange.get(i)) + "年" + j + "月";
                        GradeTarget gradeTarget = new GradeTarget("" + (i +j), text);
                        yearMonthData.add(gradeTarget);
                    }
                }

            }
        }


    }

    /**
     * Adds one entry per year from the school start year to the current year, both included, with
     * the year itself as the sid. If the start year is later than the current year, nothing is
     * added.
     */
    public void getYearData() {
        if (schoolInitYear != 0) {
            for (int i = schoolInitYear; i <= year; i++) {
                String text = i + "年";
                yearRange.add(i);
                GradeTarget gradeTarget = new GradeTarget(""+i, text);
                yearData.add(gradeTarget);
            }
        }


    }

    /**
     * Builds one label per week from 1 to weeks of the current year. It expects WeekDateUtils to
     * return dash-separated dates with at least three parts, the month and day being the second
     * and third.
     */
    public void getWeekData() {
        for (int i = 1; i <= weeks; i++) {
            String startDayOfWeekNo = WeekDateUtils.getStartDayOfWeekNo(year, i);
            String endDayOfWeekNo = WeekDateUtils.getEndDayOfWeekNo(year, i);

            String[] startSplit = startDayOfWeekNo.split("-");

            String startTime = startSplit[1] + "月" + startSplit[2] + "日";

            String[] endSplit = endDayOfWeekNo.split("-");

            String endTime = endSplit[1] + "月" + endSplit[2] + "日";


            String text = year + "年第" + i + "周(" + startTime + "-" + endTime + ")";
            GradeTarget gradeTarget = new GradeTarget(""+i, text);
            weekData.add(gradeTarget);
        }
    }


    /**
     * On ensure the dialog is dismissed first, and then the current page's selection is read. The
     * day tab uses one time for both start and end. The other tabs parse the selected sid as an
     * int and use it as selectId.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ensure:
                dismiss();
                MultipleTimeSwitchFrag fragment = (MultipleTimeSwitchFrag) tabFragmentAdapter.getCurrentFragment();
                String timeText = " ";

                int selectTabPossition = xtabLayout.getSelectedTabPosition();
                int selectId = 0;
                if (selectTabPossition == 0) {
                    timeText = fragment.getSelectTime();
                    startTime = timeText;
                    endTime = timeText;
                } else {
                    GradeTarget gradeTarget = fragment.getSelectItem();
                    timeText = gradeTarget.getSname();
                    String sid = gradeTarget.getSid();
                    selectId = Integer.parseInt(sid);

                    if (selectTabPossition == 1) {
                        // Week sids are positions in performanceWeekList, so the bean's Monday and
                        // Sunday give the range.
                        PerformanceWeekBean performanceWeekBean = performanceWeekList.get(selectId);
                        startTime = performanceWeekBean.getMonday();
                        endTime = performanceWeekBean.getSunday();
                    } else if (selectTabPossition == 2) {
//                        2020年1月
                      int currentYear = Integer.parseInt(timeText.substring(0,4));
                      // The year is the first four characters, and the month runs from index 5 to
                      // the last character. "2020年12月" has length 8, so substring(5, 7) gives
                      // "12".
                      int currentMonth = Integer.parseInt(timeText.substring(5, timeText.length() - 1));
                        Log.e("TAG",currentMonth + "month");
                        // Months are compared as strings. Those in months_big end on day 31, those
                        // in months_little end on day 30, and month 2 is handled on its own below.
                        for (int i = 0; i < months_big.length; i++) {
                            if(months_big[i].equals("" + currentMonth)) {
                                startTime = currentYear + "-" + TimeUtil.getFillZero(currentMonth) + "-01";
                                endTime = currentYear + "-" + TimeUtil.getFillZero(currentMonth) + "-31";
                            }
                        }
                        for (int i = 0; i < months_little.length; i++) {
                            if(months_little[i].equals("" + currentMonth)) {
                                startTime = currentYear + "-" + TimeUtil.getFillZero(currentMonth) + "-01";
                                endTime = currentYear + "-" + TimeUtil.getFillZero(currentMonth) + "-30";
                            }
                        }
                        if(currentMonth == 2){
                            startTime = currentYear + "-02-01";
                            endTime = currentYear + "-02-28";
                        }
                    } else if (selectTabPossition == 3) {
                        // Term sids are positions in schoolTermList, so the bean's own start and
                        // end times give the range.
                        InitSchoolBean.TermBean termBean = schoolTermList.get(selectId);
                        startTime = termBean.getStarttime();
                        endTime = termBean.getEndtime();
                    } else if (selectTabPossition == 4) {
                        // A year label such as "2020年" gives 2020, which maps to the range from
                        // 01-01 to 12-31.
                        int currentYear = Integer.parseInt(timeText.substring(0,4));
                        startTime = currentYear + "-01-01";
                        endTime = currentYear + "-12-31";
                    }
                }
                Log.e("TAG", "TIME" + timeText+"startTime:"+startTime+"endTime:"+endTime);


                // The listener must have been set before ensure is tapped. selectType is the tab
                // position from 0 to 4, and selectId stays 0 on the day tab.
                timeSelectListener.onTimeSelect(timeText, startTime, endTime, selectId, xtabLayout.getSelectedTabPosition());
                break;

            case R.id.tv_cancle:
                dismiss();
                // Only the cancel path restores the host window alpha here. The ensure path leaves
                // it to the listener.
                backgroundAlpha(1f);
                break;
            default:
                break;
        }

    }


    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;

    }

    /**
     * Receives the display label, the start and end date strings, the selected sid as an int, and
     * the tab position.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String time, String startTime, String endTime, int selectId, int selectType);
    }

    /**
     * Rebuilds the week list from scratch, using each bean's result text as the label and its
     * position as the sid, so onClick can map a choice back into performanceWeekList.
     */
    public void setWeekData(List<PerformanceWeekBean> list) {
        weekList.clear();
        for (int i = 0; i < list.size(); i++) {
            String weekTime = list.get(i).getResult();
            GradeTarget gradeTarget = new GradeTarget(i + "", weekTime);
            weekList.add(gradeTarget);
        }
    }
    /**
     * Rebuilds the term list using the term name as the label and the list position, not the term
     * id, as the sid.
     */
    public  void setTermData(List<InitSchoolBean.TermBean> list){
        termList.clear();
        for (int i = 0; i < list.size(); i++) {
            InitSchoolBean.TermBean termBean = list.get(i);
            String termname = termBean.getTermname();
            termBean.getTermid();
            GradeTarget gradeTarget = new GradeTarget(i + "", termname);
            termList.add(gradeTarget);

        }
    }

    /**
     * Splits the date on '-' and expects at least two numeric parts. For example "2019-09-01"
     * gives the year 2019 and the month 9.
     */
    public void setSchoolInitData(String initDate) {
        this.schoolInitTime = initDate;
        String[] split = schoolInitTime.split("-");
        if (split != null && split.length > 0) {
            schoolInitYear = Integer.parseInt(split[0]);
            schoolInitMonth = Integer.parseInt(split[1]);

        }

    }
    /**
     * Must be set to true before the dialog is shown for onCreateView to fetch the week and school
     * data.
     */
    public void setRequestData( boolean isRequest){
        this.isRequest = isRequest;
    }
}
