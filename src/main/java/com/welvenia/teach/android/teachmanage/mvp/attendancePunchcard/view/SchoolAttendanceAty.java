/*
 * Shows school-wide attendance statistics with a horizontal strip of five period tabs (day, week,
 * month, term, year) above a container that shows one fragment per tab. startAty packs the
 * department id, week bean and selected time into a Bundle. initView reads them back, builds the
 * title bar and tabs, shows the day tab and requests today's attendance state. Each tab's fragment
 * is created the first time its tab is chosen; after that it is only hidden or shown, and
 * currentFragment tracks which one is visible. The network reply decides whether the title bar's
 * search icon stays visible.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceStateDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.DaySchoolAttendanceStatisticsFrag;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SchoolTimeSecitionFragment;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//学校考勤统计
public class SchoolAttendanceAty extends BaseActivity {

    /**
     * Filled in by SchoolAttendanceAty_ViewBinding.
     */
    @BindView(R.id.rv_time_tab)
    RecyclerView rv_time_tab;

    private String departid; //部门ID
    /**
     * selectTime and weekBean are used only to build the day fragment.
     */
    private String selectTime;
    private PerformanceWeekBean weekBean;
    private WelveniaHeadLayout headLayout;
    /**
     * Each fragment stays null until its tab is first selected and is then reused, so its state
     * survives switching tabs.
     */
    private SchoolTimeSecitionFragment weekFragment, monthFragment, termFragment, yearFragment;
    private DaySchoolAttendanceStatisticsFrag dayFragment;
    /**
     * Starts as a placeholder that is never added, so the first switchFragment call has a non-null
     * fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    TimeTabAdp timeTabAdp;

    /**
     * The bundle keys written here must match the ones initView reads.
     */
    public static void startAty(Context context, String departid, PerformanceWeekBean bean, String selectTime) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        bundle.putString("selectTime", selectTime);
        bundle.putSerializable("WeekBean", bean);
        NewIntentUtil.ParamtoNewActivity(context, SchoolAttendanceAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_school_attendance;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the nested "bundle" extra when there are no extras or they contain that key;
        // otherwise it uses the extras themselves.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle");
        departid = bundle.getString("departid");
        weekBean = (PerformanceWeekBean) bundle.getSerializable("WeekBean");
        selectTime = bundle.getString("selectTime");
        initTitleBar();
        rv_time_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<TimeTabBean> tabList = new ArrayList<>();
        // Only the first tab starts checked, matching changeStatisticsMethod(0) below; list order
        // fixes the positions 0 to 4 as day through year.
        tabList.add(new TimeTabBean("日统计", true));
        tabList.add(new TimeTabBean("周统计", false));
        tabList.add(new TimeTabBean("月报表", false));
        tabList.add(new TimeTabBean("学期报告", false));
        tabList.add(new TimeTabBean("年度分析", false));
        timeTabAdp = new TimeTabAdp(getActivity(), tabList);
        rv_time_tab.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean itemBean, int position) {
                // Only the first and last tabs scroll the strip to its matching end; tapping a
                // middle tab does not scroll it.
                if (position == 0) {
                    rv_time_tab.smoothScrollToPosition(0);
                }
                if (position == tabList.size() - 1) {
                    rv_time_tab.smoothScrollToPosition(tabList.size() - 1);
                }
                changeStatisticsMethod(position);
            }
        });
        changeStatisticsMethod(0);
        // Today's date in yyyy-MM-dd format is sent as both start and end, so the request covers
        // one day; the key is empty.
        String s_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        attendanceStatedata("", s_date, s_date, departid);
    }

    private void initTitleBar() {
        headLayout = new WelveniaHeadLayout(this);
        // Sets the title, a blue background and a search icon; attendanceStatedata may hide the
        // icon later.
        headLayout.setTitle(getString(R.string.teach_str_school_attd_statistics));
        headLayout.setRlHeadBg(R.color.teach_color_002fa7);
        headLayout.setRightIcon(R.mipmap.teach_ic_search_white);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setTextColor(getResources().getColor(R.color.white));

        ImageButton backButton = findViewById(R.id.ib_back);
        backButton.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);

        headLayout.setRightIconListener(new WelveniaHeadLayout.RightIconListener() {
            @Override
            public void onClick(View v) {
                // The search icon opens member search limited to this department.
                SearchMembersAty.startAty(getActivity(), departid);
            }
        });
    }

    /**
     * Maps tab position to fragment, passing the position as the fragment's type code; the day
     * fragment also gets weekBean and selectTime. A position outside 0 to 4 does nothing.
     */
    private void changeStatisticsMethod(int position) {
        if (position == 0) {
            if (dayFragment == null) {
                dayFragment = DaySchoolAttendanceStatisticsFrag.newInstance(0, departid, weekBean, selectTime);
            }
            switchFragment(dayFragment).commit();
        } else if (position == 1) {
            if (weekFragment == null) {
                weekFragment = SchoolTimeSecitionFragment.newInstance(1, departid);
            }
            switchFragment(weekFragment).commit();
        } else if (position == 2) {
            if (monthFragment == null) {
                monthFragment = SchoolTimeSecitionFragment.newInstance(2, departid);
            }
            switchFragment(monthFragment).commit();
        } else if (position == 3) {
            if (termFragment == null) {
                termFragment = SchoolTimeSecitionFragment.newInstance(3, departid);
            }
            switchFragment(termFragment).commit();
        } else if (position == 4) {
            if (yearFragment == null) {
                yearFragment = SchoolTimeSecitionFragment.newInstance(4, departid);
            }
            switchFragment(yearFragment).commit();
        }
    }

    @OnClick({R.id.btn_attendance_ranking})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.btn_attendance_ranking) {
            // Opens the attendance ranking for this department with type "attendance_rank", index
            // 0 and an empty last argument.
            AttendanceRankAty.startAttendanceRankAty(getActivity(), "attendance_rank", 0, departid, "");
        }
    }

    // 切换显示的fragment
    private FragmentTransaction switchFragment(Fragment to) {
        // Returns an uncommitted transaction, so each caller must call commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first time a fragment is shown it is added to fm_container with its class name as
        // tag; later it is only shown again.
        if (!to.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            } // 隐藏当前的fragment，add下一个到Activity中
            String tag = to.getClass().getName();
            transaction.add(R.id.fm_container, to, tag);
        } else {
            // Hides the visible fragment and shows the target. If the target is already current,
            // it is hidden and shown in the same transaction, so it stays visible.
            transaction.hide(currentFragment).show(to);
        }
        // Updated before commit so the next switch hides this fragment.
        currentFragment = to;
        return transaction;
    }

    //获取数据
    public void attendanceStatedata(String key, String startTime, String endTime, String departid) {
        // The loading indicator is hidden only inside onResult.
        showLoading(null);
        XRetrofit.create(TeachApiService.class).attendanceStatedata(key, startTime, endTime, departid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<AttendanceStateDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AttendanceStateDataBean> resp) {
                        AttendanceStateDataBean statisticDeatil = null;
                        // Acts only on status 200. An stype of 1 hides the search icon and any
                        // other value shows it; any other reply leaves the icon as initTitleBar
                        // set it.
                        if (resp != null && resp.status == 200) {
                            statisticDeatil = resp.data;
                            if (statisticDeatil.getStype() == 1) {
                                headLayout.setShowRightIcon(false);
                            } else {
                                headLayout.setShowRightIcon(true);
                            }
                        }

                        hideLoading();
                    }
                });

    }
}
