/*
 * Shows the work plan for one week, starting from a CheckResultNew passed in the launch intent,
 * and lets the user switch weeks through a year/week wheel. initView reads the week's title and
 * dates, fills the header and builds the week picker. getData then asks the server whether the
 * week has a team, and setData builds either a single "mine" page or "mine" plus "team" pages in
 * the ViewPager. Picking a new week builds a fresh CheckResultNew from the chosen year and week
 * and pushes it into the existing fragments, so the picker only has effect once setData has run.
 * EventBus events hide or show the team tab and trigger reloads, and currentSelTab decides which
 * dialog and which fragment receive the header action and activity results.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.LogUtil;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.FunctionDesDialog;
import com.dalsarex.welvenia.UI.Dialogs.TeamWorkDialog;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanHasTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.UI.WorkPlan.fragment.WorkMeNewFragment;
import com.dalsarex.welvenia.UI.WorkPlan.fragment.WorkTeamNewFragment;
import com.dalsarex.welvenia.UI.WorkPlan.popupwindow.PlanRuleWindow;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.WeekBean;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.WeekWheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.weekpopwindow.YearBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPlanDetailAty extends BaseRequActivity {

    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * The week received from the intent. getData reads its Monday and Sunday, and setData hands it
     * to both fragments. Later week picks do not replace it.
     */
    private CheckResultNew item;
    private WheelBottomPopWindow mPopupTypeWindow;
    private HeadLayoutModel headLayoutModel;
    /**
     * Year and week entries for the older wheel built by initYearWeekData. getYear and getWeek
     * only append, so a second call would duplicate the entries.
     */
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    private boolean isShowTeam = true;   //判断底部tab是否需要显示,通过isShowTeam 来控制，有团队任务为true,没有为false
    private String[] tabTitles = { "我的", "团队" };
    private String[] mineTabTitles = { "我的"};
    private List<Fragment> mFragments = new ArrayList<>();
    private WorkMeNewFragment workMeFragment;
    private WorkTeamNewFragment workTeamFragment;
    /**
     * Title and date range of the week currently shown. They are copied into the team fragment in
     * setData and rewritten on each week pick.
     */
    private String mTitle = "", mStartTime, mEndTime;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * 1 means the mine tab and 2 the team tab. It starts at 1 to match page 0 and only changes
     * through the tab listener, which is attached only when both tabs exist.
     */
    private int currentSelTab = 1; //当前选中哪个tab
    /**
     * Team flag from the server. 1 builds only the mine page and any other value builds both
     * pages, but week picks and refresh events only touch the team fragment when it is exactly 2.
     * It stays 1 if the server reply carries no data.
     */
    int hasteam = 1;

    WeekWheelBottomPopWindow mWeekWheelBottomPopWindow;
    /**
     * Year and week parsed from the title, or taken from today. They size the year list in
     * initYearWeekData2 and set the wheel's first selection.
     */
    private int year;
    private int weeks;
    private int selectedWeek;  //用来保存当前弹框选了第几周
    private int selectedYear;  //用来保存当前弹框选择的年

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_detail;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Reads the serializable stored under "workPlanDetail" in the bundle extra named "bundle".
        // The launching code must supply both, because the next lines call methods on item.
        item = (CheckResultNew) getIntent().getBundleExtra("bundle").getSerializable("workPlanDetail");
        mTitle = item.getTitle();//"title": "2019年 第28周工作计划",
        mStartTime = item.getMonday();
        mEndTime   = item.getSunday();
        // The header subtitle is the Monday and the Sunday, each formatted by StringToDateMMDD and
        // joined by "-".
        String content = WeekDateUtils.StringToDateMMDD(item.getMonday()) + "-" + WeekDateUtils.StringToDateMMDD(item.getSunday());

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.showTitleCut();
        headLayoutModel.setTitle(item.getTitle());
        headLayoutModel.setContent(content);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.img_black_rule);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View iamgeView) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View View) {
                // The rule icon opens a help dialog that depends on the visible tab:
                // FunctionDesDialog with type 1 for mine, TeamWorkDialog for team.
                if (currentSelTab==1) {
                    new FunctionDesDialog.Builder(WorkPlanDetailAty.this)
                            .setType(1)
                            .show();
                } else if (currentSelTab==2) {
                    new TeamWorkDialog.Builder(WorkPlanDetailAty.this)
                            .show();
                }
            }
        });
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                // The picker is built at the end of initView, so this check only matters if the
                // header is tapped before that.
                if (mWeekWheelBottomPopWindow!=null) {
                    mWeekWheelBottomPopWindow.showPopWindow(v);
                }
            }
        });

        if(item !=null){
            String title = item.getTitle();//"title": "2019年 第28周工作计划",
            if(!TextUtils.isEmpty(title)){
                // The title is expected to look like the example above. The text before 年 is the
                // year ("2019") and the text between 第 and 周 is the week ("28"). A slice that is
                // not a number makes Integer.valueOf throw NumberFormatException. If 第 is absent,
                // indexOf gives -1, so the week slice starts at index 0.
                if(title.contains("年")){
                    String year = title.substring(0,title.indexOf("年"));
                    this.year = Integer.valueOf(year);
                }

                if(title.contains("周")){
                    String week = title.substring(title.indexOf("第")+1,title.indexOf("周"));
                    this.weeks = Integer.valueOf(week);
                }
            }

            // Only a title without 年 leaves year at 0. In that case both year and week come from
            // today's date, with Monday as the first day of the week. A title with 年 but no 周
            // keeps the parsed year and leaves the week at 0.
            if(this.year == 0){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                this.year = calendar.get(Calendar.YEAR);
                this.weeks = calendar.get(Calendar.WEEK_OF_YEAR);
            }
            LogUtil.d("Alex year="+this.year + "weeks="+this.weeks);
        }

        initYearWeekData2();
    }

    /**
     * Builds a new fragment list and adapter on each call. The team fragment also gets the title,
     * dates and selected year/week so it starts on the same week as the header.
     */
    private void setData(int hasteam) {
        mFragments = new ArrayList<>();
        if(hasteam == 1){           //1，我的。2是团队
            mTabLayout.setVisibility(View.GONE);
            workMeFragment = new WorkMeNewFragment();
            workMeFragment.setWorkPlanDetail(item);
            mFragments.add(workMeFragment);

            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mineTabTitles, getSupportFragmentManager(), WorkPlanDetailAty.this);
            // The offscreen limit equals the page count, so every page stays alive. The week
            // picker and refresh events call straight into these fragment instances.
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setAdapter(mTabFragmentAdapter);
            mViewPager.setCurrentItem(0);
        }else{
            // Applies the current isShowTeam height before the tabs are attached, so a no-team
            // event received earlier keeps the tab bar collapsed.
            isShowTeamTab();
            workMeFragment      = new WorkMeNewFragment();
            workTeamFragment    = new WorkTeamNewFragment();
            workTeamFragment.setmTitle(mTitle);
            workTeamFragment.setmStartTime(mStartTime);
            workTeamFragment.setmEndTime(mEndTime);
            workMeFragment.setWorkPlanDetail(item);
            workTeamFragment.setWorkPlanDetail(item);
            workTeamFragment.setY(selectedYear);
            workTeamFragment.setW(selectedWeek);

            mFragments.add(workMeFragment);
            mFragments.add(workTeamFragment);

            mTabFragmentAdapter = new TabFragmentAdapter(mFragments, tabTitles, getSupportFragmentManager(), WorkPlanDetailAty.this);
            mViewPager.setOffscreenPageLimit(mFragments.size());
            mViewPager.setAdapter(mTabFragmentAdapter);
            mViewPager.setCurrentItem(0);
            // Creates the tabs from the adapter's page titles. setListener later compares those
            // texts against tabTitles[0].
            mTabLayout.setupWithViewPager(mViewPager);

            setListener();
        }

    }

    //显示工作计划规则
    private void showRuleInfo(View view){
        // Shows the rule popup anchored at the given view. Its click callback does nothing.
        PlanRuleWindow planRuleWindow = new PlanRuleWindow(this, new ClickCallBack() {
            @Override
            public void onClick() {

            }
        });
        planRuleWindow.showPopWindow(view);

    }


    public void setListener(){
        // Maps a tab to currentSelTab by its text: a tab whose text equals tabTitles[0] gives 1,
        // and any other tab gives 2.
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if(tab!=null){
                    String tabStr = tab.getText().toString();
                    if(tabStr.equals(tabTitles[0])){
                        currentSelTab = 1;
                    }else{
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
     * Builds the picker's year/week list from 2019 up to year+1. Each year before year+1 gets
     * weeks 1 to 52, and year+1 gets weeks 1 to the parsed week. For year 2020 and week 28, 2019
     * and 2020 get 52 weeks each and 2021 gets 28. If year is below 2018 the loop never runs and
     * the list is empty.
     */
    private void initYearWeekData2() {
        List<YearBean> yearList = new ArrayList<>();
        int yearSize = year+1;
        for (int i = 2019; i <= yearSize; i++) {
            YearBean yearBean = new YearBean();
            List<WeekBean> weekList = new ArrayList<>();

            if (i == yearSize) {
                yearBean = new YearBean();
                weekList = new ArrayList<>();
                yearBean.setName((year+1) + "年");
                yearBean.setId((year+1));
                weekList = new ArrayList<>();
                WeekBean weekBean = new WeekBean();
                int weekSize = weeks+1;
                for (int ii=1; ii < weekSize; ii++) {
                    weekBean = new WeekBean();
                    weekBean.setName( ii+ "周");
                    weekBean.setId(ii);
                    weekList.add(weekBean);
                }
                yearBean.setWeekList(weekList);
                yearList.add(yearBean);
            }else{
                yearBean = new YearBean();
                yearBean.setName(i + "年");
                yearBean.setId((i));
                weekList = new ArrayList<>();
                WeekBean weekBean = new WeekBean();
                // The loop stops before 53, so no 53rd week is listed here.
                int size = 53;
                for (int ii=1; ii < size; ii++) {
                    weekBean = new WeekBean();
                    weekBean.setName( ii+ "周");
                    weekBean.setId(ii);
                    weekList.add(weekBean);
                }
                yearBean.setWeekList(weekList);
                yearList.add(yearBean);
            }
        }

        // The picker starts on the parsed year and week. These values also go to the team fragment
        // in setData until the user confirms another week.
        selectedYear = year;
        selectedWeek = weeks;
        mWeekWheelBottomPopWindow = new WeekWheelBottomPopWindow(this, yearList, year, weeks, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object start, Object end) {
                // Until getData's reply has built the fragments there is nothing to reload, so the
                // pick is dropped and the header keeps the old week.
                if(workMeFragment==null){
                    return;
                }
                // The picker passes year and week as strings, for example "2020" and "28".
                String year = (String) start;
                String weekStr = (String) end;

                selectedYear = Integer.valueOf(year);
                selectedWeek = Integer.valueOf(weekStr);

                // For example, year 2020 and week 28 give that week's first and last day through
                // WeekDateUtils. Only these two dates are set on the new CheckResultNew.
                String startTime = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(year), Integer.parseInt(weekStr));
                String endTime   = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(year), Integer.parseInt(weekStr));
                CheckResultNew crn = new CheckResultNew();
                crn.setMonday(startTime);
                crn.setSunday(endTime);

                workMeFragment.setWorkPlanDetail(crn);
                workMeFragment.getData();
                // Here the team list reloads with true as the first argument and keepSelected
                // cleared. A refresh event instead passes false and keeps the selection.
                if(hasteam==2){
                    workTeamFragment.setWorkPlanDetail(crn);
                    workTeamFragment.setKeepSelected(false);
                    workTeamFragment.getListData(true, "");
                }
                // Rebuilds the title in the same shape as the server's, for example "2020年
                // 第28周工作计划".
                headLayoutModel.setTitle(year + "年 " + "第" + weekStr + "周工作计划");            //这里中间的时间修改掉
                String content = WeekDateUtils.StringToDateMMDD(startTime) + "-" + WeekDateUtils.StringToDateMMDD(endTime);//获取开始和结束时间

                Log.i("TAG", "时间展示："+startTime+"  结束时间："+endTime);
                mStartTime = startTime;
                mEndTime   = endTime;
                mTitle = year + "年 " + "第" + weekStr + "周工作计划";

                // Runs after the reload above and keeps the team fragment's title, dates and
                // year/week in step with the header for its later use.
                if(hasteam==2){
                    workTeamFragment.setmTitle(mTitle);
                    workTeamFragment.setmStartTime(mStartTime);
                    workTeamFragment.setmEndTime(mEndTime);
                    workTeamFragment.setY(selectedYear);
                    workTeamFragment.setW(selectedWeek);
                }

                headLayoutModel.setContent(content);                                           //  选择后面改掉时间
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Builds the older two-column wheel. Years run from 2016 to year (from getYear) and weeks from
     * 1 to 52 (from getWeek), with the current year and week preselected.
     */
    private void initYearWeekData() {
        year = calendar.get(Calendar.YEAR);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        weeks = calendar.get(calendar.WEEK_OF_YEAR);
        getYear();
        getWeek();
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget, GradeTarget>(this, R.layout.show_time_popup_window_two_lable , new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object start, Object end) {
                GradeTarget one = (GradeTarget) start;
                GradeTarget two = (GradeTarget) end;

                // The week label looks like "第28周". The title reuses it whole, then 第 and 周 are
                // stripped to get the number for the date lookup.
                String weekStr = two.getSname();
                headLayoutModel.setTitle(one.getSname()+"年"+weekStr+"工作计划");            //这里中间的时间修改掉

                weekStr = weekStr.replace("第","");
                weekStr = weekStr.replace("周","");
                String startTime = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(one.getSname()), Integer.parseInt(weekStr));
                String endTime   = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(one.getSname()), Integer.parseInt(weekStr));
                CheckResultNew crn = new CheckResultNew();
                crn.setMonday(startTime);
                crn.setSunday(endTime);


                workMeFragment.setWorkPlanDetail(crn);
                workMeFragment.getData();
                if(hasteam==2){
                    workTeamFragment.setWorkPlanDetail(crn);
                    workTeamFragment.setKeepSelected(false);
                    workTeamFragment.getListData(false, "");
                }

            }

            @Override
            public void Cancle() {

            }
        });

        //设置显示选中的值
        int yearPos = getNumFormList(oneData,year);
        int weekPos = getNumFormList(twoData,weeks);
        mPopupTypeWindow.setDefaultSel(yearPos,weekPos);
        mPopupTypeWindow.setData(oneData,twoData);
    }

    private void getYear() {
        int yy = year + 1;
        // Years run from 2016 to year inclusive, with sid and name both set to the year as text.
        for (int i = 2016; i < yy; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", i + "");
            oneData.add(gradeTarget);
        }
    }

    private void getWeek() {
        for (int i = 1; i < 53; i++) {
            GradeTarget gradeTarget = new GradeTarget(i + "", "第" + i + "周");
            twoData.add(gradeTarget);
        }
    }

    //获取list集合中sid与weekOfYear一样的位置，没有则返回0
    private int getNumFormList(List<GradeTarget> oneData, int weekOfYear) {
        // Compares each entry's sid with the number as text and returns the first match. A null or
        // empty list also returns 0, so callers cannot tell a miss from the first entry.
        if(oneData!=null && oneData.size()>0){
            int size = oneData.size();
            for (int i=0;i<size;i++){
                GradeTarget item = oneData.get(i);
                if(item.getSid().equals(weekOfYear+"")){
                    return i;
                }
            }
        }
        return 0;
    }

    //根据isShowTeam显示或隐藏tab
    private void isShowTeamTab(){
        // Collapses the tab bar by setting its height to 0 rather than hiding it, and restores it
        // to 45dp converted to pixels. Only the height changes; visibility set elsewhere is left
        // as it was. The cast requires the tab layout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mTabLayout.getLayoutParams();
        if(isShowTeam == false){
            lp.height = 0;
        }else{
            lp.height = DensityUtil.dip2px(this,45f);
        }
        mTabLayout.setLayoutParams(lp);
    }

    @Override
    public void getData() {

        // Without a week there is nothing to query, so no dialog is shown and no fragments are
        // built.
        if(item == null)
            return;

        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The server gets the week's Monday and Sunday from item as start and end.
        map.put("start", item.getMonday());
        map.put("end", item.getSunday());
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/schoolteach/has/team", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null parse result leaves the page without fragments and shows no message,
                // since the dialog was already dismissed above.
                WorkPlanHasTeamBean workPlanHasTeamBean = (WorkPlanHasTeamBean) gsonUtil.getRequestEntity(returnStr, WorkPlanHasTeamBean.class);
                if (workPlanHasTeamBean != null) {
                    if (workPlanHasTeamBean.getStatus() == 200) {
                        if(workPlanHasTeamBean.getData()!=null){
                            // When data is null, hasteam keeps its previous value (1 at first) and
                            // setData still runs.
                            hasteam = workPlanHasTeamBean.getData().getHasteam();
                        }
                        setData(hasteam);
                    }else{
                        ToastUtil.showErrorToast(getBaseContext(), "获取数据失败", "");
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorStr);
            }
        });
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView, so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);           //解除订阅
    }

    //EduEvent 用来动态控制底部的tab显示隐藏
    @Subscribe
    public void EventCallBack(EduEvent event) {
        // No threadMode is given, so EventBus calls this on the posting thread. Because it changes
        // views, posters must use the main thread. Case 135 collapses the team tab and case 136
        // restores it.
        switch (event.getAction()) {
            case 135://无团队
                //这里一定要能动态的隐藏和显示
                Log.i("TAG","========WORK_PLAN_NO_TEAM=========");
                // Moving to page 0 selects the first tab, which makes the tab listener reset
                // currentSelTab to 1.
                if(currentSelTab == 2){ //当选中为2也就是团队tab的时候，当没有团队的时候自动跳转到我的tab
                    mViewPager.setCurrentItem(0);
                }
                isShowTeam = false;
                isShowTeamTab();
                break;
            case 136:  //有团队
                Log.i("TAG", "========WORK_PLAN_HAVE_TEAM=========");
                isShowTeam = true;
                isShowTeamTab();
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(NotificationRefreshDataEvent event) {
        // Reloads the mine page for the current week, and the team list reloads while keeping its
        // selection. Both fragments must already exist, so this relies on setData having run.
        if (event != null) {
            workMeFragment.getData();

            if(hasteam==2){
                workTeamFragment.setKeepSelected(true);
                workTeamFragment.getListData(false, "");
            }
        }
    }

    /**
     * Pages come from the fragment list but the count comes from the titles array, so the two must
     * have the same length or getItem goes out of bounds.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private String[] mTitles;
        private Context mContext;

        public TabFragmentAdapter(List<Fragment> fragments, String[] tabTitles, FragmentManager fm, Context context){
            super(fm);
            mContext    = context;
            mFragments  = fragments;
            mTitles     = tabTitles;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean action = false;
        // The back key finishes the activity directly and returns true, so the default handling
        // does not also run.
        if(keyCode==KeyEvent.KEYCODE_BACK){//如果按的是回退键
            Goback();
            action = true;
        }else{
            action = super.onKeyDown(keyCode, event);
        }
        return action;
    }

    private void Goback(){
        finish();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes only to the fragment on the current tab. With currentSelTab at 1 it
        // always goes to the mine fragment, whichever fragment started the request.
        if(currentSelTab==1){
            if(workMeFragment!=null){
                workMeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }else{
            if(workTeamFragment!=null){
                workTeamFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
