/*
 * Shows one week of schedule entries as seven tabbed pages, one per weekday, and keeps them in
 * step with a chosen date held in mRequestParameterDate. Start-up builds the header text from
 * today, creates the seven pages with a Monday-first set of tab titles and asks the presenter for
 * that date's data. The presenter answers through showMaindata, which stamps each course with its
 * day string, pushes the list into every page and highlights the tab for the requested day.
 * Picking a date in the popup, an event with code 1000 and coming back to the screen all query
 * again for the stored date. Selecting a tab rewrites the header from that tab's entry, and the
 * add button opens plan creation, closing this screen when that returns result 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.Widget.commonFormExt.TimeAantHeadView;
import com.welvenia.basic.popwindows.WheelBottomPopNewStyleWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.TabFragmentAdp;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CoursesBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.TabLayoutTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantMainContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.TimeAtantMainPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * @describe：时间助手页面-主页
 */

@Route(path = "/teachManage/timeHelper/TimeAtantMainAty", name = "时间助手主页面")
public class TimeAtantMainAty extends BaseActivity<ITimeAtantMainContract.Presenter> implements ITimeAtantMainContract.View {

    @BindView(R.id.titleView)
    TimeAantHeadView titleView;
    @BindView(R.id.tab_time)
    TabLayout tabTime;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_no_data)
    TextView tvNodata;

    /**
     * The seven weekday pages in tab order. Index i holds the page created with position string
     * i+1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Pages keyed by the position strings "1" to "7", filled by createFragment and exposed through
     * getFragmentMap.
     */
    private HashMap<String, Fragment> mFragmentMap = new HashMap<>();
    private TabFragmentAdp mTabFragmentAdapter;
    /**
     * Never assigned here, so every page is created with 0.
     */
    private int REQUEST_CODE;
    private List<TabLayoutTitleBean> mTitlesList = new ArrayList<>();
    private HashMap<String, HashMap<Integer, Boolean>> mTotalSelectStateMap = new HashMap<>();
    private HashMap<String, List<CoursesBean>> mDataMap = new HashMap<>();
    /**
     * Last list delivered to showMaindata. The add-button limit and the tab header both read it.
     */
    private List<CourseTableDataBean> mCourseTableData;
    private String showTime = "";
    /**
     * yyyy-MM-dd date for the next query. It is set at start-up and by the date popup, and reused
     * on every reload.
     */
    private String mRequestParameterDate;

    private WheelBottomPopNewStyleWeekWindow wheelBottomPopWeekWindow;

    public static void start(Context context) {
        NewIntentUtil.noParamtoNewActivity(context,TimeAtantMainAty.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_time_atant_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // initTime must run first because initBarView copies showTime into the header.
        // initTimeSelect must follow initBarView so the popup's callback finds the adapter already
        // built.
        initTime();
        initBarView();
        initTimeSelect();
    }

    @Subscribe
    public void onsubscribe(Eventbean eventbean) {
        // Only code 1000 triggers a reload. Other event codes are ignored.
        if (eventbean.getCode() == 1000) {
            againSettingdata();
        }
    }

    private void initBarView() {
        titleView.setMainTitle("时间助手");
        titleView.setSecondTitle(showTime);
        titleView.setTitleViewBackground(R.mipmap.teach_sjzs_bg);
        titleView.setRightActionListener(new TimeAantHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                NewIntentUtil.noParamtoNewActivity(TimeAtantMainAty.this, TimeLookRecordAty.class);
            }
        });
        titleView.setBackActionCallBack(new TimeAantHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        titleView.setSecondCallBack(new TimeAantHeadView.SecendActionListenter() {
            @Override
            public void secondlistenter(View view) {
                // The popup is built after this listener is attached, so a tap before
                // initTimeSelect runs does nothing.
                if(wheelBottomPopWeekWindow != null)
                    wheelBottomPopWeekWindow.showPopWindow(view);
            }
        });

        //得到系统时间
        Calendar calendar = Calendar.getInstance(); // 创建Calendar对象
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        // Overwrites the value initTime stored with the same day's date.
        mRequestParameterDate = formatter1.format(calendar.getTime());


        mTitlesList = getWeekDay(mRequestParameterDate);
        // The query is sent before the pages and adapter exist. Its answer lands in showMaindata,
        // which chooses what to do by checking whether an adapter is set.
        mPresenter.selectdata(mRequestParameterDate);

        mFragments.add(createFragment(REQUEST_CODE, "1", null));
        mFragments.add(createFragment(REQUEST_CODE, "2", null));
        mFragments.add(createFragment(REQUEST_CODE, "3", null));
        mFragments.add(createFragment(REQUEST_CODE, "4", null));
        mFragments.add(createFragment(REQUEST_CODE, "5", null));
        mFragments.add(createFragment(REQUEST_CODE, "6", null));
        mFragments.add(createFragment(REQUEST_CODE, "7", null));

        mTabFragmentAdapter = new TabFragmentAdp(mFragments, mTitlesList, getSupportFragmentManager(), this);

        // A limit equal to the page count keeps all seven pages alive, so updateFragment reaches
        // each existing page instead of one that was destroyed.
        vpCourse.setOffscreenPageLimit(mFragments.size());
        vpCourse.setAdapter(mTabFragmentAdapter);
        tabTime.setupWithViewPager(vpCourse);
        onTabClick();
    }

    private void initTime() {
        String day = "";
        //得到系统时间
        Calendar calendar = Calendar.getInstance(); // 创建Calendar对象
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String currentWeek = "";
        // 获取当前日
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        switch (i)
        {
            case Calendar.SUNDAY:
                day = new String("日一二三四五六").substring(0, 1);
                break;
            case Calendar.MONDAY:
                day = new String("日一二三四五六").substring(1, 2);
                break;
            case Calendar.TUESDAY:
                day = new String("日一二三四五六").substring(2, 3);
                break;
            case Calendar.WEDNESDAY:
                day = new String("日一二三四五六").substring(3, 4);
                break;
            case Calendar.THURSDAY:
                day = new String("日一二三四五六").substring(4, 5);
                break;
            case Calendar.FRIDAY:
                day = new String("日一二三四五六").substring(5, 6);
                break;
            case Calendar.SATURDAY:
                day = new String("日一二三四五六").substring(6, 7);
                break;
        }
        mRequestParameterDate = formatter1.format(calendar.getTime());
        currentWeek = formatter.format(calendar.getTime());
        // For a Monday this yields "今天是周一 " followed by the yyyy年MM月dd日 date.
        showTime = "今天是周" + day + " " + currentWeek;
    }

    private void initTimeSelect() {
        wheelBottomPopWeekWindow = new WheelBottomPopNewStyleWeekWindow(this, false, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The popup's result is expected as a String of the form "yyyy-MM-dd <week
                // label>". The part after the space goes straight into the header.
                String[] strings = ((String)o).split(" ");
                mRequestParameterDate = strings[0];

                Date date = DateUtils.parseDate(strings[0], "yyyy-MM-dd");
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                String currentWeek = formatter.format(date);
                //刷新顶部标题
                mTitlesList = getWeekDay(mRequestParameterDate);
                mTabFragmentAdapter.updateTitles(mTitlesList);
                titleView.setSecondTitle("今天是" + strings[1] + " " + currentWeek);
                mPresenter.selectdata(mRequestParameterDate);
            }

            @Override
            public void Cancle() {

            }
        });

    }

    @Override
    protected ITimeAtantMainContract.Presenter setPresenter() {
        return new TimeAtantMainPresenter();
    }

    @Override
    public void showMaindata(List<CourseTableDataBean> courseTableData) {
        mCourseTableData = courseTableData;
        if (mCourseTableData != null && mCourseTableData.size() != 0) {
            tvNodata.setVisibility(View.GONE);
            // Passes the day-of-month text after the last '-': a date ending in -05 gives "05",
            // the same two-digit form getWeekDay stores in each title.
            setSelectTabLayout(mRequestParameterDate.substring(mRequestParameterDate.lastIndexOf("-") + 1, mRequestParameterDate.length()));
            for (int i = 0; i < mCourseTableData.size(); i++) {
                CourseTableDataBean courseTableDataBean = mCourseTableData.get(i);
                String dayStr = courseTableDataBean.getDayStr();
                List<CoursesBean> courses = courseTableDataBean.getCourses();
                // Each course gets its parent entry's day string so the pages can tell which day a
                // course belongs to.
                for (int j = 0; j < courses.size(); j++) {
                    CoursesBean coursesBean = courses.get(j);
                    coursesBean.setDayStr(dayStr);
                }
            }

            // A set adapter with pages means the seven pages already exist and are refreshed in
            // place. Otherwise, pages carrying the data are appended to mFragments and registered
            // in the map.
            if(vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0){
                for (int i = 0; i < mFragments.size(); i++) {
                    TimeAtantMainFrag fragment = (TimeAtantMainFrag) mFragments.get(i);
                    fragment.updateFragment(String.valueOf(i + 1), mCourseTableData);
                }
            }else {
                mFragments.add(createFragment(REQUEST_CODE, "1", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "2", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "3", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "4", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "5", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "6", mCourseTableData));
                mFragments.add(createFragment(REQUEST_CODE, "7", mCourseTableData));
            }
        } else {
            // With a null or empty result, the no-data text shows and every existing page is
            // cleared by passing null.
            tvNodata.setVisibility(View.VISIBLE);
            if(vpCourse.getAdapter() != null && vpCourse.getAdapter().getCount() != 0){
                for (int i = 0; i < mFragments.size(); i++) {
                    TimeAtantMainFrag fragment = (TimeAtantMainFrag) mFragments.get(i);
                    fragment.updateFragment(String.valueOf(i + 1), null);
                }
            }
        }
    }

    private TimeAtantMainFrag createFragment(int requestCode, String currentPosition, List<CourseTableDataBean> courseTableData) {
        TimeAtantMainFrag fragment = TimeAtantMainFrag.newFragment(requestCode, currentPosition, courseTableData);
        // Registering here keeps getFragmentMap in step with every page created, under its
        // position string.
        getFragmentMap().put(currentPosition, fragment);
        return fragment;
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            // Counts top-level entries in the loaded list, not courses. Exactly 50 still opens
            // plan creation, while 51 or more shows the dialog and returns.
            if (mCourseTableData != null && mCourseTableData.size() > 50) {
                TextDialog textDialog = new TextDialog(this);
                textDialog.initSingleTitleTextAndButton("系统提示!", "该日期计划列表数量过多，\n请合理安排计划！", "返回", new ClickCallBack() {
                    @Override
                    public void onClick() {
                        textDialog.dismiss();
                    }
                });
                textDialog.show();
                return;
            }

            // 10001 is the request code that onActivityResult checks.
            startActivityForResult(new Intent(this,CreatePlanAty.class),10001);

        }
    }

    /**
     * 设置选中Tatlayout
     *
     * @param day
     */
    private void setSelectTabLayout(String day) {
        // Custom tab views are reinstalled from the adapter each time, which drops any earlier
        // highlighting. That is why the chosen tab is coloured directly below.
        for (int i = 0; i < tabTime.getTabCount(); i++) {
            TabLayout.Tab tab = tabTime.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        // Stays 0, the Monday tab, when no title has a matching day. If several titles matched,
        // the last one would win.
        int position = 0;

        for (int i = 0; i < mTitlesList.size(); i++) {
            TabLayoutTitleBean tabLayoutTitleBean = mTitlesList.get(i);
            String day_tab = tabLayoutTitleBean.getDay();
            if(day_tab.equals(day)){
                position = i;
            }
        }

        vpCourse.setCurrentItem(position);
        // Relies on the loop above having given every tab a custom view containing
        // tab_layout_text_black.
        TextView text = (TextView) tabTime.getTabAt(position).getCustomView().findViewById(R.id.tab_layout_text_black);
        text.setTextColor(getResources().getColor(R.color.white));
        text.setBackgroundResource(R.drawable.syllabus);
    }

    private void onTabClick() {
        tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs can be selected before setSelectTabLayout has installed custom views. Those
                // tabs are skipped without changing the header.
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }

                int pos = tab.getPosition();
                //将顶部日期进行调整
                if (mCourseTableData != null && mCourseTableData.size() > 0) {
                    // Assumes entry pos of the loaded list belongs to tab pos, meaning the data
                    // arrives in the same Monday-first order as the tabs.
                    CourseTableDataBean courseTableDataBean = mCourseTableData.get(pos);
                    String dayStr = courseTableDataBean.getDayStr();
                    // dayStr is expected as yyyy-MM-dd, and the three parts are reused both for
                    // TimeUtil.getWeek and for the header text.
                    String[] split = dayStr.split("-");
                    String year = split[0];
                    String month = split[1];
                    String day = split[2];
                    String week = TimeUtil.getWeek(year + "-" + month + "-" + day);
                    //刷新顶部标题
                    titleView.setSecondTitle("今天是" + week + " " + year + "年" + month + "月" + day + "日");
                }

                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                text.setTextColor(getResources().getColor(R.color.white));
                text.setBackgroundResource(R.drawable.syllabus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }

                // Restores the normal look that onTabSelected replaced.
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tab_layout_text_black);
                text.setTextColor(getResources().getColor(R.color.main_text));
                text.setBackgroundResource(R.drawable.teach_tablayout_item_normal2);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Returns seven titles, each holding a short Chinese weekday name and a two-digit day of
     * month, for the week containing strDate. Empty input uses the current time. If parsing fails,
     * date stays null and the calendar keeps the current time, so today's week is used.
     */
    private static List<TabLayoutTitleBean> getWeekDay(String strDate) {
        Date date = null;

        //我们需要得到某一个日期所在的当前周天数
        Calendar calendar = Calendar.getInstance();
        //设置每周第一天是 星期一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        if (TextUtils.isEmpty(strDate)) {
            date = new Date(System.currentTimeMillis());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                date = sdf.parse(strDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (date != null) {
            calendar.setTime(new Date(date.getTime()));
        }

        //获取一周的第一天
        int firstDayOfWeek = calendar.getFirstDayOfWeek();

        List<TabLayoutTitleBean> tabLayoutTitleBeans = new ArrayList<>();
        TabLayoutTitleBean tabLayoutTitleBeanMonday;
        //每周第一天为星期一 所以第一天和最后一天分别取周一和周日
        for (int i = 0; i < 7; i++) {
            // With Monday as the first day, the loop sets DAY_OF_WEEK to MONDAY+0 through
            // MONDAY+6. The calendar resolves each value against the week of the parsed date and
            // stays set for the next pass.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            tabLayoutTitleBeanMonday = new TabLayoutTitleBean();
            //中文的星期名称
            String weekName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA);
            //英文的星期名称
            String weekName1 = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
            tabLayoutTitleBeanMonday.setWeek(weekName);
            // Matches the two-digit "dd" day text that setSelectTabLayout compares against.
            tabLayoutTitleBeanMonday.setDay(new SimpleDateFormat("dd").format(calendar.getTime()));


            tabLayoutTitleBeans.add(tabLayoutTitleBeanMonday);
        }
        return tabLayoutTitleBeans;
    }

    public HashMap<String, Fragment> getFragmentMap() {
        return mFragmentMap;
    }

    public HashMap<String, List<CoursesBean>> getDataMap() {
        return mDataMap;
    }

    public HashMap<String, HashMap<Integer, Boolean>> getTotalSelectStateMap() {
        return mTotalSelectStateMap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        // Only a return from the plan-creation request with result 200 closes this screen. Other
        // results leave it open, and onRestart reloads it.
        if(requestCode == 10001 && resultCode == 200){
            finish();
        }
    }


    /**
     * Reloads data for the current date into the seven pages there are. They are not made again:
     * a new adapter on the same fragment manager shows the pages that manager already holds, so
     * new fragments would get the data and never be shown.
     */
    private void againSettingdata() {

        mPresenter.selectdata(mRequestParameterDate);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the record or plan pages, re-queries the stored
        // date so the pages show changes made there.
        againSettingdata();
    }

    @Override
    public void showLookRecord(TimeLookRecordBaseBean data) {

    }
}
