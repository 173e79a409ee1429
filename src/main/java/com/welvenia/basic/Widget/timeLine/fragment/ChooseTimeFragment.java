/*
 * Shows up to three linked wheels for choosing a day, a week, a month, a year or a semester, and
 * reports the choice as a TimeLineBean. newInstance packs the type, the preselected date entity,
 * the checked semester and the semester list into the arguments. After the views are bound,
 * initView reads these back and builds the wheel lists for the type. It passes them to
 * WheelOptions, sets the starting positions and attaches listeners. The listeners keep the three
 * mSelected*Position indexes in step with the wheels, and getCurrentTimeLine turns those indexes
 * back into a value.
 */
package com.welvenia.basic.Widget.timeLine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.pickerview.OptionsPickerView;
import com.welvenia.basic.Widget.pickerview.lib.WheelView;
import com.welvenia.basic.Widget.pickerview.listener.OnItemSelectedListener;
import com.welvenia.basic.Widget.pickerview.view.WheelOptions;
import com.welvenia.basic.Widget.timeLine.AbsSemesterBean;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import com.welvenia.basic.Widget.timeLine.TimeLineBean;
import com.welvenia.basic.Widget.timeLine.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseTimeFragment extends Fragment {

    /**
     * Set from the arguments. Picks which lists are built, how the listeners react and how
     * getCurrentTimeLine reads the selection.
     */
    int mType;

    AbsSemesterBean mCheckedSemester;

    List<? extends AbsSemesterBean> mSemester;

    /**
     * From the switch in initView: TYPE_0 builds year, month and day wheels; TYPE_1 builds year
     * and week; TYPE_2 builds year and month; TYPE_3 builds year only; TYPE_4 builds the semester
     * list.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    @BindView(R.id.options1)
    WheelView mOptions1;
    @BindView(R.id.options2)
    WheelView mOptions2;
    @BindView(R.id.options3)
    WheelView mOptions3;
    @BindView(R.id.optionspicker)
    LinearLayout mOptionspicker;

    /**
     * Year, 1-based month and day come from the device clock. mCurrentWeek is instead the week
     * number of the preselected entity, and it stays 0 when there is none.
     */
    int mCurrentYear;
    int mCurrentMonth;
    int mCurrentDay;
    int mCurrentWeek;
    /**
     * Zero-based indexes into the option lists. The list builders set them to preselect the
     * entity's date, the wheel listeners update them, and getCurrentTimeLine reads them.
     */
    int mSelectedOnePosition;
    int mSelectedTwoPosition;
    int mSelectedThreePosition;

    Calendar mCurrentTimeCalendar;
    CalendarEntity mSelectedCalendarEntity;
    OptionsPickerView mTimeWeekPickerView;

    /**
     * Parallel levels: options2Items.get(i) holds the months or weeks for the year at
     * options1Items index i, and options3Items.get(i).get(m) holds the days of that month.
     */
    ArrayList<TimeLineBean> options1Items;
    ArrayList<ArrayList<TimeLineBean>> options2Items;
    ArrayList<ArrayList<ArrayList<TimeLineBean>>> options3Items;

    WheelOptions<TimeLineBean> wheelOptions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_choose_time, container, false);
        // Binding must happen before initView, because initView wraps mOptionspicker and attaches
        // listeners to mOptions1..3.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    public static ChooseTimeFragment newInstance(int type, CalendarEntity mEntity, AbsSemesterBean mSemesterEntity, List<? extends AbsSemesterBean> mSemesterList) {
        ChooseTimeFragment mChooseTimeFragment = new ChooseTimeFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putSerializable("CalendarEntity", mEntity);
        mBundle.putSerializable("AbsSemesterBean",mSemesterEntity);
        mBundle.putSerializable("bean",(Serializable)mSemesterList);
        mChooseTimeFragment.setArguments(mBundle);
        return mChooseTimeFragment;
    }

    protected void initView() {
        // Relies on the bundle set by newInstance.
        mType = getArguments().getInt("type");
        mSelectedCalendarEntity = (CalendarEntity) getArguments().getSerializable("CalendarEntity");
        mCheckedSemester = (AbsSemesterBean) getArguments().getSerializable("AbsSemesterBean");
        // An unchecked cast of whatever list was stored under "bean".
        mSemester = (List<? extends AbsSemesterBean>) getArguments().getSerializable("bean");

        mCurrentTimeCalendar = Calendar.getInstance();
        mCurrentYear = mCurrentTimeCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a calendar month of 2 becomes 3 here, matching the
        // 1-based month beans.
        mCurrentMonth = mCurrentTimeCalendar.get(Calendar.MONTH) + 1;
        mCurrentDay = mCurrentTimeCalendar.get(Calendar.DAY_OF_MONTH);

        if (null != mSelectedCalendarEntity){
            // The date is formatted through a string resource from the entity's year, month and
            // day, then parsed back with the pattern "yyyy-MM-dd" to get a week number.
            mCurrentWeek = Util.getWeekNumberByDate(getString(R.string.str_yyy_mm_dd, String.valueOf(mSelectedCalendarEntity.getYear()), String.valueOf(mSelectedCalendarEntity.getMonth()), String.valueOf(mSelectedCalendarEntity.getDay())),"yyyy-MM-dd");
        }

        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        wheelOptions = new WheelOptions<>(mOptionspicker);

        // For a type outside 0–4 no list is built, but listeners are still attached.
        switch (mType) {
            case TYPE_0:
                setDate();
                break;
            case TYPE_1:
                setWeek();
                break;
            case TYPE_2:
                setMonth();
                break;
            case TYPE_3:
                setYear();
                break;
            case TYPE_4:
                setSemester();
                break;
        }

        initListener();
    }

    /**
     * A single wheel over the semesters, positioned on the checked one.
     */
    private void setSemester() {
        getSemester();
        setPicker(options1Items, null, null);
         wheelOptions.setCyclic(false, false, false);
        setSelectOptions(mSelectedOnePosition, 0);

    }

    /**
     * If several semesters are checked, the last one wins. If none is checked, the position stays
     * 0.
     */
    private void getSemester() {
        for (int i = 0; i < mSemester.size(); i++) {
            AbsSemesterBean mSemesterEntity = mSemester.get(i);
            TimeLineBean bean = new TimeLineBean();
            if (mSemesterEntity.isCheckedPosition()){
                mSelectedOnePosition = i;
            }
            bean.semester = mSemesterEntity.getText();
            bean.semesterId = mSemesterEntity.getId();
            bean.type = 4;
            options1Items.add(bean);
        }
    }

    private void setYear() {
        getYearList(2019);
        setPicker(options1Items, null, null);
        wheelOptions.setCyclic(false, false, false);
        setSelectOptions(mSelectedOnePosition, 0);
    }

    /**
     * Adds one bean per year from minYear up to the current year, inclusive. If the current year
     * is three past minYear, four beans are added, and a selected year of minYear+2 gives position
     * 2. If the current year is below minYear, the list stays empty.
     */
    private void getYearList(int minYear) {
        for (int i = minYear; i <= mCurrentYear; i++) {
            TimeLineBean bean = new TimeLineBean();
            bean.year = i;
            bean.type = 0;
            options1Items.add(bean);
            if((mSelectedCalendarEntity.getYear()==i)){
                mSelectedOnePosition = options1Items.size() - 1;
            }
      }
    }

    /**
     * Reuses the date builder. Because mType is not TYPE_0, no day lists are filled, so only two
     * levels are passed on.
     */
    private void setMonth() {
        getYearListByMinYear(2019);
        setPicker(options1Items, options2Items, null);
        wheelOptions.setCyclic(false, false, false);
        setSelectOptions(mSelectedOnePosition, mSelectedTwoPosition);
    }

    private void setWeek() {
        getWeekListByMinYear(2019);
        setPicker(options1Items, options2Items, null);
         wheelOptions.setCyclic(false, false, false);
        setSelectOptions(mSelectedOnePosition, mSelectedTwoPosition);

    }

    /**
     * For each year from minYear to the current year, adds a year bean and a list of
     * TimerUtil.getWeekOfYear(i) week beans. Each week bean holds its start and end month and day
     * and a 1-based week number.
     */
    private void getWeekListByMinYear(int minYear) {
        for (int i = minYear; i <= mCurrentYear; i++) {
            TimeLineBean bean = new TimeLineBean();
            bean.year = i;
            bean.type = 0;
            options1Items.add(bean);
            if((mSelectedCalendarEntity.getYear()==i)){
                mSelectedOnePosition = options1Items.size() - 1;
            }
            ArrayList<TimeLineBean> ChooseTimeFragmentList = new ArrayList<>();
            int weeks = TimerUtil.getWeekOfYear(i);
            for (int j = 0; j < weeks; j++) {
                // 计算每周开始日期
                TimeLineBean weekBean = new TimeLineBean();
                weekBean.startYear = i;
                weekBean.year = i;
                weekBean.type = 3;
                // The first week starts on the first day of the week containing January 1 of year
                // i. If the parsed year of that start differs from i, startYear takes the parsed
                // year instead. Later weeks ask TimerUtil for the start of week j directly.
                if (j == 0){
                    Date startmDatearr = DateUtils.parseDate(i + "-01-01", "yyyy-MM-dd");
                    Date startDatearr = TimerUtil.getFirstDayOfWeek(startmDatearr);
                    String[] startdatedef = DateUtils.getYYYYMMDD(DateUtils.format(startDatearr,"yyyy-MM-dd"));
                    if (i != Integer.parseInt(startdatedef[0])){
                        weekBean.startYear = Integer.parseInt(startdatedef[0]);
                    }
                    weekBean.startMonth = Integer.parseInt(startdatedef[1]);
                    weekBean.startDay = Integer.parseInt(startdatedef[2]);
                }else {
                    Date startDatearr = TimerUtil.getFirstDayOfWeek(i,j);
                    String[] startdatedef = DateUtils.getYYYYMMDD(DateUtils.format(startDatearr,"yyyy-MM-dd"));
                    weekBean.startMonth = Integer.parseInt(startdatedef[1]);
                    weekBean.startDay = Integer.parseInt(startdatedef[2]);
                }

                // Only the end month and day are stored; the end year is not kept.
                Date endDatearr = TimerUtil.getLastDayOfWeek(i,j);
                String[] enddatedef = DateUtils.getYYYYMMDD(DateUtils.format(endDatearr,"yyyy-MM-dd"));
                weekBean.endMonth = Integer.parseInt(enddatedef[1]);
                weekBean.endDay = Integer.parseInt(enddatedef[2]);

                weekBean.week = j + 1;

                // A week is preselected only when the year and its week number both match the
                // selected date.
                if ((mSelectedCalendarEntity.getYear()==i) && (weekBean.week == mCurrentWeek)){
                    // Index j holds week number j+1, so matching week 10 stores position 9.
                    mSelectedTwoPosition = j;
               }
                ChooseTimeFragmentList.add(weekBean);
            }
            // Added once per year, just like the year bean, so this list's index stays aligned
            // with options1Items.
            options2Items.add(ChooseTimeFragmentList);
       }
    }

    private void initListener() {
        mOptions1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                TimeLineBean bean = options1Items.get(index);
                // When the current year is chosen, TYPE_0 jumps to today's month and day. TYPE_1
                // keeps the earlier week index but clamps it to this year's last week: an index of
                // 51 with only 48 weeks becomes 47. For any other year, the lower wheels reset to
                // 0.
                if (bean.year==mCurrentYear){
                    if (mType == TYPE_0){
                        setSelectOptions(index, mCurrentMonth-1, mCurrentDay-1);
                        mSelectedTwoPosition = mCurrentMonth - 1;
                        mSelectedThreePosition = mCurrentDay - 1;
                    } else if (mType == TYPE_1){
                        mSelectedTwoPosition = Math.min(mSelectedTwoPosition, options2Items.get(index).size() - 1);
                        setSelectOptions(index, mSelectedTwoPosition);
                    }
                }else {
                    setSelectOptions(index, 0, 0);
                    mSelectedTwoPosition = 0;
                    mSelectedThreePosition = 0;
                }
                // Stored last, because the second-wheel listener reads the year through this
                // index.
                mSelectedOnePosition = index;
            }
        });

        mOptions2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Depends on mSelectedOnePosition already holding the year chosen on the first
                // wheel.
                TimeLineBean threeBean = options1Items.get(mSelectedOnePosition);
                TimeLineBean bean = options2Items.get(mSelectedOnePosition).get(index);
                if (threeBean.year==mCurrentYear && (bean.month==mCurrentMonth)){
                    // Choosing the current month in the current year moves the day wheel to today.
                    // Otherwise the day index resets to 0.
                    if (mType == TYPE_0){
                        setSelectOptions(mSelectedOnePosition, index, mCurrentDay-1);
                        mSelectedThreePosition = mCurrentDay - 1;
                    }else if (mType == TYPE_1){
                        setSelectOptions(mSelectedOnePosition, index, 0);
                    }
                }else {
                    setSelectOptions(mSelectedOnePosition, index, 0);
                    mSelectedThreePosition = 0;
                }
                mSelectedTwoPosition = index;
            }
        });

        mOptions3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
               // The day wheel has no dependants, so it only records its index.
               mSelectedThreePosition = index;
            }
        });
    }

    /**
     * All three levels are built, and the entity's year, month and day are preselected.
     */
    private void setDate() {
        getYearListByMinYear(2019);
        setPicker(options1Items, options2Items, options3Items);
        wheelOptions.setCyclic(false, false, false);
        setSelectOptions(mSelectedOnePosition, mSelectedTwoPosition, mSelectedThreePosition);
    }

    /**
     * 生成从最小年到今年的年、月（及日）数据
     *
     * @param minYear 最小年
     */
    public void getYearListByMinYear(int minYear) {
        for (int i = minYear; i <= mCurrentYear; i++) {
            TimeLineBean bean = new TimeLineBean();
            bean.year = i;
            bean.type = 0;
            options1Items.add(bean);
            if((mSelectedCalendarEntity.getYear()==i)){
                mSelectedOnePosition = options1Items.size() - 1;
            }

            // list3 is filled only for TYPE_0. For the other types an empty list is still added
            // per year, so options3Items keeps one entry per year.
            ArrayList<ArrayList<TimeLineBean>> list3 = new ArrayList<>();
            ArrayList<TimeLineBean> list2 = new ArrayList<>();
           // Month j sits at index j-1, so the entity's month 3 preselects position 2.
           for (int j = 1; j <= 12; j++) {
                TimeLineBean monthBean = new TimeLineBean();
                monthBean.month = j;
                monthBean.type = 1;
                list2.add(monthBean);
                if (j==mSelectedCalendarEntity.getMonth() && (mSelectedCalendarEntity.getYear()==i)){
                    mSelectedTwoPosition = (j - 1);
                }
                if (mType == TYPE_0){
                    // The day count for year i and month j comes from Util.getMonthDaysCount. Day
                    // k sits at index k-1, so day 15 preselects 14.
                    int monthDay = Util.getMonthDaysCount(i, j);
                    ArrayList<TimeLineBean> list = new ArrayList<>();
                    for (int k = 1; k <= monthDay; k++) {
                        TimeLineBean dayBean = new TimeLineBean();
                        dayBean.day = k;
                        dayBean.type = 2;
                        list.add(dayBean);
                        if (k == mSelectedCalendarEntity.getDay() && j==mSelectedCalendarEntity.getMonth() && i==mSelectedCalendarEntity.getYear()){
                            mSelectedThreePosition = (k - 1);
                        }
                    }
                    list3.add(list);
                }
            }
            options3Items.add(list3);
            options2Items.add(list2);
        }
    }

    public void setPicker(ArrayList<TimeLineBean> optionsCItems, ArrayList<ArrayList<TimeLineBean>> optionsBItems,
                          ArrayList<ArrayList<ArrayList<TimeLineBean>>> optionsAItems) {
        //三级联动效果
        wheelOptions.setPicker(optionsCItems, optionsBItems, optionsAItems, true);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1 位置
     */
    public void setSelectOptions(int option1) {
        // Positions left out are sent to WheelOptions as 0.
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1 位置
     * @param option2 位置
     */
    public void setSelectOptions(int option1, int option2) {
        wheelOptions.setCurrentItems(option1, option2, 0);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1 位置
     * @param option2 位置
     * @param option3 位置
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    /**
     * 当前选择类型
     */
    public int getCurrentType(){
        return mType;
    }

    /**
     * 获取当前选中的时间
     */
    public TimeLineBean getCurrentTimeLine(){
        // TYPE_0 reads all three positions: positions 2, 2 and 14 give year minYear+2, month 3 and
        // day 15. TYPE_2 pins the day to 1, and TYPE_3 pins both month and day to 1.
        TimeLineBean mTimeLineBean = new TimeLineBean();
        mTimeLineBean.type = mType;
        if (mType == TYPE_0){
            mTimeLineBean.year =  options1Items.get(mSelectedOnePosition).year;
            mTimeLineBean.month = options2Items.get(mSelectedOnePosition).get(mSelectedTwoPosition).month;
            mTimeLineBean.day = options3Items.get(mSelectedOnePosition).get(mSelectedTwoPosition).get(mSelectedThreePosition).day;
        }else if (mType == TYPE_1){
            // Returns the stored week bean itself, so its type is the builder's 3, not mType.
            mTimeLineBean =  options2Items.get(mSelectedOnePosition).get(mSelectedTwoPosition);
        }else if (mType == TYPE_2){
            mTimeLineBean.year =  options1Items.get(mSelectedOnePosition).year;
            mTimeLineBean.month = options2Items.get(mSelectedOnePosition).get(mSelectedTwoPosition).month;
            mTimeLineBean.day = 1;
        }else if (mType == TYPE_3){
            mTimeLineBean.year =  options1Items.get(mSelectedOnePosition).year;
            mTimeLineBean.month = 1;
            mTimeLineBean.day = 1;
        }else {
            // Any type outside 0–3 lands here and returns the stored list bean itself, whose type
            // is 4 for semesters.
            mTimeLineBean =  options1Items.get(mSelectedOnePosition);
        }
        return mTimeLineBean;

    }


}
