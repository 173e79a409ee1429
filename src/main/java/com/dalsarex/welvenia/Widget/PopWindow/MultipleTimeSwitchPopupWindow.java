/*
 * A bottom-anchored dialog lets the user pick a time range by day, week, month, school term or
 * year, and reports the text label and start and end date strings to a listener. On view creation
 * it builds five tab pages, records the current year, month and week, and, if enabled, fires two
 * login-checked POST requests. One returns the school start date and term list, from which the
 * year, month and term choices are derived. The other returns the week choices. Both responses
 * meet in setUpData, which pushes each filled list, with its last entry preselected, into its
 * page. Confirming maps the chosen item back to concrete dates.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.InitSchoolBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.InitSchoolData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekData;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers set the starting tab with setSwitchType, the listener with setOnTimeSelectListener, and
 * the fetch flag with setRequestData before the view is created. The listener must be non-null by
 * the time the user confirms.
 */
public class MultipleTimeSwitchPopupWindow extends DialogFragment implements View.OnClickListener {

    /**
     * Holds the five pages in tab order: day, week, month, term, year. Their indexes match titles
     * and the tab positions tested in onClick and onPageSelected.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private XTabLayout xtabLayout;
    private TabFragmentAdapter tabFragmentAdapter;
    private MultipleTimeSwitchFrag dayFrag, weekFrag, monthFrag, termFrag, yearFrag;
    private String[] titles = {"日", "周", "月", "学期", "年"};
    private Context context;
    /**
     * Kept parallel to weekList. Each week item's sid is its index here, and onClick uses that
     * index to read the Monday and Sunday dates.
     */
    private List<PerformanceWeekBean> performanceWeekList = new ArrayList<>();
    OnTimeSelectListener timeSelectListener;
    /**
     * Kept parallel to termList in the same way. A term item's sid indexes this list for its start
     * and end times.
     */
    private List<InitSchoolBean.TermBean> schoolTermList = new ArrayList<>();
    /**
     * Set by setSchoolInitData. A schoolInitYear of 0 means no start date has arrived yet, and
     * getYearData then produces no years.
     */
    int schoolInitYear, schoolInitMonth;
    String schoolInitTime;
    /**
     * Filled by onClick just before the listener call and overwritten on every confirm.
     */
    String startTime, endTime;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window setup runs before inflating so the dialog shows with no title bar, sits at
        // the bottom of the screen, and spans the full width without decor padding.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.getDecorView().setPadding(0, 0, 0, 0);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        View view = inflater.inflate(R.layout.multiple_time_switch_pop_window, container, false);
        Log.e("TAG", "执行onCreate");
        initView(view);
        initBasicTime();
        // The flag is cleared after one fetch, so a later recreation of the view reuses the lists
        // already held in fields instead of requesting again.
        if(isRequest){
            requestSchoolInitData();
            requestData();
            isRequest = false;
        }
        return view;
    }

    /**
     * Index of the tab to open first, from 0 (day) to 4 (year). It is read only once, in initView.
     */
    private int type;

    /**
     * Runs from both response callbacks, so each list is pushed only when it is non-empty. If
     * weeks arrive first, this pushes weeks alone, and the school callback later calls it again.
     * If the school data arrives first, it waits, because its own call is guarded by weekList
     * being non-empty. For each list, it looks up the index of the last item, so the newest entry
     * starts selected.
     */
    private void setUpData() {
        Log.e("TAG", "执行setUpData");
        if (!weekList.isEmpty()) {
            weekNum = getNumFormList(weekList, weekList.get(weekList.size() - 1).getSid());
            weekFrag.setData(weekList, weekNum);
        }
        if (!yearMonthData.isEmpty()) {
            // Months are located by display name rather than sid. A month's sid is yearIndex plus
            // monthNumber, which can repeat across years.
            yearMonthNum = getYearMonthNum(yearMonthData, yearMonthData.get(yearMonthData.size() - 1).getSname());
            monthFrag.setData(yearMonthData, yearMonthNum);
        }
        if (!yearData.isEmpty()) {
            yearNum = getNumFormList(yearData, yearData.get(yearData.size() - 1).getSid());
            yearFrag.setData(yearData, yearNum);
        }
        if (!termList.isEmpty()) {
            termNum = getNumFormList(termList, termList.get(termList.size() - 1).getSid());
            termFrag.setData(termList, termNum);
        }
    }

    private Activity aty;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    GsonUtil gsonUtil = GsonUtil.getInstance();
    boolean isRequest;

    private void requestSchoolInitData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getContext(), "https://school-api.example:32070/service/getSchoolInitDate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // getYearData must run before getYearMothData, because the month list is built
                // from the yearRange that getYearData fills. Both depend on year and month from
                // initBasicTime, which runs earlier in onCreateView.
                InitSchoolData initSchoolData = (InitSchoolData) gsonUtil.fromJson(returnStr, InitSchoolData.class);
                if (initSchoolData != null) {
                    InitSchoolBean data = initSchoolData.getData();
                    if (data != null) {
                        String initDate = data.getInitDate();
                        setSchoolInitData(initDate);
                        getYearData();
                        getYearMothData();
                        schoolTermList = data.getTermList();
                        if(StringUtils.isNotNull(schoolTermList)){
                            setTermData(schoolTermList);
                        }
                        if (!weekList.isEmpty()) {
                            setUpData();
                        }
                    }

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                // A failed request only shows a toast. The affected lists stay as they were, and
                // their pages receive no data from this request.
                MyApp.getApp().ShowToast(error);
            }
        });
    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getContext(), "https://school-api.example:32070/service/performance/get/week", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PerformanceWeekData weekData = (PerformanceWeekData) gsonUtil.fromJson(returnStr, PerformanceWeekData.class);
                if (weekData != null) {
                    // The raw beans are kept so a confirmed week can later be resolved to its
                    // Monday and Sunday dates by index.
                    performanceWeekList = weekData.getData();
                    Log.e("TAG", "popupwindow data" + (performanceWeekList == null ? 0 : performanceWeekList.size()));
                    if (StringUtils.isNotNull(performanceWeekList)) {
                        setWeekData(performanceWeekList);
                        setUpData();
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getApp().ShowToast(error);
            }
        });
    }

    private void initView(View view) {
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_ensure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        xtabLayout = (XTabLayout) view.findViewById(R.id.xtab_layout);
        ExtendedViewPager viewPager = (ExtendedViewPager) view.findViewById(R.id.viewpager);

        // The arguments 1 to 5 follow the same order as titles. Tab position = argument − 1.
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
        // Keeping all five pages alive means switching tabs does not destroy a page and lose its
        // selection.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only by tapping a tab, which goes through
        // onPageSelected.
        viewPager.setAllowedSwipeDirection(SwipeDirection.none);
        viewPager.setAdapter(tabFragmentAdapter);//给ViewPager设置适配器
        viewPager.setCurrentItem(type);//从哪里来就去哪里
        xtabLayout.setupWithViewPager(viewPager);//将XTabLayout与ViewPager关联起来

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-sends the current list and preselected index whenever a tab is shown. This
                // also covers data that arrived before the page was ready. Position 0 (day) gets
                // nothing here.
                MultipleTimeSwitchFrag frag = (MultipleTimeSwitchFrag) tabFragmentAdapter.getItem(position);
                if (position == 1) {
                    Log.e("TAG", "size" + weekData.size() + "weekNum:" + weekNum);
                    frag.setData(weekList, weekNum);
                } else if (position == 2) {
                    Log.e("TAG", "size" + yearMonthData.size() + "numFormList:" + yearMonthNum);
                    frag.setData(yearMonthData, yearMonthNum);
                } else if (position == 3) {
                    Log.e("TAG", "size" + termList.size() + "numFormList:" + termNum);
                    frag.setData(termList, termNum);
                } else if (position == 4) {
                    Log.e("TAG", "size" + yearData.size() + "numFormList:" + yearNum);
                    frag.setData(yearData, yearNum);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Must be called before the view is created to take effect, since initView reads type only
     * once.
     */
    public void setSwitchType(int type) {
        Log.e("TAG", "执行setSwitchType");
        this.type = type;
    }
    /**
     * 设置窗口显示
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Sets the host activity window's alpha, from 0.0 (transparent) to 1.0 (opaque). It needs
        // the fragment to be attached, because getActivity() is used.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private int year, month, weeks;

    /**
     * month is stored 1-based (January = 1), matching the month numbers in the generated labels.
     * weeks is the current week of the year under the default locale's week rules.
     */
    public void initBasicTime() {
        Calendar calendar = Calendar.getInstance();      //获取当前的年月日信息
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        weeks = calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 获取list中某项的位置
     */
    private int getNumFormList(List<GradeTarget> oneData, String findNum) {
        if (null != oneData && oneData.size() > 0) {
            int size = oneData.size();
            for (int i = 0; i < size; i++) {
                GradeTarget item = oneData.get(i);
                if (item.getSid().equals("" + findNum)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private int getYearMonthNum(List<GradeTarget> list, String findName) {
        if (null != list && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                GradeTarget item = list.get(i);
                if (item.getSname().equals("" + findName)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * yearRange holds the plain year numbers, parallel to yearData. The four *Num fields are the
     * preselected indexes sent to the pages.
     */
    List<GradeTarget> yearMonthData = new ArrayList<>();
    List<GradeTarget> yearData = new ArrayList<>();
    List<Integer> yearRange = new ArrayList<>();
    private int yearNum, weekNum, yearMonthNum, termNum;

    /**
     * Emits every month from January of each year in yearRange. The current year stops at the
     * current month. Example: school start 2022 and today in May 2023 gives 2022年1月 to 2022年12月,
     * then 2023年1月 to 2023年5月, 17 items. The month 2023年3月 (year index 1) gets sid "4".
     */
    public void getYearMothData() {
        String month;
        yearMonthData.clear();
        if (yearRange != null && yearRange.size() > 0) {
            for (int i = 0; i < yearRange.size(); i++) {
                // A plain == on an Integer against an int unboxes the Integer, so the years are
                // compared by value.
                if (yearRange.get(i) == year) {//学校每年初始数据时间，当前可能小于当前年份时。
                    for (int j = 1; j <= this.month; j++) {
                        month = yearRange.get(i) + "年" + j + "月";
                        GradeTarget gt = new GradeTarget("" + (i + j), month);
                        yearMonthData.add(gt);
                    }
                } else {
                    for (int j = 1; j <= 12; j++) {
                        month = yearRange.get(i) + "年" + j + "月";
                        GradeTarget gt = new GradeTarget("" + (i + j), month);
                        yearMonthData.add(gt);
                    }
                }
            }
        }
    }

    /**
     * Builds one entry per year from the school start year through the current year, inclusive.
     * Example: start 2021 in 2023 gives 2021年, 2022年 and 2023年 with sids "2021" to "2023". If the
     * start year is after the current year, the list stays empty.
     */
    public void getYearData() {
        yearRange.clear();
        yearData.clear();
        if(schoolInitYear != 0){
            for (int i =  schoolInitYear;i<= year;i++){
                String yearData = i + "年";
                yearRange.add(i);
                GradeTarget gt = new GradeTarget("" + i, yearData);
                this.yearData.add(gt);
            }
        }
    }

    /**
     * Builds labels for weeks 1 through the current week, using the start and end dates from
     * WeekDateUtils split on "-". It assumes each date has at least three parts, with month and
     * day at indexes 1 and 2. Unlike the other builders, it appends without clearing weekData
     * first.
     */
    public void getWeekData() {
        for (int i = 1; i <= weeks; i++) {
            String startDayOfWeekNo = WeekDateUtils.getStartDayOfWeekNo(year, i);
            String endDayOfWeekNo = WeekDateUtils.getEndDayOfWeekNo(year, i);
            String[] startArray = startDayOfWeekNo.split("-");
            String startDay = startArray[1] + "月" + startArray[2] + "日";
            String[] endArray = endDayOfWeekNo.split("-");
            String endDay = endArray[1] + "月" + endArray[2] + "日";
            String section = year + "年第" + i + "周(" + startDay + "-" + endDay + ")";
            GradeTarget gt = new GradeTarget("" + i, section);
            weekData.add(gt);
        }
    }

    List<GradeTarget> weekData = new ArrayList<>();


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                // Only the cancel path restores the activity's full opacity. Confirm dismisses
                // without touching the alpha.
                backgroundAlpha(1f);
                break;
            case R.id.tv_ensure:
                dismiss();
                int selectPst = 0;
                MultipleTimeSwitchFrag frag = (MultipleTimeSwitchFrag) tabFragmentAdapter.getCurrentFragment();
                int selectedTabPosition = xtabLayout.getSelectedTabPosition();
                String selectTime;
                if (selectedTabPosition == 0) {
                    // The day page supplies a single time string, so the start and end of the
                    // range are the same value.
                    startTime = selectTime = frag.getSelectTime();
                    endTime = selectTime;
                } else {
                    GradeTarget selectItem = frag.getSelectItem();
                    selectTime = selectItem.getSname();
                    // selectPst is the item's sid parsed as an int. For weeks and terms, that is a
                    // list index. For years, it is the year itself. For months, it is yearIndex
                    // plus monthNumber.
                    selectPst = Integer.parseInt(selectItem.getSid());
                    if (selectedTabPosition == 1) {//周
                        PerformanceWeekBean performanceWeekBean = performanceWeekList.get(selectPst);
                        startTime = performanceWeekBean.getMonday();
                        endTime = performanceWeekBean.getSunday();
                    } else if (selectedTabPosition == 2) {//月
                        // Month labels look like "2023年5月". Characters 0 to 3 give the year. The
                        // text between index 5 and "月" gives the month, here 5, so this works only
                        // for four-digit years.
                        int year = Integer.parseInt(selectTime.substring(0, 4));
                        int month = Integer.parseInt(selectTime.substring(5, selectTime.indexOf("月")));
                        Log.e("TAG", month + "month");
                        //大
                        for (int i = 0; i < months_big.length; i++) {
                            String m = months_big[i];
                            if (m.equals("" + month)) {
                                startTime = year + "-" + TimeUtil.getFillZero(month) + "-01";
                                endTime = year + "-" + TimeUtil.getFillZero(month) + "-31";
                            }
                        }
                        //小
                        for (int i = 0; i < months_little.length; i++) {
                            String m = months_little[i];
                            if (m.equals("" + month)) {
                                startTime = year + "-" + TimeUtil.getFillZero(month) + "-01";
                                endTime = year + "-" + TimeUtil.getFillZero(month) + "-30";
                            }
                        }
                        //二月
                        if (month == 2) {
                            startTime = year + "-02-" + "01";
                            endTime = year + "-02-" + (new GregorianCalendar().isLeapYear(year) ? "29" : "28");
                        }
                    } else if (selectedTabPosition == 3) {//学期
                        InitSchoolBean.TermBean termBean = schoolTermList.get(selectPst);
                        startTime = termBean.getStarttime();
                        endTime = termBean.getEndtime();
                    } else if (selectedTabPosition == 4) {//年
                        // Year labels such as "2023年" yield 2023, so the range is 2023-01-01 to
                        // 2023-12-31.
                        int year = Integer.parseInt(selectTime.substring(0, 4));
                        startTime = year + "-" + "01-01";
                        endTime = year + "-" + "12-31";
                    }
                }
                Log.e("TAG", "TIME" + selectTime + "startTime:" + startTime + "endTime:" + endTime);
                timeSelectListener.onTimeSelect(selectTime, startTime, endTime, selectPst, xtabLayout.getSelectedTabPosition());
                break;
        }
    }

    private Calendar calendar;
    /**
     * Month numbers as strings, compared against the parsed month. Big months end on day 31 and
     * little months on day 30. February is in neither array.
     */
    String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    String[] months_little = {"4", "6", "9", "11"};

    //设置回调函数
    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    /**
     * 事件回调对象
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(String selectTime, String startTime, String endTime, int selectPst, int tabPosition);

    }

    List<GradeTarget> weekList = new ArrayList<>();

    /**
     * Each week item gets its list position as sid and the bean's result text as its label. This
     * keeps the sid usable as an index back into performanceWeekList.
     */
    public void setWeekData(List<PerformanceWeekBean> list) {
        weekList.clear();
        for (int i = 0; i < list.size(); i++) {
            PerformanceWeekBean performanceWeekBean = list.get(i);
            String result = performanceWeekBean.getResult();
            GradeTarget target = new GradeTarget(""+i,result);
            weekList.add(target);
        }
    }

    List<GradeTarget> termList = new ArrayList<>();

    /**
     * Same scheme for terms: the position becomes the sid, so a confirmed term can be read back
     * from schoolTermList.
     */
    public void setTermData(List<InitSchoolBean.TermBean> data){
        termList.clear();
        for (int i = 0; i < data.size(); i++) {
            InitSchoolBean.TermBean termBean = data.get(i);
            String termName = termBean.getTermname();
            termBean.getTermid();
            GradeTarget target = new GradeTarget(""+i,termName);
            termList.add(target);
        }
    }

    /**
     * Expects a date string such as "2019-09-01", giving year 2019 and month 9. The first two
     * dash-separated parts must both be numeric. A string without a dash makes s[1] throw.
     */
    public void setSchoolInitData(String initData){
        schoolInitTime = initData;
        String[] s = initData.split("-");
        if(s!=null&&s.length>0){
            schoolInitYear = Integer.parseInt(s[0]);
            schoolInitMonth = Integer.parseInt(s[1]);
        }
    }

    /**
     * Pass true before showing the dialog to fetch the week and school data when the view is
     * created. With false, no lists are filled, and only the day page has content.
     */
    public void setRequestData(boolean isRequest) {
        this.isRequest = isRequest;
    }
}
