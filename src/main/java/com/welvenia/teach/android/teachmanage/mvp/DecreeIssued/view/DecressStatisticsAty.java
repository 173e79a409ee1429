/*
 * Builds a statistics screen whose sections are all driven by one chosen year or semester period.
 * initView sets up the title bar and the year/semester pager, then the delayed selection of the
 * first time page posts a sticky DecreeStatisticsTimeEventBus. Every
 * DecreeStatisticsTimeResultEventBus that arrives is stored in timeEventBus. The activity then
 * asks the presenter for reply counts and rebuilds the five three-page pagers and the grid from
 * it. Counts come back through the presenter callbacks and through the punctuality and
 * business-reporting events. A scroll event sums the measured heights above a section to jump the
 * NestedScrollView to that section.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ViewPagerForScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.FullyGridLayoutManager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsManageOptimizingAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsManageOptimizingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsReplyBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsBusinessReportingResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsPunctualityResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.DecressStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment.BusinessReportingDepartmentFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment.BusinessReportingHierarchyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment.BusinessReportingMyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment.PunctualityDepartmentFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment.PunctualityHierarchyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment.PunctualityMyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory.DiligenceMandatoryDepartmentFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory.DiligenceMandatoryHierarchyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory.DiligenceMandatoryMyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered.DiligenceOrderedDepartmentFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered.DiligenceOrderedHierarchyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered.DiligenceOrderedMyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_supervisor.DiligenceSupervisorDepartmentFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_supervisor.DiligenceSupervisorHierarchyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_supervisor.DiligenceSupervisorMyFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time.TimeSemesterFragment;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time.TimeYearFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政令统计
 */
public class DecressStatisticsAty extends BaseActivity<DecressStatisticsContract.Presenter> implements DecressStatisticsContract.View {

    /**
     * The page stacks several sections, and each pairs a RadioGroup with a ViewPagerForScrollView.
     * The change listeners compare the checked id against these bound button ids to turn a tap
     * into a page index.
     */
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    /**
     * Holds the two time pages, year at index 0 and semester at index 1. The same view is handed
     * to both fragments at creation time.
     */
    @BindView(R.id.viewpager_decreeStatistics_time)
    ViewPagerForScrollView viewpager_decreeStatistics_time;
    @BindView(R.id.radioGroup_decreeStatistics_time)
    RadioGroup radioGroup_decreeStatistics_time;
    @BindView(R.id.radioBtn_decreeStatistics_timeYear)
    RadioButton radioBtn_decreeStatistics_timeYear;
    /**
     * This underline and the semester one below are toggled together in the time pager's
     * onPageSelected. Exactly one of them is VISIBLE, and the other is INVISIBLE so it still keeps
     * its space in the layout.
     */
    @BindView(R.id.tv_decreeStatistics_year_line)
    TextView tv_decreeStatistics_year_line;
    @BindView(R.id.radioBtn_decreeStatistics_timeSemester)
    RadioButton radioBtn_decreeStatistics_timeSemester;
    @BindView(R.id.tv_decreeStatistics_semester_line)
    TextView tv_decreeStatistics_semester_line;
    /**
     * The three section pagers are rebuilt on every time result. Each is given to its fragments'
     * newInstance calls along with the time type and rid.
     */
    @BindView(R.id.viewpager_decreeStatistics_diligence_ordered)
    ViewPagerForScrollView viewpager_decreeStatistics_diligence_ordered;
    @BindView(R.id.radioGroup_decreeStatistics_diligence_ordered)
    RadioGroup radioGroup_decreeStatistics_diligence_ordered;
    @BindView(R.id.viewpager_decreeStatistics_diligence_mandatory)
    ViewPagerForScrollView viewpager_decreeStatistics_diligence_mandatory;
    @BindView(R.id.radioGroup_decreeStatistics_diligence_mandatory)
    RadioGroup radioGroup_decreeStatistics_diligence_mandatory;
    @BindView(R.id.viewpager_decreeStatistics_diligence_supervisor)
    ViewPagerForScrollView viewpager_decreeStatistics_diligence_supervisor;
    @BindView(R.id.radioGroup_decreeStatistics_diligence_supervisor)
    RadioGroup radioGroup_decreeStatistics_diligence_supervisor;
    @BindView(R.id.viewpager_decreeStatistics_punctuality)
    ViewPagerForScrollView viewpager_decreeStatistics_punctuality;
    @BindView(R.id.radioGroup_decreeStatistics_punctuality)
    RadioGroup radioGroup_decreeStatistics_punctuality;

    @BindView(R.id.viewpager_decreeStatistics_businessReporting)
    ViewPagerForScrollView viewpager_decreeStatistics_businessReporting;
    @BindView(R.id.radioGroup_decreeStatistics_businessReporting)
    RadioGroup radioGroup_decreeStatistics_businessReporting;

    /**
     * A three-column grid that cannot scroll by itself. Its adapter is recreated in
     * initManageOptimizing and filled by decressStatisticsManageOptimizingSuccess.
     */
    @BindView(R.id.recyclerView_decreeStatistics_manageOptimizing)
    RecyclerView recyclerView_decreeStatistics_manageOptimizing;
    @BindView(R.id.radioGroup_decreeStatistics_manageOptimizing)
    RadioGroup radioGroup_decreeStatistics_manageOptimizing;

    @BindView(R.id.radioBtn_decreeStatistics_diligence_ordered_my)
    RadioButton radioBtn_decreeStatistics_diligence_ordered_my;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_ordered_department)
    RadioButton radioBtn_decreeStatistics_diligence_ordered_department;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_ordered_hierarchy)
    RadioButton radioBtn_decreeStatistics_diligence_ordered_hierarchy;

    @BindView(R.id.radioBtn_decreeStatistics_diligence_mandatory_my)
    RadioButton radioBtn_decreeStatistics_diligence_mandatory_my;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_mandatory_department)
    RadioButton radioBtn_decreeStatistics_diligence_mandatory_department;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_mandatory_hierarchy)
    RadioButton radioBtn_decreeStatistics_diligence_mandatory_hierarchy;

    @BindView(R.id.radioBtn_decreeStatistics_diligence_supervisor_my)
    RadioButton radioBtn_decreeStatistics_diligence_supervisor_my;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_supervisor_department)
    RadioButton radioBtn_decreeStatistics_diligence_supervisor_department;
    @BindView(R.id.radioBtn_decreeStatistics_diligence_supervisor_hierarchy)
    RadioButton radioBtn_decreeStatistics_diligence_supervisor_hierarchy;

    @BindView(R.id.radioBtn_decreeStatistics_punctuality_my)
    RadioButton radioBtn_decreeStatistics_punctuality_my;
    @BindView(R.id.radioBtn_decreeStatistics_punctuality_department)
    RadioButton radioBtn_decreeStatistics_punctuality_department;
    @BindView(R.id.radioBtn_decreeStatistics_punctuality_hierarchy)
    RadioButton radioBtn_decreeStatistics_punctuality_hierarchy;

    @BindView(R.id.radioBtn_decreeStatistics_businessReporting_my)
    RadioButton radioBtn_decreeStatistics_businessReporting_my;
    @BindView(R.id.radioBtn_decreeStatistics_businessReporting_department)
    RadioButton radioBtn_decreeStatistics_businessReporting_department;
    @BindView(R.id.radioBtn_decreeStatistics_businessReporting_hierarchy)
    RadioButton radioBtn_decreeStatistics_businessReporting_hierarchy;

    /**
     * Each of these fourteen buttons maps to one ManageOptimizingTypeEnum value in the
     * manage-optimizing radio listener. The last one, all, is also the value the type field starts
     * with.
     */
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_administration)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_administration;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_hr)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_hr;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_finance)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_finance;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_assets)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_assets;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_admissions)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_admissions;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_teaching)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_teaching;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_student)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_student;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_class)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_class;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_homeschool)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_homeschool;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_internship)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_internship;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_logistics)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_logistics;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_schoolSafety)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_schoolSafety;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_other)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_other;
    @BindView(R.id.radioBtn_decreeStatistics_manageOptimizing_all)
    RadioButton radioBtn_decreeStatistics_manageOptimizing_all;

    /**
     * This is the view moved by the scroll event handler at the end of the class. Its scrollTo
     * target is built from the heights of the views above each section.
     */
    @BindView(R.id.scrollview_decreeStatistics)
    NestedScrollView scrollview_decreeStatistics;

    /**
     * These six views are filled in decressStatisticsReplySuccess. Counts fall back to "0" when
     * empty, and rates fall back to "0" when empty or exactly "%".
     */
    @BindView(R.id.tv_decreeStatistics_reply_ordered_num)
    TextView tv_decreeStatistics_reply_ordered_num;
    @BindView(R.id.tv_decreeStatistics_reply_mandatory_num)
    TextView tv_decreeStatistics_reply_mandatory_num;
    @BindView(R.id.tv_decreeStatistics_reply_supervisor_num)
    TextView tv_decreeStatistics_reply_supervisor_num;
    @BindView(R.id.tv_decreeStatistics_reply_ordered_rate)
    TextView tv_decreeStatistics_reply_ordered_rate;
    @BindView(R.id.tv_decreeStatistics_reply_mandatory_rate)
    TextView tv_decreeStatistics_reply_mandatory_rate;
    @BindView(R.id.tv_decreeStatistics_reply_supervisor_rate)
    TextView tv_decreeStatistics_reply_supervisor_rate;

    /**
     * These are filled only by the DecreeStatisticsPunctualityResultEventBus handler, not by any
     * presenter callback.
     */
    @BindView(R.id.tv_decreeStatistics_punctuality_num)
    TextView tv_decreeStatistics_punctuality_num;
    @BindView(R.id.tv_decreeStatistics_punctuality)
    TextView tv_decreeStatistics_punctuality;
    @BindView(R.id.tv_decreeStatistics_punctuality_timeoutNum)
    TextView tv_decreeStatistics_punctuality_timeoutNum;
    @BindView(R.id.tv_decreeStatistics_punctuality_timeoutRate)
    TextView tv_decreeStatistics_punctuality_timeoutRate;

    /**
     * These are filled only by the DecreeStatisticsBusinessReportingResultEventBus handler.
     */
    @BindView(R.id.tv_decreeStatistics_businessReporting_sum)
    TextView tv_decreeStatistics_businessReporting_sum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_yesNum)
    TextView tv_decreeStatistics_businessReporting_yesNum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_rate)
    TextView tv_decreeStatistics_businessReporting_rate;

    /**
     * setIsNotData shows this view exactly when it hides the four section containers below, and
     * hides it when it shows them.
     */
    @BindView(R.id.tv_decreeStatistics_noData)
    TextView tv_decreeStatistics_noData;

    /**
     * The plain containers are hidden or shown by setIsNotData. The _top views are only measured,
     * as part of the scroll offset sums.
     */
    @BindView(R.id.ll_decreeStatistics_reply_ordered)
    LinearLayout ll_decreeStatistics_reply_ordered;
    @BindView(R.id.ll_decreeStatistics_reply_ordered_top)
    LinearLayout ll_decreeStatistics_reply_ordered_top;

    @BindView(R.id.ll_decreeStatistics_punctuality)
    LinearLayout ll_decreeStatistics_punctuality;
    @BindView(R.id.ll_decreeStatistics_punctuality_top)
    LinearLayout ll_decreeStatistics_punctuality_top;

    @BindView(R.id.ll_decreeStatistics_businessReporting)
    LinearLayout ll_decreeStatistics_businessReporting;
    @BindView(R.id.ll_decreeStatistics_businessReporting_top)
    LinearLayout ll_decreeStatistics_businessReporting_top;

    @BindView(R.id.ll_decreeStatistics_manageOptimizing)
    LinearLayout ll_decreeStatistics_manageOptimizing;

    /**
     * Holds the most recent time result that passed the null checks. Every init method and the
     * manage-optimizing radio listener read its type and rid, so it must be set before any of them
     * run.
     */
    private DecreeStatisticsTimeResultEventBus timeEventBus;

    /**
     * Replaced with a new instance on each time result. The list callback writes into whichever
     * instance is current.
     */
    private DecreeStatisticsManageOptimizingAdp manageOptimizingAdp;

    /**
     * Opens this screen with an empty Bundle, so it takes no extras and gets its period from the
     * time pager instead.
     */
    public static void startActivity(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, DecressStatisticsAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics;
    }

    @Override
    protected DecressStatisticsContract.Presenter setPresenter() {
        return new DecressStatisticsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Configures the header (height 110, background image, two titles, no bottom space) before
        // the pagers are built.
        titleView.setHeight(110.0F);
        titleView.setTitleViewBackground(R.mipmap.img_decress_title);
        titleView.setMainTitle(getResources().getString(R.string.teach_str_decree_statistics_title));
        titleView.setSecondTitle(getResources().getString(R.string.teach_str_decree_title_child));
        titleView.showBottomSpace(false);
        // The header's back action only finishes this activity, which later runs onDestroy and its
        // helper cleanup.
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                DecressStatisticsAty.this.finish();
            }
        });

        // Only the time pager is built here. The other sections need timeEventBus, so they are
        // first built in onTimeResultEventBus.
        initTimeViewPager();
    }

    /*==================================================== 逻辑处理 start =============================================*/
    //年/学期
    private void initTimeViewPager() {
        // Builds a two-page pager, year then semester, and wires the radio group to it. The first
        // page is then selected after a delay, which is what posts the first sticky time event.
        List<Fragment> list = new ArrayList<>();
        list.add(TimeYearFragment.newInstance(viewpager_decreeStatistics_time));
        list.add(TimeSemesterFragment.newInstance(viewpager_decreeStatistics_time));
        // The fourth constructor argument is passed as null for this pager and for all five
        // section pagers.
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_time.setAdapter(adapter);
        // With two pages, a limit of 1 keeps the page on the other side alive. For example, while
        // on page 0, page 1 stays created as well.
        viewpager_decreeStatistics_time.setOffscreenPageLimit(1);
        // Registering replaces any earlier single listener. Later setCurrentItem calls then reach
        // time_viewPagerChangeListener and post the time event.
        viewpager_decreeStatistics_time.setOnPageChangeListener(time_viewPagerChangeListener);
        // A tap flows like this: checked id → resetHeight(index) → setCurrentItem(index). The
        // pager then calls onPageSelected, which moves the underline and posts the matching sticky
        // event.
        radioGroup_decreeStatistics_time.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                YLWLog.e(DecressStatisticsAty.class.getCanonicalName(), "radioGroupTime >>>> onCheckedChanged >>> checkedId = " + checkedId
                        + " >>>> radioGroup.checkId = " + radioGroup_decreeStatistics_time.getCheckedRadioButtonId() + " >>> yearId = " + R.id.radioBtn_decreeStatistics_timeYear + " >>> semesterId = " + R.id.radioBtn_decreeStatistics_timeSemester);
                // resetHeight is called with the target index before setCurrentItem, and in the
                // same order in every section listener.
                if (checkedId == R.id.radioBtn_decreeStatistics_timeYear) {
                    viewpager_decreeStatistics_time.resetHeight(0);
                    viewpager_decreeStatistics_time.setCurrentItem(0);
                } else if (checkedId == R.id.radioBtn_decreeStatistics_timeSemester) {
                    viewpager_decreeStatistics_time.resetHeight(1);
                    viewpager_decreeStatistics_time.setCurrentItem(1);
                }
            }
        });
        // After 200 ms the runnable calls onPageSelected(0) directly. This posts the year event
        // even though the pager never changed page. It then checks the year button, which runs the
        // radio listener with the year id.
        viewpager_decreeStatistics_time.postDelayed(new Runnable() {
            @Override
            public void run() {
                time_viewPagerChangeListener.onPageSelected(0);
                radioBtn_decreeStatistics_timeYear.setChecked(true);
            }
        }, 200);
        // Runs at once, before the 200 ms runnable, so the pager's height is set for page 0 from
        // the start.
        viewpager_decreeStatistics_time.resetHeight(0);
    }

    /**
     * Updated on each time page selection, including the synthetic call made by the delayed
     * runnable.
     */
    private int currentTimeTypePagePosition = 0;
    /**
     * Only onPageSelected does anything here; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener time_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stores the index before the event is posted. Indexes other than 0 and 1 are recorded
            // but produce no UI change and no event.
            currentTimeTypePagePosition = position;
            YLWLog.e(DecressStatisticsAty.class.getCanonicalName(), "timetype >>>> onPageSelected >>> position = " + position + " >>>> radioGroup.checkId = " + radioGroup_decreeStatistics_time.getCheckedRadioButtonId() + " >>> yearId = " + R.id.radioBtn_decreeStatistics_timeYear + " >>> semesterId = " + R.id.radioBtn_decreeStatistics_timeSemester);
            if (position == 0) {
                tv_decreeStatistics_year_line.setVisibility(View.VISIBLE);
                tv_decreeStatistics_semester_line.setVisibility(View.INVISIBLE);
                // postSticky keeps this event as the latest of its type in EventBus, so
                // subscribers that register later still receive it. The payload is the selected
                // fragment's canonical class name.
                EventBus.getDefault().postSticky(new DecreeStatisticsTimeEventBus(TimeYearFragment.class.getCanonicalName()));
            } else if (position == 1) {
                tv_decreeStatistics_year_line.setVisibility(View.INVISIBLE);
                tv_decreeStatistics_semester_line.setVisibility(View.VISIBLE);
                EventBus.getDefault().postSticky(new DecreeStatisticsTimeEventBus(TimeSemesterFragment.class.getCanonicalName()));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Runs on the main thread (ThreadMode.MAIN). Events with a null event or a null time bean are
     * dropped before any state changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeResultEventBus(DecreeStatisticsTimeResultEventBus timeEventBus) {
        if (timeEventBus == null || timeEventBus.getTimeBean() == null) {
            return;
        }
        // Stored before the presenter call and the init methods, because all of them read this
        // field rather than the parameter.
        this.timeEventBus = timeEventBus;
        //年查询传 0,学期查询传 1
        if (this.timeEventBus.getTimeType() == DecreeStatisticsHelpUtil.TimeTypeEnum.YEAR.getType()) {
            // Year maps to 0; every other time type maps to 1. For example, a semester result with
            // rid R becomes decressStatisticsReply(1, R).
            mPresenter.decressStatisticsReply(0, timeEventBus.getTimeBean().getRid());
        } else {
            mPresenter.decressStatisticsReply(1, timeEventBus.getTimeBean().getRid());
        }
        YLWLog.e(DecressStatisticsAty.class.getCanonicalName(), "onTimeResultEventBus >>>>>\u3000tid = " + timeEventBus.getTimeBean().getRid() + " >>>> timeType = " + timeEventBus.getTimeType());
        // Every accepted time result rebuilds all five pagers and the grid with new adapters and
        // fragments. Repeated year/semester switches therefore recreate each section each time.
        initDiligenceOrderedViewPager();
        initDiligenceMandatoryViewPager();
        initDiligenceSupervisorViewPager();
        initPunctualityViewPager();
        initBusinessReportingViewPager();
        initManageOptimizing();
    }

    /**
     * Called with the reply counts requested in onTimeResultEventBus. On success, the ordered
     * count also decides whether the whole page shows its no-data view.
     */
    @Override
    public void decressStatisticsReplySuccess(boolean isSuccess, String msg, DecressStatisticsReplyBean bean) {
        if (isSuccess) {
            tv_decreeStatistics_reply_ordered_num.setText(TextUtils.isEmpty(bean.getGcount()) ? "0" : bean.getGcount());//已下发
            tv_decreeStatistics_reply_mandatory_num.setText(TextUtils.isEmpty(bean.getRcount()) ? "0" : bean.getRcount());//定时
            tv_decreeStatistics_reply_supervisor_num.setText(TextUtils.isEmpty(bean.getHcount()) ? "0" : bean.getHcount());//执行
            // String.contentEquals is an exact match, so "%" alone shows "0" while "45%" is shown
            // unchanged. The same rule applies to the other two rates.
            tv_decreeStatistics_reply_ordered_rate.setText((TextUtils.isEmpty(bean.getGreply()) || bean.getGreply().contentEquals("%"))  ? "0" : bean.getGreply());//已下发回复率
            tv_decreeStatistics_reply_mandatory_rate.setText((TextUtils.isEmpty(bean.getRreply()) || bean.getRreply().contentEquals("%")) ? "0" : bean.getRreply());//定时回复率
            tv_decreeStatistics_reply_supervisor_rate.setText((TextUtils.isEmpty(bean.getHreply()) || bean.getHreply().contentEquals("%")) ? "0" : bean.getHreply());//执行回复率

            // An empty count becomes "0" and "0" means no data. For example, Gcount "" or "0"
            // hides the sections, while "3" shows them. Only Gcount is checked, so the other two
            // counts do not affect visibility.
            setIsNotData((TextUtils.isEmpty(bean.getGcount()) ? "0" : bean.getGcount()).contentEquals("0"));
        } else {
            // A failed request always switches the page to the no-data view, whatever the earlier
            // values were.
            setIsNotData(true);
        }
    }

    /*================================================= 回复 start ================================================*/
    //已下发
    private void initDiligenceOrderedViewPager() {
        // Creates my, department and hierarchy fragments from the stored time type and rid. This
        // assumes timeEventBus and its time bean are non-null, which onTimeResultEventBus
        // guarantees before calling.
        List<Fragment> list = new ArrayList<>();
        list.add(DiligenceOrderedMyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_ordered));
        list.add(DiligenceOrderedDepartmentFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_ordered));
        list.add(DiligenceOrderedHierarchyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_ordered));
        // A fresh adapter replaces the previous one on each call, so fragments from the last
        // period are swapped out for new ones.
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_diligence_ordered.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position. For example,
        // from page 0, pages 1 and 2 lie within two steps.
        viewpager_decreeStatistics_diligence_ordered.setOffscreenPageLimit(2);
        viewpager_decreeStatistics_diligence_ordered.setOnPageChangeListener(diligenceOrdered_viewPagerChangeListener);
        radioGroup_decreeStatistics_diligence_ordered.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to 0, 1 and 2 in order: my, department, hierarchy. Any other id
                // leaves the pager unchanged.
                if (checkedId == R.id.radioBtn_decreeStatistics_diligence_ordered_my) {
                    viewpager_decreeStatistics_diligence_ordered.resetHeight(0);
                    viewpager_decreeStatistics_diligence_ordered.setCurrentItem(0);
                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_ordered_department) {
                    viewpager_decreeStatistics_diligence_ordered.resetHeight(1);
                    viewpager_decreeStatistics_diligence_ordered.setCurrentItem(1);
                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_ordered_hierarchy) {
                    viewpager_decreeStatistics_diligence_ordered.resetHeight(2);
                    viewpager_decreeStatistics_diligence_ordered.setCurrentItem(2);
                }
            }
        });
        // After 400 ms this records page 0 and checks the my button. If that button is already
        // checked, no change event fires. The null checks skip either step when the field is null.
        viewpager_decreeStatistics_diligence_ordered.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (diligenceOrdered_viewPagerChangeListener != null) {
                    diligenceOrdered_viewPagerChangeListener.onPageSelected(0);
                }
                if (radioBtn_decreeStatistics_diligence_ordered_my != null) {
                    radioBtn_decreeStatistics_diligence_ordered_my.setChecked(true);
                }
            }
        }, 400);
        // Called at once for page 0 so the height is set even when the delayed check causes no
        // radio change event.
        viewpager_decreeStatistics_diligence_ordered.resetHeight(0);
    }

    /**
     * This position field and its listener follow the same pattern in each section below:
     * onPageSelected only records the index.
     */
    private int currentDiligenceOrderedPagePosition = 0;
    private ViewPager.OnPageChangeListener diligenceOrdered_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentDiligenceOrderedPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    //定时
    private void initDiligenceMandatoryViewPager() {
        // Same construction as the ordered section, but for the mandatory fragments on their own
        // pager. It keeps the 2-page offscreen limit and the 400 ms first selection.
        List<Fragment> list = new ArrayList<>();
        list.add(DiligenceMandatoryMyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_mandatory));
        list.add(DiligenceMandatoryDepartmentFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_mandatory));
        list.add(DiligenceMandatoryHierarchyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_mandatory));
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_diligence_mandatory.setAdapter(adapter);
        viewpager_decreeStatistics_diligence_mandatory.setOffscreenPageLimit(2);
        viewpager_decreeStatistics_diligence_mandatory.setOnPageChangeListener(diligenceMandatory_viewPagerChangeListener);
        radioGroup_decreeStatistics_diligence_mandatory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtn_decreeStatistics_diligence_mandatory_my) {
                    viewpager_decreeStatistics_diligence_mandatory.resetHeight(0);
                    viewpager_decreeStatistics_diligence_mandatory.setCurrentItem(0);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_mandatory_department) {
                    viewpager_decreeStatistics_diligence_mandatory.resetHeight(1);
                    viewpager_decreeStatistics_diligence_mandatory.setCurrentItem(1);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_mandatory_hierarchy) {
                    viewpager_decreeStatistics_diligence_mandatory.resetHeight(2);
                    viewpager_decreeStatistics_diligence_mandatory.setCurrentItem(2);
                }
            }
        });
        // The runnable only calls onPageSelected(0) on this section's own listener, so it updates
        // only this section's position field and posts nothing.
        viewpager_decreeStatistics_diligence_mandatory.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (diligenceMandatory_viewPagerChangeListener != null) {
                    diligenceMandatory_viewPagerChangeListener.onPageSelected(0);
                }
                if (radioBtn_decreeStatistics_diligence_mandatory_my != null) {
                    radioBtn_decreeStatistics_diligence_mandatory_my.setChecked(true);
                }
            }
        }, 400);

        viewpager_decreeStatistics_diligence_mandatory.resetHeight(0);
    }

    private int currentDiligenceMandatoryPagePosition = 0;
    private ViewPager.OnPageChangeListener diligenceMandatory_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentDiligenceMandatoryPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    //执行
    private void initDiligenceSupervisorViewPager() {
        // Same three-page pattern for the supervisor fragments. Its measured height is later used
        // in the punctuality and business-reporting scroll offsets.
        List<Fragment> list = new ArrayList<>();
        list.add(DiligenceSupervisorMyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_supervisor));
        list.add(DiligenceSupervisorDepartmentFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_supervisor));
        list.add(DiligenceSupervisorHierarchyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_diligence_supervisor));
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_diligence_supervisor.setAdapter(adapter);
        viewpager_decreeStatistics_diligence_supervisor.setOffscreenPageLimit(2);
        viewpager_decreeStatistics_diligence_supervisor.setOnPageChangeListener(diligenceSupervisor_viewPagerChangeListener);
        radioGroup_decreeStatistics_diligence_supervisor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtn_decreeStatistics_diligence_supervisor_my) {
                    viewpager_decreeStatistics_diligence_supervisor.resetHeight(0);
                    viewpager_decreeStatistics_diligence_supervisor.setCurrentItem(0);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_supervisor_department) {
                    viewpager_decreeStatistics_diligence_supervisor.resetHeight(1);
                    viewpager_decreeStatistics_diligence_supervisor.setCurrentItem(1);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_diligence_supervisor_hierarchy) {
                    viewpager_decreeStatistics_diligence_supervisor.resetHeight(2);
                    viewpager_decreeStatistics_diligence_supervisor.setCurrentItem(2);
                }
            }
        });
        viewpager_decreeStatistics_diligence_supervisor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (diligenceSupervisor_viewPagerChangeListener != null) {
                    diligenceSupervisor_viewPagerChangeListener.onPageSelected(0);
                }
                if (radioBtn_decreeStatistics_diligence_supervisor_my != null) {
                    radioBtn_decreeStatistics_diligence_supervisor_my.setChecked(true);
                }
            }
        }, 400);

        viewpager_decreeStatistics_diligence_supervisor.resetHeight(0);
    }

    private int currentDiligenceSupervisorPagePosition = 0;
    private ViewPager.OnPageChangeListener diligenceSupervisor_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentDiligenceSupervisorPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /*================================================= 回复 end ================================================*/

    /*================================================= 准时 start ================================================*/
    private void initPunctualityViewPager() {
        // Builds the punctuality pager in the same way. Its counts are not filled here but by the
        // DecreeStatisticsPunctualityResultEventBus handler.
        List<Fragment> list = new ArrayList<>();
        list.add(PunctualityMyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_punctuality));
        list.add(PunctualityDepartmentFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_punctuality));
        list.add(PunctualityHierarchyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_punctuality));
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_punctuality.setAdapter(adapter);
        viewpager_decreeStatistics_punctuality.setOffscreenPageLimit(2);
        viewpager_decreeStatistics_punctuality.setOnPageChangeListener(punctuality_viewPagerChangeListener);
        radioGroup_decreeStatistics_punctuality.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtn_decreeStatistics_punctuality_my) {
                    viewpager_decreeStatistics_punctuality.resetHeight(0);
                    viewpager_decreeStatistics_punctuality.setCurrentItem(0);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_punctuality_department) {
                    viewpager_decreeStatistics_punctuality.resetHeight(1);
                    viewpager_decreeStatistics_punctuality.setCurrentItem(1);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_punctuality_hierarchy) {
                    viewpager_decreeStatistics_punctuality.resetHeight(2);
                    viewpager_decreeStatistics_punctuality.setCurrentItem(2);
                }
            }
        });
        viewpager_decreeStatistics_punctuality.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (punctuality_viewPagerChangeListener != null) {
                    punctuality_viewPagerChangeListener.onPageSelected(0);
                }
                if (radioBtn_decreeStatistics_punctuality_my != null) {
                    radioBtn_decreeStatistics_punctuality_my.setChecked(true);
                }
            }
        }, 400);

        viewpager_decreeStatistics_punctuality.resetHeight(0);
    }

    private int currentPunctualityPagePosition = 0;
    private ViewPager.OnPageChangeListener punctuality_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPunctualityPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The overload is chosen by event type, so this method receives only punctuality results. It
     * runs on the main thread and ignores a null event or a null payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeResultEventBus(DecreeStatisticsPunctualityResultEventBus eventBus) {
        if (eventBus == null || eventBus.getObj() == null) {
            return;
        }

        // Prefixing with "" turns whatever the getter returns into text. The counts are shown as
        // they are, while the two rates get the empty or "%" fallback.
        tv_decreeStatistics_punctuality_num.setText("" + eventBus.getObj().getComplete());//已完成
        tv_decreeStatistics_punctuality.setText((TextUtils.isEmpty(eventBus.getObj().getPunctuality()) || eventBus.getObj().getPunctuality().contentEquals("%")) ? "0" : eventBus.getObj().getPunctuality());//准时率
        tv_decreeStatistics_punctuality_timeoutNum.setText("" + eventBus.getObj().getTcomplete());//超时
        tv_decreeStatistics_punctuality_timeoutRate.setText((TextUtils.isEmpty(eventBus.getObj().getTpunctuality()) || eventBus.getObj().getTpunctuality().contentEquals("%")) ? "0" : eventBus.getObj().getTpunctuality());//超时率
    }
    /*================================================= 准时 end ================================================*/

    /*================================================= 业务回报 start ================================================*/
    private void initBusinessReportingViewPager() {
        // Builds the business-reporting pager with the same my/department/hierarchy order and the
        // same 400 ms first selection.
        List<Fragment> list = new ArrayList<>();
        list.add(BusinessReportingMyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_businessReporting));
        list.add(BusinessReportingDepartmentFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_businessReporting));
        list.add(BusinessReportingHierarchyFragment.newInstance(timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), viewpager_decreeStatistics_businessReporting));
        CustomFragmentStatePagerAdapter adapter = new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null);
        viewpager_decreeStatistics_businessReporting.setAdapter(adapter);
        viewpager_decreeStatistics_businessReporting.setOffscreenPageLimit(2);
        viewpager_decreeStatistics_businessReporting.setOnPageChangeListener(businessReporting_viewPagerChangeListener);
        radioGroup_decreeStatistics_businessReporting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtn_decreeStatistics_businessReporting_my) {
                    viewpager_decreeStatistics_businessReporting.resetHeight(0);
                    viewpager_decreeStatistics_businessReporting.setCurrentItem(0);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_businessReporting_department) {
                    viewpager_decreeStatistics_businessReporting.resetHeight(1);
                    viewpager_decreeStatistics_businessReporting.setCurrentItem(1);

                } else if (checkedId == R.id.radioBtn_decreeStatistics_businessReporting_hierarchy) {
                    viewpager_decreeStatistics_businessReporting.resetHeight(2);
                    viewpager_decreeStatistics_businessReporting.setCurrentItem(2);
                }
            }
        });
        viewpager_decreeStatistics_businessReporting.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (businessReporting_viewPagerChangeListener != null) {
                    businessReporting_viewPagerChangeListener.onPageSelected(0);
                }
                if (radioBtn_decreeStatistics_businessReporting_my != null) {
                    radioBtn_decreeStatistics_businessReporting_my.setChecked(true);
                }
            }
        }, 400);

        viewpager_decreeStatistics_businessReporting.resetHeight(0);
    }

    private int currentBusinessReportingPagePosition = 0;
    private ViewPager.OnPageChangeListener businessReporting_viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentBusinessReportingPagePosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Receives only business-reporting results. A null event or payload leaves the three text
     * views with their previous values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeResultEventBus(DecreeStatisticsBusinessReportingResultEventBus eventBus) {
        if (eventBus == null || eventBus.getObj() == null) {
            return;
        }
        // User and Tuser are shown as they are. Only the rate gets the empty or "%" → "0"
        // fallback.
        tv_decreeStatistics_businessReporting_sum.setText("" + eventBus.getObj().getUser());//被应用数
        tv_decreeStatistics_businessReporting_yesNum.setText("" + eventBus.getObj().getTuser());//已回报
        tv_decreeStatistics_businessReporting_rate.setText((TextUtils.isEmpty(eventBus.getObj().getRate()) || eventBus.getObj().getRate().contentEquals("%")) ? "0" : eventBus.getObj().getRate());//回报率
    }

    /*================================================= 业务回报 end ================================================*/

    /*================================================= 管理优化 start ================================================*/
    private int manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.ALL.getType();

    /**
     * The type field keeps its last value across rebuilds, because each new time result reuses it.
     * For example, after choosing finance, the next period also asks for finance while showing a
     * new empty adapter until data arrives.
     */
    private void initManageOptimizing() {
        manageOptimizingAdp = new DecreeStatisticsManageOptimizingAdp(this, R.layout.teach_aty_decree_statistics_manage_optimizing_item);
        // Three columns, vertical orientation, and canScrollVertically returning false, so
        // vertical scrolling is left to the outer scroll view.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_manageOptimizing.setLayoutManager(manager);
        recyclerView_decreeStatistics_manageOptimizing.setAdapter(manageOptimizingAdp);
        // Each check change maps the id to a type, then immediately requests data with true as the
        // first argument. The request uses the period currently held in timeEventBus.
        radioGroup_decreeStatistics_manageOptimizing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_all) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.ALL.getType();
                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_administration) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.ADMINISTRATION.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_hr) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.HR.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_finance) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.FINANCE.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_assets) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.ASSET.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_admissions) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.ADMISSIONS.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_teaching) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.TEACHING.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_student) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.STUDENT.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_class) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.CLASSM.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_homeschool) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.HOMESCHOOL.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_internship) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.INTERNSHIP.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_logistics) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.LOGISTICS.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_schoolSafety) {
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.CAMPUSSAFETY.getType();

                } else if (checkedId == R.id.radioBtn_decreeStatistics_manageOptimizing_other) {
                    // An id that matches none of the branches keeps the previous type but still
                    // triggers a request.
                    manageOptimizingType = DecreeStatisticsHelpUtil.ManageOptimizingTypeEnum.OTHER.getType();
                }

                mPresenter.decressStatisticsManageOptimizing(true, timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), manageOptimizingType);
            }
        });

        // The initial request passes false, whereas the radio listener passes true. It uses
        // whichever type was last selected, ALL on first entry.
        mPresenter.decressStatisticsManageOptimizing(false, timeEventBus.getTimeType(), timeEventBus.getTimeBean().getRid(), manageOptimizingType);
    }

    /**
     * isSuccess and msg are not checked. The list goes straight into the current adapter through
     * setNewData.
     */
    @Override
    public void decressStatisticsManageOptimizingSuccess(boolean isSuccess, String msg, List<DecressStatisticsManageOptimizingBean> list) {
        manageOptimizingAdp.setNewData(list);
    }
    /*================================================= 管理优化 end ================================================*/

    /*==================================================== 逻辑处理 end =============================================*/
    @Override
    protected void onDestroy() {
        // After super.onDestroy, calls the helper's remove methods for both time rids and for each
        // section's sort list and current sort.
        super.onDestroy();
        DecreeStatisticsHelpUtil.removeSelectTimeSemesterRid();
        DecreeStatisticsHelpUtil.removeSelectTimeYearRid();
        DecreeStatisticsHelpUtil.removeDiligenceOrderedSorts();
        DecreeStatisticsHelpUtil.removeDiligenceOrderedSortCurrent();
        DecreeStatisticsHelpUtil.removeDiligenceMandatorySorts();
        DecreeStatisticsHelpUtil.removeDiligenceMandatorySortCurrent();
        DecreeStatisticsHelpUtil.removeDiligenceHierarchySorts();
        DecreeStatisticsHelpUtil.removeDiligenceHierarchySortCurrent();
        DecreeStatisticsHelpUtil.removePunctualitySorts();
        DecreeStatisticsHelpUtil.removePunctualitySortCurrent();
        DecreeStatisticsHelpUtil.removeBusinessReportingSorts();
        DecreeStatisticsHelpUtil.removeBusinessReportingSortCurrent();
    }

    /**
     * Toggles the no-data view against the four section containers. The pagers and their fragments
     * inside stay built either way.
     */
    private void setIsNotData(boolean isNotData) {
        if (isNotData) {
            tv_decreeStatistics_noData.setVisibility(View.VISIBLE);
            ll_decreeStatistics_reply_ordered.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting.setVisibility(View.GONE);
            ll_decreeStatistics_manageOptimizing.setVisibility(View.GONE);
        } else {
            tv_decreeStatistics_noData.setVisibility(View.GONE);
            ll_decreeStatistics_reply_ordered.setVisibility(View.VISIBLE);
            ll_decreeStatistics_punctuality.setVisibility(View.VISIBLE);
            ll_decreeStatistics_businessReporting.setVisibility(View.VISIBLE);
            ll_decreeStatistics_manageOptimizing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scrolls the page to the section named by the event's function type. It does this by adding
     * the current heights of every view above that section plus fixed dp gaps. Types that match
     * none of the five branches do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeResultEventBus(DecreeStatisticsScrolltoEventBus scrolltoEventBus) {
        if (scrolltoEventBus == null) {
            return;
        }
        if (scrolltoEventBus.getFunctionType() == DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_ORDERED.getType()) {
            // 38 dp is added to every branch's offset on top of the summed view heights.
            int topDis = DensityUtil.dip2px(this, 38.0F);
            int scrollY = 0;
            scrollY += titleView.getHeight();
            scrollY += radioGroup_decreeStatistics_time.getHeight();
            scrollY += viewpager_decreeStatistics_time.getHeight();

            scrollY += ll_decreeStatistics_reply_ordered_top.getHeight();
            YLWLog.e("scrollY = " + scrollY);
            // NestedScrollView clamps both coordinates to its content. Passing the width as x
            // therefore ends at the horizontal limit, and too large a y stops at the bottom.
            scrollview_decreeStatistics.scrollTo(scrollview_decreeStatistics.getWidth(), scrollY + topDis);
        } else if (scrolltoEventBus.getFunctionType() == DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_MANDATORY.getType()) {
            // 50 dp is added for one gap between sections. For example, with measured heights 200,
            // 90, 500, 80, 90 and 600, the target is 1560 px plus 38 dp and 50 dp.
            int topDis = DensityUtil.dip2px(this, 38.0F);
            int dis = DensityUtil.dip2px(this, 50.0F);
            int scrollY = 0;
            scrollY += titleView.getHeight();
            scrollY += radioGroup_decreeStatistics_time.getHeight();
            scrollY += viewpager_decreeStatistics_time.getHeight();
            scrollY += ll_decreeStatistics_reply_ordered_top.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_ordered.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_ordered.getHeight();
            YLWLog.e("scrollY = " + scrollY);
            scrollview_decreeStatistics.scrollTo(scrollview_decreeStatistics.getWidth(), scrollY + topDis + dis);
        } else if (scrolltoEventBus.getFunctionType() == DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_SUPERVISOR.getType()) {
            int topDis = DensityUtil.dip2px(this, 38.0F);
            // The supervisor offset uses two 50 dp gaps, after adding the ordered and mandatory
            // radio groups and pagers.
            int dis = DensityUtil.dip2px(this, 50.0F) * 2;
            int scrollY = 0;
            scrollY += titleView.getHeight();
            scrollY += radioGroup_decreeStatistics_time.getHeight();
            scrollY += viewpager_decreeStatistics_time.getHeight();
            scrollY += ll_decreeStatistics_reply_ordered_top.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_ordered.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_ordered.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_mandatory.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_mandatory.getHeight();
            YLWLog.e("scrollY = " + scrollY);
            scrollview_decreeStatistics.scrollTo(scrollview_decreeStatistics.getWidth(), scrollY + topDis + dis);
        } else if (scrolltoEventBus.getFunctionType() == DecreeStatisticsHelpUtil.FunctionTypeEnum.PUNCTUALITY.getType()) {
            // Punctuality uses two 50 dp gaps plus a 25 dp margin, on top of the three reply
            // sections and the punctuality top view.
            int topDis = DensityUtil.dip2px(this, 38.0F);
            int dis = DensityUtil.dip2px(this, 50.0F) * 2;
            int marginTop = DensityUtil.dip2px(this, 25.0F);
            int scrollY = 0;
            scrollY += titleView.getHeight();
            scrollY += radioGroup_decreeStatistics_time.getHeight();
            scrollY += viewpager_decreeStatistics_time.getHeight();
            scrollY += ll_decreeStatistics_reply_ordered_top.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_ordered.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_ordered.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_mandatory.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_mandatory.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_supervisor.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_supervisor.getHeight();

            scrollY += ll_decreeStatistics_punctuality_top.getHeight();
            YLWLog.e("scrollY = " + scrollY);
            scrollview_decreeStatistics.scrollTo(scrollview_decreeStatistics.getWidth(), scrollY + topDis + dis + marginTop);
        } else if (scrolltoEventBus.getFunctionType() == DecreeStatisticsHelpUtil.FunctionTypeEnum.BUSINESS_REPORTING.getType()) {
            // Business reporting adds the punctuality group and pager and its own top view. It
            // then adds 38 dp, two 50 dp gaps, 25 dp and 35 dp.
            int topDis = DensityUtil.dip2px(this, 38.0F);
            int dis = DensityUtil.dip2px(this, 50.0F) * 2;
            int marginTop = DensityUtil.dip2px(this, 25.0F);
            int marginBottom = DensityUtil.dip2px(this, 35.0F);
            int scrollY = 0;
            scrollY += titleView.getHeight();
            scrollY += radioGroup_decreeStatistics_time.getHeight();
            scrollY += viewpager_decreeStatistics_time.getHeight();
            scrollY += ll_decreeStatistics_reply_ordered_top.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_ordered.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_ordered.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_mandatory.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_mandatory.getHeight();

            scrollY += radioGroup_decreeStatistics_diligence_supervisor.getHeight();
            scrollY += viewpager_decreeStatistics_diligence_supervisor.getHeight();

            scrollY += ll_decreeStatistics_punctuality_top.getHeight();

            scrollY += radioGroup_decreeStatistics_punctuality.getHeight();
            scrollY += viewpager_decreeStatistics_punctuality.getHeight();

            scrollY += ll_decreeStatistics_businessReporting_top.getHeight();
            YLWLog.e("scrollY = " + scrollY);
            scrollview_decreeStatistics.scrollTo(scrollview_decreeStatistics.getWidth(), scrollY + topDis + dis + marginTop + marginBottom);
        }
    }
}
