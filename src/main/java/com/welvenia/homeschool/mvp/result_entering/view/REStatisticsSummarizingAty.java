/*
 * Activity screen that summarises score-entry statistics for a chosen semester, month or week.
 * Picking a page in the time pager posts a ResultEnteringTimeTypeEventBus tagged with that page's
 * fragment class. When a ResultEnteringTimeTypeResultEventBus arrives, the screen stores it in
 * timetypeEventBus, relabels the header and asks the presenter for resultEnteringComparison. The
 * presenter's answer, resultEnteringComparisonSuccess, fills the totals, the per-class strip and
 * the line chart, and rebuilds the teacher, subject and class pagers. Those pagers, their sort
 * toggles and the search icons read timetypeEventBus, and the comparison request is only issued
 * after that field is set. Sort directions are kept through ResultEnteringHelpUtil, and onDestroy
 * clears them along with the saved time selections.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.mpandroidchart.LineChartManager;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.homeschool.mvp.result_entering.REStatisticsSummarizingContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.REStatisticsSummarizingTimeCountAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringComparisonBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringClassStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringSubjectStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTeacherStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeResultEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.REStatisticsSummarizingPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical.ClassFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.ProfessionFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical.EducationalResearchGroupFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical.GradeFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical.TeacherFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.MonthFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.SemesterFragment;
import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.WeekFragment;
import com.welvenia.homeschool.utils.SortUtils;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*** 成绩录入统计汇总 ***/
@Route(path = "/homeschool/result_entering/REStatisticsSummarizingAty", name = "成绩录入主页")
public class REStatisticsSummarizingAty extends BaseActivity<REStatisticsSummarizingContract.Presenter> implements REStatisticsSummarizingContract.View{

    //headView
    @BindView(R.id.titleView)
    TitleHeadView titleView;

    // 学年学期月份周
    @BindView(R.id.radioGroup_REStatisticsSummarizing_time)
    RadioGroup radioGroup_REStatisticsSummarizing_time;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_semester)
    RadioButton radioBtn_REStatisticsSummarizing_semester;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_month)
    RadioButton radioBtn_REStatisticsSummarizing_month;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_week)
    RadioButton radioBtn_REStatisticsSummarizing_week;
    @BindView(R.id.iv_REStatisticsSummarizing_semester)
    ImageView iv_REStatisticsSummarizing_semester;
    @BindView(R.id.iv_REStatisticsSummarizing_month)
    ImageView iv_REStatisticsSummarizing_month;
    @BindView(R.id.iv_REStatisticsSummarizing_week)
    ImageView iv_REStatisticsSummarizing_week;
    @BindView(R.id.viewpager_resultEnteringHome_REStatisticsSummarizing_timetype)
    ViewPagerForScrollView viewpager_resultEnteringHome_REStatisticsSummarizing_timetype;


    // 时间与班级录入情况统计
    @BindView(R.id.ll_REStatisticsSummarizing_timeCount_class)
    LinearLayout ll_REStatisticsSummarizing_timeCount_class;
    @BindView(R.id.tv_REStatisticsSummarizing_timeCount_year)
    TextView tv_REStatisticsSummarizing_timeCount_year;
    @BindView(R.id.tv_REStatisticsSummarizing_timeCount_sum)
    TextView tv_REStatisticsSummarizing_timeCount_sum;
    @BindView(R.id.ll_REStatisticsSummarizing_timeCount_enteringCount)
    LinearLayout ll_REStatisticsSummarizing_timeCount_enteringCount;
    @BindView(R.id.tv_REStatisticsSummarizing_timeCount_enteringCount)
    TextView tv_REStatisticsSummarizing_timeCount_enteringCount;
    @BindView(R.id.tv_REStatisticsSummarizing_timeCount_enteringCount_name)
    TextView tv_REStatisticsSummarizing_timeCount_enteringCount_name;
    @BindView(R.id.iv_REStatisticsSummarizing_timeCount_enteringCount_arrow)
    ImageView iv_REStatisticsSummarizing_timeCount_enteringCount_arrow;
    @BindView(R.id.recyclerView_REStatisticsSummarizing_timeCount)
    RecyclerView recyclerView_REStatisticsSummarizing_timeCount;



    // 历次成绩对比
    @BindView(R.id.ll_REStatisticsSummarizing_resultComparison)
    LinearLayout ll_REStatisticsSummarizing_resultComparison;
    @BindView(R.id.tv_REStatisticsSummarizing_resultComparison)
    TextView tv_REStatisticsSummarizing_resultComparison;
    @BindView(R.id.lchart_REStatisticsSummarizing_resultComparison)
    LineChart lchart_REStatisticsSummarizing_resultComparison;



    //老师班级制-科目制
    @BindView(R.id.ll_REStatisticsSummarizing_teacherStatistical)
    LinearLayout ll_REStatisticsSummarizing_teacherStatistical;
    @BindView(R.id.ll_REStatisticsSummarizing_teacherStatistical_sort)
    LinearLayout ll_REStatisticsSummarizing_teacherStatistical_sort;
    @BindView(R.id.tv_REStatisticsSummarizing_teacherStatistical_sort)
    TextView tv_REStatisticsSummarizing_teacherStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_teacherStatistical_sort)
    ImageView iv_REStatisticsSummarizing_teacherStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_teacherStatistical_search)
    ImageView iv_REStatisticsSummarizing_teacherStatistical_search;
    @BindView(R.id.radioGroup_REStatisticsSummarizing_teacherStatistical)
    RadioGroup radioGroup_REStatisticsSummarizing_teacherStatistical;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_teacher)
    RadioButton radioBtn_REStatisticsSummarizing_teacherStatistical_teacher;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_grade)
    RadioButton radioBtn_REStatisticsSummarizing_teacherStatistical_grade;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup)
    RadioButton radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup;
    @BindView(R.id.viewpager_REStatisticsSummarizing_teacherStatistical)
    ViewPagerForScrollView viewpager_REStatisticsSummarizing_teacherStatistical;




    //科目统计
    @BindView(R.id.ll_REStatisticsSummarizing_subjectStatistical)
    LinearLayout ll_REStatisticsSummarizing_subjectStatistical;
    @BindView(R.id.ll_REStatisticsSummarizing_subjectStatistical_sort)
    LinearLayout ll_REStatisticsSummarizing_subjectStatistical_sort;
    @BindView(R.id.tv_REStatisticsSummarizing_subjectStatistical_sort)
    TextView tv_REStatisticsSummarizing_subjectStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_subjectStatistical_sort)
    ImageView iv_REStatisticsSummarizing_subjectStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_subjectStatistical_search)
    ImageView iv_REStatisticsSummarizing_subjectStatistical_search;
    @BindView(R.id.radioGroup_REStatisticsSummarizing_subjectStatistical)
    RadioGroup radioGroup_REStatisticsSummarizing_subjectStatistical;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_grade)
    RadioButton radioBtn_REStatisticsSummarizing_subjectStatistical_grade;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_profession)
    RadioButton radioBtn_REStatisticsSummarizing_subjectStatistical_profession;
    @BindView(R.id.viewpager_REStatisticsSummarizing_subjectStatistical)
    ViewPagerForScrollView viewpager_REStatisticsSummarizing_subjectStatistical;

    //班级统计
    @BindView(R.id.ll_REStatisticsSummarizing_classStatistical)
    LinearLayout ll_REStatisticsSummarizing_classStatistical;
    @BindView(R.id.ll_REStatisticsSummarizing_classStatistical_sort)
    LinearLayout ll_REStatisticsSummarizing_classStatistical_sort;
    @BindView(R.id.tv_REStatisticsSummarizing_classStatistical_sort)
    TextView tv_REStatisticsSummarizing_classStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_classStatistical_sort)
    ImageView iv_REStatisticsSummarizing_classStatistical_sort;
    @BindView(R.id.iv_REStatisticsSummarizing_classStatistical_search)
    ImageView iv_REStatisticsSummarizing_classStatistical_search;
    @BindView(R.id.radioGroup_REStatisticsSummarizing_classStatistical)
    RadioGroup radioGroup_REStatisticsSummarizing_classStatistical;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_classStatistical_class)
    RadioButton radioBtn_REStatisticsSummarizing_classStatistical_class;
    @BindView(R.id.radioBtn_REStatisticsSummarizing_classStatistical_profession)
    RadioButton radioBtn_REStatisticsSummarizing_classStatistical_profession;
    @BindView(R.id.viewpager_REStatisticsSummarizing_classStatistical)
    ViewPagerForScrollView viewpager_REStatisticsSummarizing_classStatistical;




    //暂无数据
    @BindView(R.id.rl_resultEnteringSearch_noData)
    RelativeLayout rl_resultEnteringSearch_noData;

    /**
     * Adapter for the horizontal strip of per-class entry counts. initView creates it, and
     * resultEnteringComparisonSuccess fills it only when the result has more than one type entry.
     */
    private REStatisticsSummarizingTimeCountAdp timeCountAdp;
    /**
     * Index of the selected time page: 0 semester, 1 month, 2 week. The time pager listener writes
     * it.
     */
    private int currentTimeTypePagePosition = 0;
    /**
     * Last accepted time-result event. The header label, the chart title and its show rule, the
     * search intents and every statistics event posted by the three lower pagers read their time
     * type, year and time bean from it. It stays null until a result with a non-null time bean
     * arrives.
     */
    private ResultEnteringTimeTypeResultEventBus timetypeEventBus;

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing;
    }

    /**
     * Supplies the contract presenter. onTimeTypeResultEventBus reaches it through mPresenter to
     * request the comparison data.
     */
    @Override
    protected REStatisticsSummarizingContract.Presenter setPresenter() {
        return new REStatisticsSummarizingPresenter();
    }

    /**
     * Sets up the header, then the class-count strip, then the time pager. The time pager goes
     * last because it schedules the delayed first-page selection that starts the data flow.
     */
    @Override
    protected void initView() {
        super.initView();

        // Fixed header height, no bottom spacer, the blue rectangle background, the title string
        // and an empty subtitle.
        titleView.setHeight(120);
        titleView.showBottomSpace(false);
        titleView.setTitleViewBackground(R.drawable.shape_bg_rect_002fa7);
        titleView.setMainTitle(getResources().getString(R.string.str_REStatisticsSummarizing_title));
        titleView.setSecondTitle("");
        // The header's back action finishes the activity, which leads to the cleanup in onDestroy.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The adapter has to exist before any result callback calls setDatas on it.
        initClassTimeCount();
        initTimeTypeViewPager();
    }

    /**
     * Resets the state shared through ResultEnteringHelpUtil so that a later visit to this screen
     * does not inherit this visit's selections or sort directions.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each saved time selection (semester, month, week) is overwritten with an empty tid.
        ResultEnteringHelpUtil.saveSelectSemesterTid("");
        ResultEnteringHelpUtil.saveSelectMonthTid("");
        ResultEnteringHelpUtil.saveSelectWeekTid("");
        // Each of the three sort flags goes back to false. The first sort tap on the next visit
        // therefore flips it to true and shows the up icon.
        ResultEnteringHelpUtil.saveTeacherStatisticalSort(false);
        ResultEnteringHelpUtil.saveSubjectStatisticalSort(false);
        ResultEnteringHelpUtil.saveClassStatisticalSort(false);
    }

    /*** 时间与班级录入情况统计 ***/
    private void initClassTimeCount() {

        // The adapter is given the activity as its context. The horizontal LinearLayoutManager
        // turns the RecyclerView into a side-scrolling row of class cards.
        timeCountAdp = new REStatisticsSummarizingTimeCountAdp(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_REStatisticsSummarizing_timeCount.setLayoutManager(layoutManager);
        recyclerView_REStatisticsSummarizing_timeCount.setAdapter(timeCountAdp);
    }

    /*** 初始化时间类型  ***/
    private void initTimeTypeViewPager(){

        // The order of this list fixes the page indexes. Semester is 0, month is 1 and week is 2,
        // and both the radio handler and tiemType_viewPagerChangeListener use these indexes.
        final List<Fragment> list = new ArrayList<>();
        // Each time fragment receives the pager that hosts it.
        SemesterFragment semesterFragment = SemesterFragment.newInstance(viewpager_resultEnteringHome_REStatisticsSummarizing_timetype);
        MonthFragment monthFragment = MonthFragment.newInstance(viewpager_resultEnteringHome_REStatisticsSummarizing_timetype);
        WeekFragment weekFragment = WeekFragment.newInstance(viewpager_resultEnteringHome_REStatisticsSummarizing_timetype);

        list.add(semesterFragment);
        list.add(monthFragment);
        list.add(weekFragment);

        // The pager adapter uses the support fragment manager with the three fragments and a null
        // last argument.
        viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null));
        // Keeps one page on each side of the current one alive. With three pages, the month page
        // is kept next to either neighbour.
        viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setOffscreenPageLimit(1);
        // setOnPageChangeListener keeps a single listener, so this replaces any earlier one. The
        // listener field is assigned at construction, so it is non-null by the time initView runs.
        viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setOnPageChangeListener(tiemType_viewPagerChangeListener);

        // Maps a checked radio button to a pager page. It resets the pager height for that index
        // before switching, and enlarges the chosen label to 20 while the other two go to 16.
        radioGroup_REStatisticsSummarizing_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Debug log that compares the checked id with the three button ids.
                YLWLog.e(REStatisticsSummarizingAty.class.getCanonicalName(), "radioGroupTime >>>> onCheckedChanged >>> checkedId = " + checkedId + " >>>> radioGroup.checkId = " + radioGroup_REStatisticsSummarizing_time.getCheckedRadioButtonId() + " >>> semesterId = " + R.id.radioBtn_REStatisticsSummarizing_semester + " >>> monthId = " + R.id.radioBtn_REStatisticsSummarizing_month + " >>> weekId = " + R.id.radioBtn_REStatisticsSummarizing_week);

                // An id that matches none of the three buttons changes nothing.
                if (checkedId == R.id.radioBtn_REStatisticsSummarizing_semester){
                    // The height reset uses the same index as the setCurrentItem call that
                    // follows. If the target is already the current item, ViewPager does not call
                    // onPageSelected again, so no new time-type event is posted.
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.resetHeight(0);
                    //学年学期
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setCurrentItem(0);
                    // The selected tab is 20 and the other two are 16, so exactly one label
                    // appears enlarged at a time.
                    radioBtn_REStatisticsSummarizing_semester.setTextSize(20);
                    radioBtn_REStatisticsSummarizing_month.setTextSize(16);
                    radioBtn_REStatisticsSummarizing_week.setTextSize(16);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_month){
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.resetHeight(1);
                    //月
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setCurrentItem(1);
                    radioBtn_REStatisticsSummarizing_semester.setTextSize(16);
                    radioBtn_REStatisticsSummarizing_month.setTextSize(20);
                    radioBtn_REStatisticsSummarizing_week.setTextSize(16);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_week){
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.resetHeight(2);
                    //周
                    viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.setCurrentItem(2);
                    radioBtn_REStatisticsSummarizing_semester.setTextSize(16);
                    radioBtn_REStatisticsSummarizing_month.setTextSize(16);
                    radioBtn_REStatisticsSummarizing_week.setTextSize(20);
                }
            }
        });

        //延迟加载viewpage，及对应选中的item和刷新高度（此处刷新高度，正常跳转时也会刷新高度）
        viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.postDelayed(new Runnable() {
            @Override
            public void run() {

                // ViewPager does not report the page it starts on, so the first
                // ResultEnteringTimeTypeEventBus for the semester page is produced by calling the
                // listener directly. Checking the semester button then runs the radio handler,
                // which applies the 20/16 text sizes and height for index 0. setCurrentItem(0)
                // there does not fire again because page 0 is already current.
                tiemType_viewPagerChangeListener.onPageSelected(0);
                radioBtn_REStatisticsSummarizing_semester.setChecked(true);
            }
        }, 200);

        // This runs right away, before the 200 ms runnable, so the pager is sized for page 0 from
        // its first layout.
        viewpager_resultEnteringHome_REStatisticsSummarizing_timetype.resetHeight(0);
    }

    /**
     * Only onPageSelected does work here. The scroll callbacks are empty.
     */
    private ViewPager.OnPageChangeListener tiemType_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Records the new page index, then shows the indicator image under the chosen tab and
            // hides the other two.
            currentTimeTypePagePosition = position;
            YLWLog.e(REStatisticsSummarizingAty.class.getCanonicalName(), "timetype >>>> onPageSelected >>> position = " + position + " >>>> radioGroup.checkId = " + radioGroup_REStatisticsSummarizing_time.getCheckedRadioButtonId() + " >>> semesterId = " + R.id.radioBtn_REStatisticsSummarizing_semester + " >>> monthId = " + R.id.radioBtn_REStatisticsSummarizing_month + " >>> weekId = " + R.id.radioBtn_REStatisticsSummarizing_week);

            if (position == 0){
                //学年学期
                iv_REStatisticsSummarizing_semester.setVisibility(View.VISIBLE);
                // Exactly one of the three indicator images is visible after each branch.
                iv_REStatisticsSummarizing_month.setVisibility(View.GONE);
                iv_REStatisticsSummarizing_week.setVisibility(View.GONE);

                // The event carries the canonical class name of the page's fragment, which
                // identifies the page that was selected. A position outside 0 to 2 posts nothing.
                EventBus.getDefault().post(new ResultEnteringTimeTypeEventBus(SemesterFragment.class.getCanonicalName()));

            }else if (position == 1){
                //月
                iv_REStatisticsSummarizing_semester.setVisibility(View.GONE);
                iv_REStatisticsSummarizing_month.setVisibility(View.VISIBLE);
                iv_REStatisticsSummarizing_week.setVisibility(View.GONE);

                // Month page: the same event, tagged with MonthFragment's canonical name.
                EventBus.getDefault().post(new ResultEnteringTimeTypeEventBus(MonthFragment.class.getCanonicalName()));

            }else if (position == 2){
                //周
                iv_REStatisticsSummarizing_semester.setVisibility(View.GONE);
                iv_REStatisticsSummarizing_month.setVisibility(View.GONE);
                iv_REStatisticsSummarizing_week.setVisibility(View.VISIBLE);

                // Week page: the same event, tagged with WeekFragment's canonical name.
                EventBus.getDefault().post(new ResultEnteringTimeTypeEventBus(WeekFragment.class.getCanonicalName()));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


/************************************************** EventBus **************************************************/
    //接收时间类型结果滚动筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeTypeResultEventBus(ResultEnteringTimeTypeResultEventBus eventBus){
        // Runs on the main thread. A null event, or one without a time bean, is dropped, so
        // timetypeEventBus keeps the previous valid value and no request is made.
        if (eventBus == null || eventBus.getTimeBean() == null)
            return;

        // Stored before the presenter call, so timetypeEventBus is already set whenever the
        // comparison request is made.
        timetypeEventBus = eventBus;

        // A semester result shows only the time bean's name. Month and week results show the
        // event's year, then the localized year suffix, then the bean name, all joined into one
        // label.
        if (timetypeEventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){
            tv_REStatisticsSummarizing_timeCount_year.setText(timetypeEventBus.getTimeBean().getName());
        }else {
            tv_REStatisticsSummarizing_timeCount_year.setText(timetypeEventBus.getYear()
                                                                + getResources().getString(R.string.pickerview_year)
                                                                + timetypeEventBus.getTimeBean().getName());
        }

        // Debug log of the tid and time type being requested.
        YLWLog.e(REStatisticsSummarizingAty.class.getCanonicalName(), "onTimeTypeResultEventBus >>>>>　tid = " + eventBus.getTimeBean().getTid() + " >>>> timeType = " + eventBus.getTimeType());
        // The request passes the bean's tid, an empty second argument, the time type and the
        // bean's start and end times. The answer comes back through
        // resultEnteringComparisonSuccess.
        mPresenter.resultEnteringComparison(eventBus.getTimeBean().getTid(), "", eventBus.getTimeType(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime());
    }





/************************************************** P层回调 **************************************************/
    //历次成绩对比
    @Override
    public void resultEnteringComparisonSuccess(boolean success, String tip, ResultEnteringComparisonBean bean) {
        // On failure the tip is shown as a toast, the total is reset to 0, and every section is
        // hidden in favour of the no-data layout. The three statistics pagers are not rebuilt.
        if (!success){
            ToastUtil.showLogToast(this, tip);
            //统计汇总
            tv_REStatisticsSummarizing_timeCount_sum.setText("0");
            //时间与班级录入情况统计
            ll_REStatisticsSummarizing_timeCount_class.setVisibility(View.GONE);
            //历次成绩对比
            ll_REStatisticsSummarizing_resultComparison.setVisibility(View.GONE);
            //老师班级制-科目制
            ll_REStatisticsSummarizing_teacherStatistical.setVisibility(View.GONE);
            //科目统计
            ll_REStatisticsSummarizing_subjectStatistical.setVisibility(View.GONE);
            //班级统计
            ll_REStatisticsSummarizing_classStatistical.setVisibility(View.GONE);
            //暂无数据
            rl_resultEnteringSearch_noData.setVisibility(View.VISIBLE);

            // Returning here leaves the chart, the class strip adapter and the pagers with
            // whatever the previous success set.
            return;
        }

        //对象为空（正常情况不会为空）
        if (bean == null){
            //统计汇总
            tv_REStatisticsSummarizing_timeCount_sum.setText("0");
            //时间与班级录入情况统计
            ll_REStatisticsSummarizing_timeCount_class.setVisibility(View.GONE);
            //历次成绩对比
            ll_REStatisticsSummarizing_resultComparison.setVisibility(View.GONE);
            //老师班级制-科目制
            ll_REStatisticsSummarizing_teacherStatistical.setVisibility(View.GONE);
            //科目统计
            ll_REStatisticsSummarizing_subjectStatistical.setVisibility(View.GONE);
            //班级统计
            ll_REStatisticsSummarizing_classStatistical.setVisibility(View.GONE);
            //暂无数据
            rl_resultEnteringSearch_noData.setVisibility(View.VISIBLE);

            return;
        }else {
            //初始化viewpager
            initTeacherStatisticalViewpager();
            // These builders run on each successful non-null result. Each call creates fresh
            // fragments and a fresh adapter, and schedules its own delayed first-page event: 300
            // ms for teacher, 400 ms for subject and 500 ms for class.
            initSubjectStatisticalViewpager();
            initClassStatisticalViewpager();
            //老师班级制-科目制
            ll_REStatisticsSummarizing_teacherStatistical.setVisibility(View.VISIBLE);
            //科目统计
            ll_REStatisticsSummarizing_subjectStatistical.setVisibility(View.VISIBLE);
            //班级统计
            ll_REStatisticsSummarizing_classStatistical.setVisibility(View.VISIBLE);
            //暂无数据
            rl_resultEnteringSearch_noData.setVisibility(View.GONE);
        }


        //统计汇总
        tv_REStatisticsSummarizing_timeCount_sum.setText(""+bean.getTnum());

        //时间与班级录入情况统计
        //有全校录入数据才显示班级录入数据，因为全校录入数据是汇总
        if (!ToolsUtil.isListNull(bean.getTypes()) && bean.getTnum() != 0){

            // Number of type entries. Entry 0 fills the headline card, and any entries after it go
            // to the horizontal strip.
            int classesSize = 0;
            if (!ToolsUtil.isListNull(bean.getTypes()))
                classesSize = bean.getTypes().size();

            // The outer check already requires a non-empty list, so this branch shows the time and
            // class section with entry 0's numbers.
            if (classesSize >= 1){
                ll_REStatisticsSummarizing_timeCount_class.setVisibility(View.VISIBLE);

                //默认显示第一个班级说明情况
                //条目 0 是全校 大于0 才显示班级情况
                ResultEnteringComparisonBean.DataInfo data = bean.getTypes().get(0);
                //班级录入情况统计
                ll_REStatisticsSummarizing_timeCount_enteringCount.setVisibility(View.VISIBLE);
                // The int count is turned into text by string concatenation, and entry 0's name
                // goes beside it.
                tv_REStatisticsSummarizing_timeCount_enteringCount.setText(""+data.getNum());
                tv_REStatisticsSummarizing_timeCount_enteringCount_name.setText(data.getName());

                // With one entry only the headline card shows, and the arrow and strip stay
                // hidden. With three entries, [school, A, B], the loop passes [A, B] to the
                // adapter.
                if (classesSize > 1){

                    //箭头
                    iv_REStatisticsSummarizing_timeCount_enteringCount_arrow.setVisibility(View.VISIBLE);
                    //班级录入情况列表
                    recyclerView_REStatisticsSummarizing_timeCount.setVisibility(View.VISIBLE);

                    // A new list is built on each result, so the adapter never sees the school
                    // entry.
                    List<ResultEnteringComparisonBean.DataInfo> indexList = new ArrayList<>();

                    // position counts the items so that index 0, the school entry, is skipped and
                    // only classes are passed to the adapter.
                    int position = 0;
                    for (ResultEnteringComparisonBean.DataInfo item : bean.getTypes()){

                        //条目 0 是全校 大于0 才显示班级情况
                        if (position > 0){
                            indexList.add(item);
                        }
                        position++;
                    }
                    // Replaces the strip's data. The single-entry branch leaves the adapter's old
                    // data in place and only hides the view.
                    timeCountAdp.setDatas(indexList);
                } else {
                    //箭头
                    iv_REStatisticsSummarizing_timeCount_enteringCount_arrow.setVisibility(View.GONE);
                    //班级录入情况列表
                    recyclerView_REStatisticsSummarizing_timeCount.setVisibility(View.GONE);
                }
            }else {
                //时间与班级录入情况统计
                ll_REStatisticsSummarizing_timeCount_class.setVisibility(View.GONE);
                //班级录入情况列表
                recyclerView_REStatisticsSummarizing_timeCount.setVisibility(View.GONE);
            }
        } else {
            //时间与班级录入情况统计
            ll_REStatisticsSummarizing_timeCount_class.setVisibility(View.GONE);
        }


        //历次成绩对比
        List<ResultEnteringComparisonBean.DataInfo> lineData = bean.getLine();
        //成绩对比不为空 才显示
        if (bean.getTnum() != 0 && !ToolsUtil.isListNull(lineData) && (timetypeEventBus != null && (ToolsUtil.isListNull(timetypeEventBus.getAllTimeBean()) || timetypeEventBus.getAllTimeBean().size() > 1))){

            // The chart shows only when the total is non-zero, the line data is non-empty and a
            // time result is stored. The time result's full list must also either be reported
            // empty by isListNull or hold more than one entry. A full list of exactly one entry
            // therefore hides the chart.
            ll_REStatisticsSummarizing_resultComparison.setVisibility(View.VISIBLE);
            // The chart title follows the stored time type. Any type that is neither semester nor
            // month gets the week title.
            if (timetypeEventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                //学期
                tv_REStatisticsSummarizing_resultComparison.setText(getResources().getString(R.string.str_REStatisticsSummarizing_resultComparisonTitle_semester));
            }else if (timetypeEventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.MONTH.getType()){
                //月
                tv_REStatisticsSummarizing_resultComparison.setText(getResources().getString(R.string.str_REStatisticsSummarizing_resultComparisonTitle_month));
            }else {
                //周
                tv_REStatisticsSummarizing_resultComparison.setText(getResources().getString(R.string.str_REStatisticsSummarizing_resultComparisonTitle_week));
            }

            // y values and x labels are collected in the order of the line data, so point i pairs
            // the i-th count with the i-th name.
            List<Float> yList = new ArrayList<>();
            List<String> xList = new ArrayList<>();
            // pointIndex fills resultCounts in step with the loop. The array is sized to the line
            // data, so each item has exactly one slot.
            int pointIndex = 0;
            int resultCounts[] = new int[lineData.size()];
            for (ResultEnteringComparisonBean.DataInfo item : lineData) {
                //y轴数据，x轴数据，

                yList.add(Float.parseFloat(""+item.getNum()));
                xList.add(item.getName());

                // Raw int counts are copied out so they can be sorted without changing the plotted
                // order.
                resultCounts[pointIndex] = item.getNum();
                pointIndex ++;
            }
            // After the descending sort, index 0 holds the largest count. For counts [3, 7, 5] the
            // array becomes [7, 5, 3].
            resultCounts = SortUtils.bubbleDescsort(resultCounts);//从大到小排序

            // The default of 100 is kept only if the sort returns null or an empty array.
            // Otherwise maxY is the largest count, 7 in the example above, converted through a
            // string to a float.
            float maxY = 100.0f; //y轴最大值
            if (resultCounts != null && resultCounts.length > 0)
                maxY = Float.parseFloat(""+resultCounts[0]);

            //图表管理器
            LineChartManager.Builder builder = new LineChartManager.Builder();

            //初始化数据
            builder.init(lchart_REStatisticsSummarizing_resultComparison);
            //设置是否显示图例
            builder.setLengend(false);
            //初始化图表
            builder.initXYChart();
            // The chart is display-only: touch, scaling and dragging are all turned off.
            builder.setTouchEnabled(false);     //禁止所有触摸事件
            builder.setScaleEnabled(false);     //无缩放
            builder.setDragEnabled(false);

            // The top of the y axis is set to the largest count, so the highest point sits at the
            // axis maximum.
            builder.setAxisMaximum(maxY);

            // X-axis label size and colour. The label colour is passed as a resolved colour value,
            // while the axis-line call receives the resource id directly.
            builder.XAxisTextsize(11.0f);
            builder.XAxisTextColor(getResources().getColor(R.color.color_002fa7));
            builder.XAisLineColor(R.color.color_002fa7);
            //填充x轴数据
            builder.addXdata(xList);
            //填充y轴数据
            //第一个int 折线的颜色   第二个int 折点的背景色 是否显示折点
            //(数据集合, 线的颜色，是否是曲线（false不使用曲线样式、true：使用曲线的样式）)
            builder.setDatasetone(yList, R.color.color_002fa7, LineDataSet.Mode.LINEAR, false, R.color.color_002fa7, true, R.color.color_002fa7);
            // Point-value text size, and a formatter that appends the localized count unit to each
            // value.
            builder.linedatasetTextsize(12.0f);
            builder.linedatasetsetValueFormatter(getResources().getString(R.string.str_unit_ci), false);
            // Redraw last, so that every setting made above is applied in one refresh.
            builder.invalidate();
        }else {
            // Hidden when any part of the show rule fails, including when no time result has been
            // stored yet.
            ll_REStatisticsSummarizing_resultComparison.setVisibility(View.GONE);
        }

    }








/************************************************** 老师班级制-科目制 方法 **************************************************/
    /*** 搜索 ***/
    @OnClick({R.id.iv_REStatisticsSummarizing_teacherStatistical_search, R.id.iv_REStatisticsSummarizing_subjectStatistical_search, R.id.iv_REStatisticsSummarizing_classStatistical_search})
    void clickSearch(View view){
        // isSemester is true only when a time result is stored and its type is semester. In every
        // other case the tid passed on is empty, and the search relies on the type plus the start
        // and end times.
        boolean isSemester = timetypeEventBus == null || timetypeEventBus.getTimeType() != ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType() ? false : true;
        // The tid is read only on the semester path.
        String tid = isSemester ? timetypeEventBus.getTimeBean().getTid() : "";

        // Each of the three search icons opens the same search screen with a different statistical
        // type: TEACHER, SUBJECT or CLASS. All three calls read the stored time type and the
        // bean's start and end times.
        if (view.getId() == R.id.iv_REStatisticsSummarizing_teacherStatistical_search){
            //老师班级制-科目制
            RESearchAty.startActivity(this, tid, ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), timetypeEventBus.getTimeType(), timetypeEventBus.getTimeBean().getStime(), timetypeEventBus.getTimeBean().getEtime());

        }else if (view.getId() == R.id.iv_REStatisticsSummarizing_subjectStatistical_search){
            //科目统计
            RESearchAty.startActivity(this, tid, ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(), timetypeEventBus.getTimeType(), timetypeEventBus.getTimeBean().getStime(), timetypeEventBus.getTimeBean().getEtime());

        }else if (view.getId() == R.id.iv_REStatisticsSummarizing_classStatistical_search){
            //班级统计
            RESearchAty.startActivity(this, tid, ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), timetypeEventBus.getTimeType(), timetypeEventBus.getTimeBean().getStime(), timetypeEventBus.getTimeBean().getEtime());
        }
    }

    /*** 排序 ***/
    @OnClick({R.id.ll_REStatisticsSummarizing_teacherStatistical_sort, R.id.tv_REStatisticsSummarizing_teacherStatistical_sort, R.id.iv_REStatisticsSummarizing_teacherStatistical_sort})
    void clickTeacherStatisticalSort(View view){

        // The three bound views (row, label and icon) share one handler, so a tap anywhere on the
        // sort row toggles the sort once.
        if (view.getId() == R.id.ll_REStatisticsSummarizing_teacherStatistical_sort || view.getId() == R.id.tv_REStatisticsSummarizing_teacherStatistical_sort || view.getId() == R.id.iv_REStatisticsSummarizing_teacherStatistical_sort){

            // Flips the saved teacher sort flag. Starting from false, the first tap makes it true
            // and the second makes it false again.
            boolean isSortUp = !ResultEnteringHelpUtil.getTeacherStatisticalSort();  //true从大到小||false从小到大
            // The flag is saved before the event is posted, so the pager listener reads the same
            // value when the page changes.
            ResultEnteringHelpUtil.saveTeacherStatisticalSort(isSortUp);

            // The icon reflects the new flag: up for true, down for false.
            iv_REStatisticsSummarizing_teacherStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);
            // The page at the current pager position receives the sort event. Only one event is
            // posted per click.
            if (currentTeacherStatisticalPagePosition == 0){

                // Teacher page: the sort event carries the time type, year and time bean from the
                // stored time result.
                EventBus.getDefault().post(new ResultEnteringTeacherStatisticsSortEventBus(TeacherFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (currentTeacherStatisticalPagePosition == 1){

                // Grade page in the teacher group.
                EventBus.getDefault().post(new ResultEnteringTeacherStatisticsSortEventBus(GradeFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (currentTeacherStatisticalPagePosition == 2){

                // Research-group page. Any other position posts nothing.
                EventBus.getDefault().post(new ResultEnteringTeacherStatisticsSortEventBus(EducationalResearchGroupFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }
    }



    /**
     * This is updated only by the teacher pager listener. The sort click reads it.
     */
    private int currentTeacherStatisticalPagePosition = 0;
    /*** 初始化老师班级制-科目制  ***/
    private void initTeacherStatisticalViewpager(){


        // Page order: 0 teacher, 1 grade, 2 research group. This order has to match the radio
        // handler, the sort click and the listener.
        final List<Fragment> list = new ArrayList<>();
        // This GradeFragment is the teacher-group import. The subject and class pagers name their
        // fragments by full package because their simple names clash with these imports.
        TeacherFragment teacherFragment = TeacherFragment.newInstance(viewpager_REStatisticsSummarizing_teacherStatistical);
        GradeFragment gradeFragment = GradeFragment.newInstance(viewpager_REStatisticsSummarizing_teacherStatistical);
        EducationalResearchGroupFragment educationalResearchGroupFragment = EducationalResearchGroupFragment.newInstance(viewpager_REStatisticsSummarizing_teacherStatistical);

        list.add(teacherFragment);
        list.add(gradeFragment);
        list.add(educationalResearchGroupFragment);

        // A new adapter with new fragments is set on each call, through the same support fragment
        // manager.
        viewpager_REStatisticsSummarizing_teacherStatistical.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null));
        // Keeps one neighbour page alive on each side of the current one.
        viewpager_REStatisticsSummarizing_teacherStatistical.setOffscreenPageLimit(1);
        // The listener field already exists at construction, so it can be attached here.
        viewpager_REStatisticsSummarizing_teacherStatistical.setOnPageChangeListener(teacherStatistical_viewPagerChangeListener);

        // Each button maps to a page index. The height is reset for that index before moving to
        // it.
        radioGroup_REStatisticsSummarizing_teacherStatistical.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // The teacher button selects page 0. An unknown id leaves the pager unchanged.
                if (checkedId == R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_teacher){
                    viewpager_REStatisticsSummarizing_teacherStatistical.resetHeight(0);
                    //老师制
                    viewpager_REStatisticsSummarizing_teacherStatistical.setCurrentItem(0);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_grade){
                    viewpager_REStatisticsSummarizing_teacherStatistical.resetHeight(1);
                    //年级制
                    viewpager_REStatisticsSummarizing_teacherStatistical.setCurrentItem(1);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_teacherStatistical_educationalResearchGroup){
                    viewpager_REStatisticsSummarizing_teacherStatistical.resetHeight(2);
                    //教研组制
                    viewpager_REStatisticsSummarizing_teacherStatistical.setCurrentItem(2);
                }
            }
        });

        //延迟加载viewpage，及对应选中的item和刷新高度（此处刷新高度，正常跳转时也会刷新高度）
        viewpager_REStatisticsSummarizing_teacherStatistical.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Posts the first statistics-type event for page 0, because ViewPager does not
                // report its starting page. It then checks the teacher button, which runs the
                // radio handler for index 0.
                teacherStatistical_viewPagerChangeListener.onPageSelected(0);
                radioBtn_REStatisticsSummarizing_teacherStatistical_teacher.setChecked(true);
            }
        }, 300);

        // Immediate height reset for page 0, ahead of the 300 ms runnable.
        viewpager_REStatisticsSummarizing_teacherStatistical.resetHeight(0);
    }

    /**
     * On each selection the listener records the index, redraws the sort icon from the saved flag,
     * and posts a statistics-type event for that page's fragment.
     */
    private ViewPager.OnPageChangeListener teacherStatistical_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

            // clickTeacherStatisticalSort reads this value to decide which fragment receives the
            // sort event.
            currentTeacherStatisticalPagePosition = position;
            // Here the saved flag is read, not flipped, so the icon and the event follow the last
            // toggle even after switching pages.
            boolean isSortUp = ResultEnteringHelpUtil.getTeacherStatisticalSort();  //true从大到小||false从小到大
            iv_REStatisticsSummarizing_teacherStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);

            //老师班级制-科目制
            if (position == 0){
                // The posted event carries the same time fields as the sort event, plus the
                // current sort direction.
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(TeacherFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (position == 1){
                // Grade page of the teacher group.
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(GradeFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (position == 2){
                // Research-group page. A position beyond 2 posts nothing.
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(EducationalResearchGroupFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };



/************************************************** 科目统计 方法 **************************************************/
    /*** 排序 ***/
    @OnClick({R.id.ll_REStatisticsSummarizing_subjectStatistical_sort, R.id.tv_REStatisticsSummarizing_subjectStatistical_sort, R.id.iv_REStatisticsSummarizing_subjectStatistical_sort})
    void clickSubjectStatisticalSort(View view){

        // Any of the subject row's three views toggles the subject sort once per tap.
        if (view.getId() == R.id.ll_REStatisticsSummarizing_subjectStatistical_sort || view.getId() == R.id.tv_REStatisticsSummarizing_subjectStatistical_sort || view.getId() == R.id.iv_REStatisticsSummarizing_subjectStatistical_sort){

            // The subject sort flag is kept separately from the teacher and class flags, so each
            // section toggles on its own.
            boolean isSortUp = !ResultEnteringHelpUtil.getSubjectStatisticalSort();  //true从大到小||false从小到大
            ResultEnteringHelpUtil.saveSubjectStatisticalSort(isSortUp);

            // The icon follows the new value, up for true and down for false.
            iv_REStatisticsSummarizing_subjectStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);
            // Only two subject pages exist, so positions 0 and 1 are the only ones that post.
            if (currentSubjectStatisticalPagePosition == 0){

                // The subject-package GradeFragment is written with its full name so it is not
                // confused with the imported teacher-group GradeFragment.
                EventBus.getDefault().post(new ResultEnteringSubjectStatisticsSortEventBus(com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.GradeFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (currentSubjectStatisticalPagePosition == 1){

                // Profession page of the subject section.
                EventBus.getDefault().post(new ResultEnteringSubjectStatisticsSortEventBus(ProfessionFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }
    }


    /**
     * Page index of the subject pager. Its listener writes it and clickSubjectStatisticalSort
     * reads it.
     */
    private int currentSubjectStatisticalPagePosition = 0;
    /*** 初始化科目统计  ***/
    private void initSubjectStatisticalViewpager(){

        // Page order: 0 grade (subject package), 1 profession (subject package).
        final List<Fragment> list = new ArrayList<>();
        // The full package name is needed because GradeFragment is imported from the teacher
        // package.
        com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.GradeFragment subjectGradeFragment = com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.GradeFragment.newInstance(viewpager_REStatisticsSummarizing_subjectStatistical);
        ProfessionFragment subjectProfessionFragment = ProfessionFragment.newInstance(viewpager_REStatisticsSummarizing_subjectStatistical);

        list.add(subjectGradeFragment);
        list.add(subjectProfessionFragment);

        // Fresh adapter on each result, with offscreen limit 1 and the subject listener attached.
        viewpager_REStatisticsSummarizing_subjectStatistical.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null));
        viewpager_REStatisticsSummarizing_subjectStatistical.setOffscreenPageLimit(1);
        viewpager_REStatisticsSummarizing_subjectStatistical.setOnPageChangeListener(subjectStatistical_viewPagerChangeListener);

        // The grade button selects page 0 and the profession button selects page 1. The height is
        // reset before each switch.
        radioGroup_REStatisticsSummarizing_subjectStatistical.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_grade){
                    viewpager_REStatisticsSummarizing_subjectStatistical.resetHeight(0);
                    //年级
                    viewpager_REStatisticsSummarizing_subjectStatistical.setCurrentItem(0);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_subjectStatistical_profession){
                    viewpager_REStatisticsSummarizing_subjectStatistical.resetHeight(1);
                    //专业
                    viewpager_REStatisticsSummarizing_subjectStatistical.setCurrentItem(1);
                }
            }
        });

        //延迟加载viewpage，及对应选中的item和刷新高度（此处刷新高度，正常跳转时也会刷新高度）
        viewpager_REStatisticsSummarizing_subjectStatistical.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Manual first selection 400 ms after the rebuild, followed by checking the grade
                // button.
                subjectStatistical_viewPagerChangeListener.onPageSelected(0);
                radioBtn_REStatisticsSummarizing_subjectStatistical_grade.setChecked(true);
            }
        }, 400);

        // Immediate height reset for page 0.
        viewpager_REStatisticsSummarizing_subjectStatistical.resetHeight(0);
    }

    /**
     * The same pattern as the teacher listener, but it reads the subject sort flag and handles two
     * pages.
     */
    private ViewPager.OnPageChangeListener subjectStatistical_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

            // Records the index, then redraws the icon from the saved subject flag.
            currentSubjectStatisticalPagePosition = position;
            boolean isSortUp = ResultEnteringHelpUtil.getSubjectStatisticalSort();  //true从大到小||false从小到大
            iv_REStatisticsSummarizing_subjectStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);

            //科目统计
            if (position == 0){
                // Page 0 posts a statistics-type event tagged with the subject-package
                // GradeFragment name, and page 1 with ProfessionFragment's name.
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical.GradeFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (position == 1){
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(ProfessionFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };



/************************************************** 班级统计 方法 **************************************************/
    /*** 排序 ***/
    @OnClick({R.id.ll_REStatisticsSummarizing_classStatistical_sort, R.id.tv_REStatisticsSummarizing_classStatistical_sort, R.id.iv_REStatisticsSummarizing_classStatistical_sort})
    void clickClassStatisticalSort(View view){

        // Row, label or icon of the class sort all lead to the same single toggle.
        if (view.getId() == R.id.ll_REStatisticsSummarizing_classStatistical_sort || view.getId() == R.id.tv_REStatisticsSummarizing_classStatistical_sort || view.getId() == R.id.iv_REStatisticsSummarizing_classStatistical_sort){

            // Flips and saves the class sort flag. onDestroy resets it to false.
            boolean isSortUp = !ResultEnteringHelpUtil.getClassStatisticalSort();  //true从大到小||false从小到大
            ResultEnteringHelpUtil.saveClassStatisticalSort(isSortUp);

            iv_REStatisticsSummarizing_classStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);
            // Position 0 sends the sort to ClassFragment, and position 1 to the class-package
            // ProfessionFragment.
            if (currentClassStatisticalPagePosition == 0){

                // The time fields again come from timetypeEventBus.
                EventBus.getDefault().post(new ResultEnteringClassStatisticsSortEventBus(ClassFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (currentClassStatisticalPagePosition == 1){

                // The full name separates this ProfessionFragment from the imported
                // subject-package one.
                EventBus.getDefault().post(new ResultEnteringClassStatisticsSortEventBus(com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical.ProfessionFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }
    }

    /**
     * Page index of the class pager. Its listener writes it and clickClassStatisticalSort reads
     * it.
     */
    private int currentClassStatisticalPagePosition = 0;
    /*** 初始化班级统计  ***/
    private void initClassStatisticalViewpager(){

        // Page order: 0 class, 1 profession (class package).
        final List<Fragment> list = new ArrayList<>();
        ClassFragment classFragment = ClassFragment.newInstance(viewpager_REStatisticsSummarizing_classStatistical);
        // Written with its full package name because ProfessionFragment is imported from the
        // subject package.
        com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical.ProfessionFragment classsProfessionFragment = com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical.ProfessionFragment.newInstance(viewpager_REStatisticsSummarizing_classStatistical);

        list.add(classFragment);
        list.add(classsProfessionFragment);

        // Rebuilt on each success, with offscreen limit 1 and the class listener attached.
        viewpager_REStatisticsSummarizing_classStatistical.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null));
        viewpager_REStatisticsSummarizing_classStatistical.setOffscreenPageLimit(1);
        viewpager_REStatisticsSummarizing_classStatistical.setOnPageChangeListener(classStatistical_viewPagerChangeListener);

        // The class button selects page 0 and the profession button selects page 1, each preceded
        // by a height reset.
        radioGroup_REStatisticsSummarizing_classStatistical.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (checkedId == R.id.radioBtn_REStatisticsSummarizing_classStatistical_class){
                    viewpager_REStatisticsSummarizing_classStatistical.resetHeight(0);
                    //班级
                    viewpager_REStatisticsSummarizing_classStatistical.setCurrentItem(0);
                }else if (checkedId == R.id.radioBtn_REStatisticsSummarizing_classStatistical_profession){
                    viewpager_REStatisticsSummarizing_classStatistical.resetHeight(1);
                    //专业
                    viewpager_REStatisticsSummarizing_classStatistical.setCurrentItem(1);
                }
            }
        });

        //延迟加载viewpage，及对应选中的item和刷新高度（此处刷新高度，正常跳转时也会刷新高度）
        viewpager_REStatisticsSummarizing_classStatistical.postDelayed(new Runnable() {
            @Override
            public void run() {

                // At 500 ms this is the last of the staggered first-page events that follow a
                // result.
                classStatistical_viewPagerChangeListener.onPageSelected(0);
                radioBtn_REStatisticsSummarizing_classStatistical_class.setChecked(true);
            }
        }, 500);

        // Immediate height reset for page 0.
        viewpager_REStatisticsSummarizing_classStatistical.resetHeight(0);
    }

    /**
     * Records the page, redraws the icon from the saved class flag, and posts a statistics-type
     * event for the selected fragment.
     */
    private ViewPager.OnPageChangeListener classStatistical_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {

            currentClassStatisticalPagePosition = position;
            // The saved flag is read without toggling, so a page switch keeps the current
            // direction.
            boolean isSortUp = ResultEnteringHelpUtil.getClassStatisticalSort();  //true从大到小||false从小到大
            iv_REStatisticsSummarizing_classStatistical_sort.setImageResource(isSortUp ? R.drawable.ic_sort_triangle_up_002fa7 : R.drawable.ic_sort_triangle_down_002fa7);

            //班级统计
            if (position == 0){
                // Page 0 is tagged with ClassFragment's name and page 1 with the class-package
                // ProfessionFragment's name.
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(ClassFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }else if (position == 1){
                EventBus.getDefault().post(new ResultEnteringStatisticsTypeEventBus(com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical.ProfessionFragment.class.getCanonicalName(), timetypeEventBus.getTimeType(), timetypeEventBus.getYear(), timetypeEventBus.getTimeBean(), isSortUp));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };



}
