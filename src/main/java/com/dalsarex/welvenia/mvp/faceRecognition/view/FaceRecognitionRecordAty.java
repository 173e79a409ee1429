/*
 * Shows face-scan temperature records for a chosen day or week, using a week calendar, a year/week
 * picker and a ViewPager of record fragments. initView reads the launch bundle and builds the
 * picker, the adapter and the calendar, in that order. It then turns the start date into a year
 * index and a week number and calls selectedCalendar, which rebuilds the pages according to
 * intoType. Calendar swipes, picker choices and the arrow buttons move the calendar and refresh
 * the year/week label, and selected days flow back through selectedCalendar. For intoType 1 the
 * presenter answers asynchronously through setTacerecTaskRecordsDynamicTitle, which builds one
 * page per returned title.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.basic.bean.WeekDataBean;
import com.welvenia.basic.bean.YearBean;
import com.haibin.calendarview.CalendarView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionRecordContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.FaceRecognitionRecordPresenter;
import com.dalsarex.welvenia.mvp.faceRecognition.view.fragment.BrushFaceStatisticsFragment;
import com.dalsarex.welvenia.mvp.faceRecognition.view.fragment.FaceRecognitionUserFragment;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.CustomListener;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

/**
 * Description： 刷脸-刷脸体温记录统计
 */
public class FaceRecognitionRecordAty extends BaseActivity<IFaceRecognitionRecordContract.Presenter> implements IFaceRecognitionRecordContract.View {

    /**
     * 打开刷脸体温记录页面
     */
    public static void startFaceRecognitionRecordAty(Context context, int intoType, FaceRecognitionDetailBean faceRecognitionDetailBean, String start, CheckResultNew checkResultNew, boolean isHistoryInto) {
        // The keys written here must match the ones initView reads back from the "bundle" extra.
        Bundle bundle = new Bundle();
        bundle.putInt("intoType", intoType);
        bundle.putSerializable("FaceRecognitionDetailBean", faceRecognitionDetailBean);
        bundle.putSerializable("CheckResultNew", checkResultNew);
        bundle.putString("start", start);
        bundle.putBoolean("isHistoryInto", isHistoryInto);
        NewIntentUtil.haveResultNewActivity(context, FaceRecognitionRecordAty.class, 1, bundle);
    }

    /**
     * The views below are assigned by FaceRecognitionRecordAty_ViewBinding and set back to null
     * when it unbinds.
     */
    @BindView(R.id.calendar)
    CalendarView mCalendar;
    @BindView(R.id.ib_left)
    ImageButton mIbLeft;
    @BindView(R.id.tv_current_year_week)
    TextView mTvCurrentYearWeek;
    @BindView(R.id.ib_right)
    ImageButton mIbRight;
    @BindView(R.id.tablayout)
    XTabLayout mTablayout;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.sdl_shadow)
    ShadowLayout mSdlShadow;

    ToolPagerAdapter mViewPageAdapter;
    /**
     * Titles last delivered by the presenter for intoType 1; one page is built per entry.
     */
    List<FaceRecognitionRecordTitleBean> mTitles;

    List<YearBean> mYearsItem;//年份数据
    ArrayList<ArrayList<WeekDataBean>> mWeekItems;//周数数据
    OptionsPickerView mTimeWeekPickerView;//周时间选举器
    /**
     * Index into mYearsItem, kept in step with the picker's first column.
     */
    int mSelectedYearPosition = 0;//当前选中的年份索引
    /**
     * Outside the picker callback this holds a week number rather than a picker index, because
     * setYearToWeekNumber overwrites it; onViewClick subtracts 1 before handing it to the picker.
     */
    int mSelectedWeekNumberPosition = 0;//当前选中的周数索引
    /**
     * Chooses the page title and which pages selectedCalendar builds; values 0 to 5 are handled.
     */
    int intoType;
    FaceRecognitionDetailBean mStudentItemBean;
    String mClassId;
    CheckResultNew mCheckResultNewBean;

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_face_recognition_record;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each read assumes a "bundle" extra exists, as startFaceRecognitionRecordAty provides;
        // without it these calls throw.
        intoType = getIntent().getBundleExtra("bundle").getInt("intoType", 0);
        mStudentItemBean = (FaceRecognitionDetailBean) getIntent().getBundleExtra("bundle").getSerializable("FaceRecognitionDetailBean");
        mCheckResultNewBean = (CheckResultNew) getIntent().getBundleExtra("bundle").getSerializable("CheckResultNew");
        isHistoryInto = getIntent().getBundleExtra("bundle").getBoolean("isHistoryInto", false);
        String start = getIntent().getBundleExtra("bundle").getString("start");
        if (mStudentItemBean != null) {
            mClassId = mStudentItemBean.classid;
        }
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setRlHeadBg(R.color.white);
        // Stays empty for any intoType outside 0 to 5.
        String title = "";
        switch (intoType) {
            case 0:
            case 1:
            case 4:
                title = getString(R.string.host_str_face_temperature_recording);
                break;
            case 2:
            case 3:
            case 5:
                title = getString(R.string.host_str_brush_face_temperature_statistics);
                break;
        }
        // The shadow card that opens the statistics view is shown only for intoType 4.
        mSdlShadow.setVisibility(intoType == 4 ? View.VISIBLE : View.GONE);
        headLayout.setTitle(title);
        // Order matters: the picker fills mYearsItem before setSelectedPositionByYear reads it,
        // and the adapter must exist before selectedCalendar uses it.
        initTimeWeekPicker();
        initViewPager();
        initCalendar();
        // If start cannot be parsed, the error is only logged, the positions keep their earlier
        // values and no pages may have been built.
        try {
            Calendar calendar = Calendar.getInstance();
            int year;//默认选中的年
            // With no start date, today is used and the calendar keeps its own current position.
            if (TextUtils.isEmpty(start)) {
                start = DateUtils.dateToString(calendar.getTime(), "yyyy-MM-dd");
                year = calendar.get(Calendar.YEAR);
            } else {
                // For example, "2020-03-05" gives year 2020 and scrolls the calendar to 2020/3/5.
                String[] strs = DateUtils.getYYYYMMDD(start);
                year = Integer.parseInt(strs[0]);
                mCalendar.scrollToCalendar(year, Integer.parseInt(strs[1]), Integer.parseInt(strs[2]));
            }
            setSelectedPositionByYear(start);
            //默认选中的周
            mSelectedWeekNumberPosition = TimerUtil.getWeekNumberByDate(start, "yyyy-MM-dd");
            setYearToWeekNumber(year, mSelectedWeekNumberPosition);
            selectedCalendar(start);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a parse failure, so the picker always gets some initial selection.
        setSelectDefaultTime(mSelectedYearPosition, mSelectedWeekNumberPosition);//设置初始化时间
        // The presenter is told about the check result only when one was passed and its read flag
        // is 0.
        if (mCheckResultNewBean != null && mCheckResultNewBean.read == 0) {
            mPresenter.facerecTaskListClick(mCheckResultNewBean);
        }
    }

    /**
     * 设置默认时间
     */
    private void setSelectDefaultTime(int selectedYearPosition, int selectedWeekNumberPosition) {
        mTimeWeekPickerView.setSelectOptions(selectedYearPosition, selectedWeekNumberPosition);
    }

    /**
     * 设置默认选中的年索引
     *
     * @param date
     */
    private void setSelectedPositionByYear(String date) {
        // Searches mYearsItem for the date's year; if the year is absent, mSelectedYearPosition
        // keeps its previous value.
        String[] strs = DateUtils.getYYYYMMDD(date);
        int year = Integer.parseInt(strs[0]);
        for (int i = 0; i < mYearsItem.size(); i++) {
            if (Integer.parseInt(mYearsItem.get(i).getYear()) == year) {
                mSelectedYearPosition = i;
                break;
            }
        }
    }

    /**
     * The last date given to selectedCalendar, reused when the shadow card reopens this screen as
     * statistics.
     */
    String mStartTime;

    // ViewPage Adapter
    private void initViewPager() {
        // Created once and cleared for intoType 0, 2, 3 and 4; the intoType 1 callback replaces it
        // with a new adapter.
        mViewPageAdapter = new ToolPagerAdapter(getSupportFragmentManager());
    }

    private void initCalendar() {
        mCalendar.setOnWeekChangeListener(new CalendarView.OnWeekChangeListener() {
            /***
             * 日历滑动
             *
             * @param weekCalendars
             */
            @Override
            public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {
                // The first day of the week now shown by the calendar.
                com.haibin.calendarview.Calendar curWeekCalendar = weekCalendars.get(0);
                String formateData = getString(R.string.str_yyy_mm_dd, curWeekCalendar.getYear(), curWeekCalendar.getMonth(), curWeekCalendar.getDay());
                Date date = DateUtils.parseDate(formateData, "yyyy-MM-dd");
                // The label uses the year of the week's last day, so a week starting 2019-12-30
                // and ending in 2020 is labelled 2020.
                Date lastDayOfWeekDate = TimerUtil.getLastDayOfWeek(date);
                String strLastTime = DateUtils.format(lastDayOfWeekDate, "yyyy-MM-dd");
                String[] strs = DateUtils.getYYYYMMDD(strLastTime);
                int year = Integer.parseInt(strs[0]);//用当前周的最后一天的年定位
                int weekPosition = 0; //默认选中的周
                // Treated as the current week when the selected day-of-month equals today's, the
                // week starts in the current month and the year matches; the calendar then jumps
                // to today and today's week number is used.
                if (mCalendar.getCurDay() == mCalendar.getSelectedCalendar().getDay() && curWeekCalendar.getMonth() == mCalendar.getCurMonth() && mCalendar.getCurYear() == year) {
                    //表示切换到本周了
                    mCalendar.scrollToCalendar(mCalendar.getCurYear(), mCalendar.getCurMonth(), mCalendar.getCurDay());
                    year = mCalendar.getCurYear();
                    formateData = getString(R.string.str_yyy_mm_dd, mCalendar.getCurYear(), mCalendar.getCurMonth(), mCalendar.getCurDay());
                    weekPosition = TimerUtil.getWeekNumberByDate(formateData, "yyyy-MM-dd");
                } else {
                    if (year == mCalendar.getCurYear()) {
                        year = mCalendar.getCurYear();
                    }
                    // Otherwise the week number comes from the week's first day, and the calendar
                    // scrolls to that day.
                    weekPosition = TimerUtil.getWeekNumberByDate(formateData, "yyyy-MM-dd");
                    mCalendar.scrollToCalendar(curWeekCalendar.getYear(), curWeekCalendar.getMonth(), curWeekCalendar.getDay());
                }
                setYearToWeekNumber(year, weekPosition);
            }
        });
        mCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            /***
             * 选中日历
             * @param calendar
             * @param isClick
             */
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The conversion expects toString to give yyyyMMdd, for example 20200305 becomes
                // 2020-03-05.
                String date = calendar.toString();
                String s = DateUtils.formateByDate(date, "yyyyMMdd", "yyyy-MM-dd");
                selectedCalendar(s);
            }

            /***
             * 超出日历
             * @param calendar
             */
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });
        // The range starts on the first day of the week that contains 2019-01-01, matching the
        // picker's first year of 2019.
        Date date = DateUtils.parseDate("2019-01-01", "yyyy-MM-dd");
        Date firstdayDate = TimerUtil.getFirstDayOfWeek(date);
        String firstDay = DateUtils.format(firstdayDate, "yyyy-MM-dd");
        String[] firstDayParts = DateUtils.getYYYYMMDD(firstDay);
        // The range ends on the last day of week weekOfYear - 1 of the current year, as computed
        // by TimerUtil.
        int year = mCalendar.getCurYear();
        int weekOfYear = TimerUtil.getWeekOfYear(year);
        Date lastDayOfWeekDate = TimerUtil.getLastDayOfWeek(year, weekOfYear - 1);
        String strLastTime = DateUtils.format(lastDayOfWeekDate, "yyyy-MM-dd");
        String[] strs = DateUtils.getYYYYMMDD(strLastTime);
        mCalendar.setRange(Integer.parseInt(firstDayParts[0]), Integer.parseInt(firstDayParts[1]), Integer.parseInt(firstDayParts[2]),
                Integer.parseInt(strs[0]), Integer.parseInt(strs[1]), Integer.parseInt(strs[2]));
    }

    /***
     * 切换日历
     */
    private void selectedCalendar(String date) {
        // Every page receives this date as both its start and its end, so the records cover a
        // single day.
        mStartTime = date;
        switch (intoType) {
            case 0://刷脸-刷脸详情
                mViewPageAdapter.clear();
                // A single untitled page of user records for the passed detail bean.
                mViewPageAdapter.addFragment(FaceRecognitionUserFragment.newInstance(0, 0, date, date, isHistoryInto, 0, mStudentItemBean), "");
                mVpContent.setAdapter(mViewPageAdapter);
                mTablayout.setupWithViewPager(mVpContent);
                break;
            case 1://考勤
                // No pages are built here; they appear when the presenter calls
                // setTacerecTaskRecordsDynamicTitle.
                getFacerecTaskRecordsDynamicTitle(date);
                break;
            case 2://刷脸体温统计
                initFaceRecognitionStatistics(date);
                break;
            case 3://体温统计
            case 5://体温统计-学生
                initIntoStudentItem(date);
                break;
            case 4: //学校-体温统计-老师,校外人员
                initSchoolFaceRecord(date);
                break;
        }
    }

    /**
     * 学校体温统计-老师,校外人员
     *
     * @param date
     */
    private void initSchoolFaceRecord(String date) {
        // Builds two pages for school staff and non-university staff, each carrying the detail
        // bean.
        mViewPageAdapter.clear();
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(3, date, date, mStudentItemBean, true, isHistoryInto, 1, false), getString(R.string.host_str_the_school_staff));
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(4, date, date, mStudentItemBean, true, isHistoryInto, 2, false), getString(R.string.host_str_non_university_staff));
        mVpContent.setAdapter(mViewPageAdapter);
        // A limit of 2 keeps both pages alive while switching between them.
        mVpContent.setOffscreenPageLimit(2);
        mTablayout.setTabMode(XTabLayout.MODE_FIXED);//让tab的长度和屏幕保持一致
        mTablayout.setxTabDisplayNum(2);//设置tab数量
        mTablayout.setxTabDividerWidthWidthText(false);
        mTablayout.setupWithViewPager(mVpContent);
        mTablayout.setVisibility(View.VISIBLE);
        // mCheckResultNewBean must be non-null for intoType 4; a client value of 1 opens the first
        // tab and any other value opens the second.
        mVpContent.setCurrentItem(mCheckResultNewBean.client != 1 ? 1 : 0);
    }

    /**
     * 设置年与周数
     *
     * @param year
     * @param weekNumber 第几周
     */
    private void setYearToWeekNumber(int year, int weekNumber) {
        // Only stores the week number and updates the label, for example (2020, 10); it moves
        // neither the calendar nor the picker.
        mSelectedWeekNumberPosition = weekNumber;
        mTvCurrentYearWeek.setText(getString(R.string.str_year_to_weeks_format, year, weekNumber));
    }

    /**
     * 进入学生考勤
     *
     * @param date
     */
    private void initIntoStudentItem(String date) {
        mViewPageAdapter.clear();
        // The final flag is true only when this screen was opened with intoType 5.
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(0, date, date, mStudentItemBean, true, isHistoryInto, 0, intoType == 5), getString(R.string.host_str_student));
        mVpContent.setAdapter(mViewPageAdapter);
    }

    /**
     * 刷脸体温统计
     *
     * @param date
     */
    private void initFaceRecognitionStatistics(String date) {
        // Three pages for students, teachers and non-university staff, built without a detail
        // bean.
        mTablayout.setVisibility(View.VISIBLE);
        mViewPageAdapter.clear();
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(0, date, date, null, false, isHistoryInto, 0, false), getString(R.string.host_str_student));
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(1, date, date, null, false, isHistoryInto, 0, false), getString(R.string.host_str_teacher));
        mViewPageAdapter.addFragment(BrushFaceStatisticsFragment.newInstance(2, date, date, null, false, isHistoryInto, 0, false), getString(R.string.host_str_non_university_staff));
        mVpContent.setAdapter(mViewPageAdapter);
        mVpContent.setOffscreenPageLimit(3);
        mTablayout.setTabMode(XTabLayout.MODE_FIXED);//让tab的长度和屏幕保持一致
        mTablayout.setxTabDisplayNum(3);//设置tab数量
        mTablayout.setupWithViewPager(mVpContent);
    }

    /**
     * Passed unchanged to every fragment and to the relaunch from the shadow card.
     */
    boolean isHistoryInto;

    @Override
    protected IFaceRecognitionRecordContract.Presenter setPresenter() {
        return new FaceRecognitionRecordPresenter();
    }

    /**
     * 初始化周时间选举器
     */
    private void initTimeWeekPicker() {
        //选项选择器初始化
        int minYear = 2019;//从2019年开始
        // Years start at 2019; mWeekItems.get(i) must hold the weeks of mYearsItem.get(i) for the
        // two linked picker columns to line up.
        mYearsItem = TimerUtil.getYearListByMinYear(minYear);
        mWeekItems = mPresenter.getWeekList(mYearsItem);
        mTimeWeekPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mSelectedYearPosition = options1;
                // Overwritten right after by selectedWeek through setYearToWeekNumber with the
                // parsed week number.
                mSelectedWeekNumberPosition = options2;
                YearBean yearBean = mYearsItem.get(options1);
                WeekDataBean weekDataBean = mWeekItems.get(options1).get(options2);
                selectedWeek(yearBean, weekDataBean);
            }
        })
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLayoutRes(R.layout.pickerview_options_week, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);
                        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        tvTitle.setText(R.string.host_str_choose_week);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeWeekPickerView.dismiss();
                                mTimeWeekPickerView.returnData();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeWeekPickerView.dismiss();
                            }
                        });

                    }
                })
                .build();
        mTimeWeekPickerView.setPicker(mYearsItem, mWeekItems);
    }

    /***
     * 选中周数
     */
    private void selectedWeek(YearBean yearBean, WeekDataBean weekDataBean) {
        // The week number comes from the bean's text, so a non-numeric value throws
        // NumberFormatException.
        int selectedWeekPosition = Integer.parseInt(weekDataBean.week);
        String date = DateUtils.format(new Date(), "yyyy-MM-dd");
        int curWeekNumber = TimerUtil.getWeekNumberByDate(date, "yyyy-MM-dd");//当前第几周
        int year;//找出当前的年份
        // If the picked week is today's (same year, start month and week number), the calendar
        // jumps to today so today stays selected; otherwise it scrolls to the week's start date
        // and the label uses the bean's year.
        if (Integer.parseInt(yearBean.getYear()) == mCalendar.getCurYear() && Integer.parseInt(weekDataBean.startMonth) == mCalendar.getCurMonth() && selectedWeekPosition == curWeekNumber) {
            year = mCalendar.getCurYear();
            mCalendar.scrollToCalendar(mCalendar.getCurYear(), mCalendar.getCurMonth(), mCalendar.getCurDay());
        } else {
            year = Integer.parseInt(weekDataBean.year);
            mCalendar.scrollToCalendar(Integer.parseInt(weekDataBean.startYear), Integer.parseInt(weekDataBean.startMonth), Integer.parseInt(weekDataBean.startDay));
        }
        setYearToWeekNumber(year, selectedWeekPosition);
    }

    /***
     * 获取考勤配置信息
     */
    private void getFacerecTaskRecordsDynamicTitle(String date) {
        // The date is sent as both start and end; the result returns through
        // setTacerecTaskRecordsDynamicTitle.
        mPresenter.facerecTaskRecordsDynamicTitle(date, date, 0);
    }

    @OnClick({R.id.tv_current_year_week, R.id.ib_left, R.id.ib_right, R.id.sdl_shadow})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_current_year_week: //选择年与周
                //设置初始化时间
                setSelectDefaultTime(mSelectedYearPosition, mSelectedWeekNumberPosition - 1);
                //弹出日期选择器
                mTimeWeekPickerView.show();
                break;
            case R.id.ib_left: //上一周
                mCalendar.scrollToPre();
                break;
            case R.id.ib_right://下一周
                mCalendar.scrollToNext();
                break;
            case R.id.sdl_shadow://跳转到刷脸体温统计
                // Opens this screen again with intoType 2, no detail bean and the date currently
                // shown.
                startFaceRecognitionRecordAty(this, 2, null, mStartTime, mCheckResultNewBean, isHistoryInto);
                break;
        }
    }

    /***
     * 设置考勤标题
     * @param taskTypeTitleBeans
     * @param startDate
     * @param endDate
     */
    @Override
    public void setTacerecTaskRecordsDynamicTitle(List<FaceRecognitionRecordTitleBean> taskTypeTitleBeans, String startDate, String endDate) {
        mTitles = taskTypeTitleBeans;
        // A null or empty list hides both the tabs and the pager and leaves the previous adapter
        // in place.
        mTablayout.setVisibility(mTitles == null || mTitles.isEmpty() ? View.GONE : View.VISIBLE);
        mVpContent.setVisibility(mTitles == null || mTitles.isEmpty() ? View.GONE : View.VISIBLE);
        if (mTitles != null && mTitles.isEmpty() == false) {
            // A fresh adapter with one page per title, each filtered by the title's v value.
            mViewPageAdapter = new ToolPagerAdapter(getSupportFragmentManager());
            for (FaceRecognitionRecordTitleBean ele : taskTypeTitleBeans) {
                mViewPageAdapter.addFragment(FaceRecognitionUserFragment.newInstance(1, ele.v, startDate, endDate, isHistoryInto, 0, mStudentItemBean), ele.title);
            }
            mVpContent.setAdapter(mViewPageAdapter);
            // The offscreen limit equals the page count, so every page stays alive; the tabs
            // scroll because their number varies.
            mVpContent.setOffscreenPageLimit(taskTypeTitleBeans.size());
            mVpContent.setCurrentItem(0);
            mTablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            mTablayout.setupWithViewPager(mVpContent);
        }
    }
}
