/*
 * Shows school-wide policy statistics with the same four period tabs. Tapping a tab does not build
 * a fragment; it sets up a DateSwitcherView for the period key "year", "term", "month" or "week".
 * A PolicySchoolStatisticsFragment is built only when the switcher reports a chosen date through
 * onDateItemCheck. That callback reads the adapter's current position to pick the period, so the
 * tab listener records the position before it sets up the switcher. The title bar also opens a
 * user search and a description dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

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

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicyStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.utils.PolicySearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicySchoolStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 园务制度统计分析
 * </pre>
 */

public class PolicySchoolStatisticsAty extends BaseActivity implements DateSwitcherView.OnDateItemCheckListener {


    @BindView(R.id.rvDateSection)
    RecyclerView rvDateSection;
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;

    private TimeTabAdp timeTabAdp;

    private PolicySchoolStatisticsFragment yearFragment,termFragment,monthFragment,weekFragment;
    /**
     * Starts as a bare Fragment that is not in the manager; switchFragment checks isAdded, so the
     * first switch skips removing it and only adds.
     */
    private Fragment currentFragment = new Fragment();


    /**
     * This activity reads no extras, so the empty bundle only satisfies NewIntentUtil.
     */
    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, PolicySchoolStatisticsAty.class, new Bundle());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_school_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        // Tab labels are the first four entries of the array, with tab 0 marked selected.
        String[] stateArray = getResources().getStringArray(R.array.teach_regulation_datesection_array);
        List<TimeTabBean> tabTitles = new ArrayList<>();
        tabTitles.add(new TimeTabBean(stateArray[0], true));
        tabTitles.add(new TimeTabBean(stateArray[1], false));
        tabTitles.add(new TimeTabBean(stateArray[2], false));
        tabTitles.add(new TimeTabBean(stateArray[3], false));
        rvDateSection.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timeTabAdp = new TimeTabAdp(getActivity(), tabTitles);
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // A quarter of the screen width per tab; a 1080-pixel display gives 270-pixel tabs.
        timeTabAdp.setItemWidth(screenWidth / 4);
        // Set explicitly because onDateItemCheck reads getCurrentPosition to decide which period
        // fragment to build.
        timeTabAdp.setCurrentPosition(0);
        rvDateSection.setAdapter(timeTabAdp);
        timeTabAdp.setOnItemSelectListener(new TimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TimeTabBean tabBean, int position) {
                // Recorded before the switcher is set up, so a date callback, even one made during
                // initDateViewData, sees the new period.
                timeTabAdp.setCurrentPosition(position);

                changeStatisticsMethod(position);
            }
        });

        // Starts on the year period; its fragment appears only once the switcher reports a date.
        changeStatisticsMethod(0);
    }

    private void initTitle() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.teach_str_school_policy_test_report));

        ImageButton ibBack = (ImageButton) findViewById(R.id.ib_back);
        ibBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton ibSearch = findViewById(R.id.ib_right_icon);
        ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicySearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton ibDesc = (ImageButton) findViewById(R.id.iv_desc_icon);
        ibDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PolicyStatisticsDescDialog.Builder(PolicySchoolStatisticsAty.this).show();
            }
        });
    }


    /**
     * Only sets up the switcher with the period key, an empty string, 0 and this activity as
     * listener; fragments change later in onDateItemCheck. A value outside 0 to 3 does nothing.
     */
    private void changeStatisticsMethod(int datetype) {
        if (datetype == 0) {
            dateSwicher.initDateViewData("year", "", 0, this);
        } else if (datetype == 1) {
            dateSwicher.initDateViewData("term", "", 0, this);
        } else if (datetype == 2) {
            dateSwicher.initDateViewData("month", "", 0, this);
        } else if (datetype == 3) {
            dateSwicher.initDateViewData("week", "", 0, this);
        }
    }


    /**
     * A new fragment replaces the slot each time, and switchFragment removes the one it replaces
     * from the manager.
     */
    private void changeStatisticsFragment(int datetype,String startDate,String endDate,
                                          String year,String term,String month,String week) {

        // Every period's fragment receives the start and end dates and all four period fields,
        // whichever period is active.
        if (datetype == 0) {
            yearFragment = PolicySchoolStatisticsFragment.newInstance(0,"",0,startDate,
                    endDate,year,term,month,week);
            switchFragment(yearFragment).commit();
        } else if (datetype == 1) {
            termFragment = PolicySchoolStatisticsFragment.newInstance(1,"",0,startDate,
                    endDate,year,term,month,week);
            switchFragment(termFragment).commit();
        } else if (datetype == 2) {
            monthFragment = PolicySchoolStatisticsFragment.newInstance(2,"",0,
                    startDate,endDate,year,term,month,week);
            switchFragment(monthFragment).commit();
        } else if (datetype == 3) {
            weekFragment = PolicySchoolStatisticsFragment.newInstance(3,"",0,
                    startDate,endDate,year,term,month,week);
            switchFragment(weekFragment).commit();
        }
    }


    @Override
    public void onDateItemCheck(String year, String term, String month, String week,int type, String startDate, String endDate) {
        YLWLog.d("onDateItemCheck=="+startDate+">>>"+endDate);
        changeStatisticsFragment(timeTabAdp.getCurrentPosition(),startDate,endDate,year,term,month,week);
    }

    /**
     * The title-and-date form of the callback does nothing in this activity.
     */
    @Override
    public void onDateItemCheck(String title, String date) {

    }


    /**
     * Callers pass a newly built fragment, so the add branch runs: the current fragment is removed
     * only if it is attached, and the new one is added under its class name. The caller must
     * commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment toFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!toFragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null && currentFragment.isAdded())
                ft.remove(currentFragment);
            String tag = toFragment.getClass().getName();
            ft.add(R.id.fm_container, toFragment, tag);
        } else {
            ft.hide(currentFragment).show(toFragment);
        }
        currentFragment = toFragment;
        return ft;
    }


}
