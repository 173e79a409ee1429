/*
 * Shows one week's work plan in a pager with a "my" page and, when the server reports a team, a
 * second team page. initView reads the CheckResultNew from the intent, sets up the header, derives
 * year and week from its title and builds the week picker. getData then asks the server whether a
 * team exists, and setData builds the pages from the answer held in hasteam. Confirming a week in
 * the header's picker computes a Monday–Sunday range and pushes it into the fragments, while
 * EventBus events collapse or restore the tab strip or reload the pages. currentSelTab, set by the
 * tab listener, decides which help dialog opens and which fragment receives activity results.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WeekWheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.WeekBean;
import com.welvenia.basic.popwindows.bean.YearBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.FunctionDesDialog;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.TeamWorkDialog;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanHasTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment.WorkMeNewFragment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment.WorkTeamNewFragment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.popupwindow.PlanRuleWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/teachManage/WorkPlan/WorkPlanDetailAty", name = "周工作计划与总结")
public class WorkPlanDetailAty extends BaseRequActivity {
    /**
     * Filled by WorkPlanDetailAty_ViewBinding from R.id.view_pager; it gets a new
     * TabFragmentAdapter each time setData runs.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;

    /**
     * Both are created in setData, so they stay null until getData's response arrives;
     * workTeamFragment is created only on the two-tab branch.
     */
    private WorkMeNewFragment workMeFragment;
    private WorkTeamNewFragment workTeamFragment;

    private HeadLayoutModel headLayoutModel;

    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    private WheelBottomPopWindow mPopupTypeWindow;
    private TabFragmentAdapter mTabFragmentAdapter;

    /**
     * Drives the tab strip's height in isShowTeamTab; the EventBus handler flips it.
     */
    private boolean isShowTeam = true;
    /**
     * Page titles for the adapter; tabNames[0] is also what the tab listener compares against to
     * tell the "my" tab from the team tab, so changing the text changes both.
     */
    private String[] tabNames = {"我的", "团队"};
    private String[] singleTabNames = {"我的"};
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Title and Monday/Sunday strings handed to the team fragment; initView fills them from the
     * intent item and the week picker overwrites them.
     */
    private String mTitle = "", mStartTime, mEndTime;
    /**
     * 1 for the "my" page, 2 for the team page; it starts at 1 because setData always opens page
     * 0.
     */
    private int currentSelTab = 1;

    /**
     * The week the screen was opened for; getData sends its Monday and Sunday, and the picker
     * handlers build a new local item rather than replacing this one.
     */
    private CheckResultNew item;

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_detail;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The item may sit directly in the extras or in a nested Bundle under "bundle"; when the
        // extras are missing or carry that key, the nested one is read.
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        item = (CheckResultNew) extras.getSerializable("workPlanDetail");
        mTitle = item.getTitle();
        mStartTime = item.getMonday();
        mEndTime = item.getSunday();

        // Header subtitle is Monday and Sunday formatted by WeekDateUtils and joined with "-", the
        // same form the picker's Confirm writes.
        String date = WeekDateUtils.StringToDateMMDD(item.getMonday()) + "-" + WeekDateUtils.StringToDateMMDD(item.getSunday());

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.showTitleCut();
        headLayoutModel.setTitleBottomLineState(false);
        headLayoutModel.setTitle(item.getTitle());
        headLayoutModel.setContent(date);
        headLayoutModel.setRightImgParams(R.drawable.ic_question_333333_22_22);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The help dialog follows the visible page: a function description for "my", the
                // team dialog for the team page.
                if (currentSelTab==1){
                    new FunctionDesDialog.Builder(WorkPlanDetailAty.this).setType(1).show();
                }else if (currentSelTab==2) {
                    new TeamWorkDialog.Builder(WorkPlanDetailAty.this).show();
                }
            }
        });
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                // The picker is created at the end of initView, after this callback is registered,
                // hence the null check.
                if (mWeekWheelBottomPopWindow != null) {
                    mWeekWheelBottomPopWindow.showPopWindow(v);
                }
            }
        });
        // Reads year and week from a title shaped like the one the picker writes: for "2019年
        // 第12周工作计划" the text before 年 gives year 2019 and the text between 第 and 周 gives weeks 12.
        // Non-digit text in either slice makes Integer.valueOf throw NumberFormatException.
        if (item != null) {
            String title = item.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (title.contains("年")) {
                    int y = title.indexOf("年");
                    year = Integer.valueOf(title.substring(0, y));
                }
                if (title.contains("周")) {
                    int y1 = title.indexOf("第");
                    int y2 = title.indexOf("周");
                    weeks = Integer.valueOf(title.substring(y1 + 1, y2));
                }
            }
            // Falls back to today's year and week, counted with Monday as first day, only when the
            // title gave no year; a title with a year but no 周 leaves weeks at 0.
            if (year == 0) {
                Calendar instance = Calendar.getInstance();
                Date date1 = new Date();
                instance.setTime(date1);
                //第一天开始为星期一
                instance.setFirstDayOfWeek(Calendar.MONDAY);
                int y = instance.get(Calendar.YEAR);
                int w = instance.get(Calendar.WEEK_OF_YEAR);
                // The last days of December can already be week 1 of the next year.
                if (w == 1 && instance.get(Calendar.MONTH) == Calendar.DECEMBER) {
                    y++;
                }
                year = y;
                weeks = w;
            }
            YLWLog.d("Lee year=" + year + "weeks=" + weeks);
        }
        // Must run after year and weeks are settled, since the picker's ranges and initial
        // selection come from them.
        initYearWeekData2();
    }

    /**
     * type is the server's hasteam: 1 builds only the "my" page and hides the strip; any other
     * value builds both pages, sizes the strip and wires the tab listener. Elsewhere
     * workTeamFragment is touched only when hasteam is exactly 2.
     */
    private void setData(int type) {
        // A fresh list each call, so a second call doesn't append to the pages of the first.
        mFragments = new ArrayList<>();
        if (type == 1) {
            mTabLayout.setVisibility(View.GONE);
            //只显示我的
            workMeFragment = new WorkMeNewFragment();
            workMeFragment.setWorkPlanDetail(item);
            mFragments.add(workMeFragment);
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, singleTabNames, getSupportFragmentManager(), this);
            // The limit equals the page count, so neither page's view is destroyed while the other
            // is shown.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setAdapter(mTabFragmentAdapter);
            mViewPager.setCurrentItem(0);
        } else {
            //显示我的和団队
            isShowTeamTab();
            workMeFragment = new WorkMeNewFragment();
            workTeamFragment = new WorkTeamNewFragment();
            // The team page gets title, range and year/week before it is added; the picker's
            // Confirm later refreshes the same values.
            workTeamFragment.setmTitle(mTitle);
            workTeamFragment.setmStartTime(mStartTime);
            workTeamFragment.setmEndTime(mEndTime);
            workMeFragment.setWorkPlanDetail(item);
            workTeamFragment.setWorkPlanDetail(item);
            workTeamFragment.setY(selectedYear);
            workTeamFragment.setW(selectedWeek);
            mFragments.add(workMeFragment);
            mFragments.add(workTeamFragment);
            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabNames, getSupportFragmentManager(), this);
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setAdapter(mTabFragmentAdapter);
            mViewPager.setCurrentItem(0);
            // Creates the tabs from the adapter's page titles, which setListener then compares
            // with tabNames[0].
            mTabLayout.setupWithViewPager(mViewPager);
            setListener();
        }
    }


    /**
     * 解释说明
     * @param itemView1
     */
    private void showRuleInfo(View itemView1){
        // Anchors the rule popup at the given view; its callback does nothing.
        new PlanRuleWindow(this , new ClickCallBack() {
            @Override
            public void onClick() {

            }
        }).showPopWindow(itemView1);

    }

    /**
     * Registered only on the two-tab branch, so with a single page currentSelTab stays 1.
     */
    public void setListener() {
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                if (tab != null) {
                    // Any tab whose text isn't "我的" counts as the team tab.
                    if (tab.getText().toString().equals(tabNames[0])) {
                        currentSelTab = 1;
                    } else {
                        currentSelTab = 2;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Filled in initView and read by both picker builders; both start at 0.
     */
    private int year;
    private int weeks;
    /**
     * Recomputes year and weeks from today, overwriting the values parsed in initView, then builds
     * a two-wheel picker of years 2016 through year and weeks 1 to 52 with that year and week
     * preselected.
     */
    private void initYearWeekData() {
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        int week = calendar.get(Calendar.WEEK_OF_YEAR);

        weeks = week;
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window_two_lable, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object name1, Object name2) {
                GradeTarget gradeTarget = (GradeTarget) name1;
                GradeTarget gradeTarget2 = (GradeTarget) name2;

                String sname = gradeTarget2.getSname();
                headLayoutModel.setTitle(gradeTarget.getSname() + "年" + sname + "工作计划");

                // The week label such as "第12周" is stripped to "12" before Monday and Sunday are
                // computed.
                String week = sname.replace("第", "");
                String w = week.replace("周", "");

                String startDayOfWeekNo = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(gradeTarget.getSname()), Integer.parseInt(w));
                String endDayOfWeekNo = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(gradeTarget.getSname()), Integer.parseInt(w));
                CheckResultNew item = new CheckResultNew();
                item.setMonday(startDayOfWeekNo);
                item.setSunday(endDayOfWeekNo);

                workMeFragment.setWorkPlanDetail(item);
                workMeFragment.getData();
                // Only the two-tab layout has a team page to refresh.
                if (hasteam==2) {
                    workTeamFragment.setWorkPlanDetail(item);
                    workTeamFragment.setKeepSelected(false);
                    workTeamFragment.getListData(false, "");
                }


            }

            @Override
            public void Cancle() {

            }
        });
        // Default positions are list indexes, not values: with oneData starting at 2016, year 2019
        // maps to index 3, and week 12 maps to index 11.
        int numFormList = getNumFormList(oneData, year);
        int numFormList1 = getNumFormList(twoData, weeks);
        mPopupTypeWindow.setDefaultSel(numFormList, numFormList1);
        mPopupTypeWindow.setData(oneData, twoData);
    }

    WeekWheelBottomPopWindow mWeekWheelBottomPopWindow;
    private int selectedYear;
    private int selectedWeek;
    /**
     * Builds the header's picker from 2019 through year + 1: earlier years get weeks 1 to 52, year
     * + 1 gets weeks 1 to weeks. For year 2019 and weeks 10 the list is 2019 with 52 weeks, then
     * 2020 with weeks 1 to 10; for year below 2018 the loop never runs and the list is empty.
     */
    private void initYearWeekData2() {

        List<YearBean> yearBeans = new ArrayList<>();
        int nowyear = year+1;
        for (int i = 2019; i <= nowyear; i++) {
            YearBean yearBean = new YearBean();
            List<WeekBean> weekList = new ArrayList<>();

            if (i==nowyear) {

                YearBean yearBean1 = new YearBean();
                List<WeekBean> weekList1 = new ArrayList<>();
                yearBean1.setName((year+1) + "年");
                yearBean1.setId(year+1);

                WeekBean weekBean = new WeekBean();
                int wweek = weeks+1;
                // j < weeks + 1 makes the last listed week equal to weeks; with weeks 0 this year
                // gets no weeks.
                for (int j = 1; j < wweek; j++) {
                    WeekBean weekBean2 = new WeekBean();
                    weekBean2.setName(j + "周");
                    weekBean2.setId(j);
                    weekList1.add(weekBean2);
                }

                yearBean1.setWeekList(weekList1);
                yearBeans.add(yearBean1);
            }else {
                yearBean.setName(i + "年");
                yearBean.setId(i);

                WeekBean weekBean = new WeekBean();
                // j < 53 stops at week 52, so a 53rd week is never offered.
                for (int j = 1; j < 53; j++) {
                    WeekBean weekBean2 = new WeekBean();
                    weekBean2.setName(j + "周");
                    weekBean2.setId(j);
                    weekList.add(weekBean2);
                }

                yearBean.setWeekList(weekList);
                yearBeans.add(yearBean);
            }



        }

        // Start equal to the parsed week so the team page has a year and week even before any
        // pick.
        selectedYear = year;
        selectedWeek = weeks;

        mWeekWheelBottomPopWindow = new WeekWheelBottomPopWindow(this, yearBeans, year, weeks, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object name1, Object name2) {
                // The picker hands back year and week ids as Strings; both are parsed as ints, so
                // they must be digit-only text.
                String yyid = (String)name1;
                String wweek = (String) name2;
                selectedYear = Integer.valueOf(yyid);
                selectedWeek = Integer.valueOf(wweek);

                String startDayOfWeekNo = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(yyid), Integer.parseInt(wweek));
                String endDayOfWeekNo = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(yyid), Integer.parseInt(wweek));

                // A new item carrying only Monday and Sunday; the field item keeps the opening
                // week, so getData still queries that one.
                CheckResultNew item = new CheckResultNew();
                item.setMonday(startDayOfWeekNo);
                item.setSunday(endDayOfWeekNo);
                if (workMeFragment != null) {
                    workMeFragment.setWorkPlanDetail(item);
                    workMeFragment.getData();
                }

                // The team fragment exists only after setData built both tabs, which happens when
                // hasteam is 2. hasteam starts at 1, so before the response arrives the team
                // page is not touched. Before getData's response arrives, workMeFragment is
                // still null.
                if (hasteam==2) {
                    workTeamFragment.setWorkPlanDetail(item);
                    workTeamFragment.setKeepSelected(false);
                    workTeamFragment.getListData(true, "");
                }



                // The same title shape that initView's parsing expects.
                headLayoutModel.setTitle(yyid + "年 第" + wweek + "周工作计划");

                String date = WeekDateUtils.StringToDateMMDD(startDayOfWeekNo) + "-" + WeekDateUtils.StringToDateMMDD(endDayOfWeekNo);

                Log.i("TAG","时间展示："+startDayOfWeekNo+"  结束时间："+endDayOfWeekNo);
                // Kept on the activity too, so if setData runs after a pick it hands the team page
                // the picked week rather than the opening one.
                mStartTime = startDayOfWeekNo;
                mEndTime = endDayOfWeekNo;
                mTitle = yyid + "年 第" + wweek + "周工作计划";
                if (hasteam==2) {
                    workTeamFragment.setmTitle(mTitle);
                    workTeamFragment.setmStartTime(mStartTime);
                    workTeamFragment.setmEndTime(mEndTime);
                    workTeamFragment.setY(selectedYear);
                    workTeamFragment.setW(selectedWeek);
                }

                headLayoutModel.setContent(date);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * One entry per year from 2016 through year, with the bare number as both id and label.
     */
    private void getYear() {
        for (int i = 2016; i < year+1; i++) {
            GradeTarget gradeTarget = new GradeTarget("" + i, "" + i);
            oneData.add(gradeTarget);
        }
    }

    /**
     * Weeks 1 to 52 with the number as id and "第n周" as label, the form the older Confirm strips
     * back to a number.
     */
    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget = new GradeTarget("" + i, "第" + i + "周");
            twoData.add(gradeTarget);
        }
    }

    /**
     * Linear search by sid; returns 0 both for a match at the first entry and for no match or an
     * empty list, so an unknown value selects the first row.
     */
    private int getNumFormList(List<GradeTarget> list, int num) {
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (list.get(i).getSid().equals("" + num)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Hides the strip by setting its height to 0 rather than changing visibility, leaving the
     * pager and its pages as they are; the cast requires the strip's parent to be a
     * RelativeLayout.
     */
    private void isShowTeamTab() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
        if (!isShowTeam) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = DensityUtil.dip2px(this, 45);
        }


        mTabLayout.setLayoutParams(layoutParams);
    }

    /**
     * The server's team flag, 1 until getData's response; 2 is the only value that enables
     * team-page updates elsewhere.
     */
    int hasteam =1;
    /**
     * Asks the server about a team for the opening week and builds the pages from the answer;
     * returns before showing the progress dialog when there is no item.
     */
    @Override
    public void getData() {
        if (item == null) {
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", item.getMonday());
        map.put("end", item.getSunday());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_PLAN_HAS_TEAM, map, new IsLoginCallback() {
            @Override
            public void login(String resultJson) {
                dissMissDialog();
                // A null entity leaves the pages unbuilt; a 200 without data keeps hasteam's
                // current value, so setData gets 1 the first time; any other status shows a toast
                // and builds nothing.
                WorkPlanHasTeamBean entity = gsonUtil.getRequestEntity(resultJson, WorkPlanHasTeamBean.class);
                if (entity != null) {
                    if (entity.getStatus() == 200) {
                        if (entity.getData()!=null) {
                            hasteam = entity.getData().getHasteam();
                        }

                        setData(hasteam);
                    } else {
                        ToastUtil.showErrorToast(getBaseContext(), "获取数据失败", "");
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register at the start of initView, so the bus stops delivering to this
        // finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Action 135 leaves the team tab, switching to page 0 if the team page is showing, then
     * collapses the strip; 136 restores it; other actions are ignored.
     */
    @Subscribe
    public void EventCallBack(EduEvent event) {
        switch (event.getAction()) {
            case 135:
                Log.i("TAG", "========WORK_PLAN_NO_TEAM=========");
                //跳转到我的,关闭団队tab
                if (currentSelTab == 2) {
                    mViewPager.setCurrentItem(0);
                }
                isShowTeam = false;
                isShowTeamTab();
                break;
            case 136:
                Log.i("TAG", "========WORK_PLAN_HAVE_TEAM=========");
                isShowTeam = true;
                isShowTeamTab();
                break;
        }
    }


    /**
     * The page count comes from the titles array, so titles and fragments must have the same
     * length; setData passes one-element and two-element pairs.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private Context mContext;
        private List<Fragment> mFragments;
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    /**
     * Reloads the "my" page and, with a team, the team page with keepSelected true, unlike the
     * picker's Confirm, which passes false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(NotificationRefreshDataEvent event) {
        if (event != null) {
            workMeFragment.getData();
            if (hasteam==2) {
                workTeamFragment.setKeepSelected(true);
                workTeamFragment.getListData(false, "");
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is consumed and routed to Goback, which finishes the activity.
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go only to the fragment of the current tab; while currentSelTab is 1 the team
        // fragment never sees them.
        if (currentSelTab==1){
            if (workMeFragment!=null) {
                workMeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }else {
            if (workTeamFragment!=null) {
                workTeamFragment.onActivityResult(requestCode, resultCode, data);
            }
        }


    }
}
