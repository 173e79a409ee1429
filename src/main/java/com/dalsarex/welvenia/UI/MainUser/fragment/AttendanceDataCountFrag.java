/*
 * Builds a tab strip over a ViewPager that holds three child fragments, titled weekly, monthly and
 * term summary, all given the same class id from the fragment arguments. The root view and the
 * pages are created once and reused. onCreateView keeps an existing rootView, and initView skips
 * setup while adapter is already set.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;

/**
 * 描述: 考勤统计的周统计／月汇总／学期汇总
 */
public class AttendanceDataCountFrag extends ViewPagerFragment {


    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    private ToolPagerAdapter adapter;
    private DataWeekFragment one;
    private MonthWeekFragment two;
    private TermFragment three;
    private String classId = "";


    /**
     * The class id goes into the arguments so onCreateView can read it back; a fragment created
     * without this factory has getArguments() null there.
     */
    public static AttendanceDataCountFrag newFragment(String classId) {
        AttendanceDataCountFrag fragment = new AttendanceDataCountFrag();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_attend_datacount, container, false);
        }
        ButterKnife.bind(this, rootView);
        classId = getArguments().getString("classId");
        initView();
        return rootView;
    }


    private void initView() {
        if (adapter == null) {
            one = new DataWeekFragment();
            two = new MonthWeekFragment();
            three = new TermFragment();

            // Each child receives the id before it is added to the pager.
            one.setClassId(classId);
            two.setClassId(classId);
            three.setClassId(classId);

            adapter = new ToolPagerAdapter(getChildFragmentManager());
            adapter.addFragment(one, "周统计");
            adapter.addFragment(two, "月汇总");
            adapter.addFragment(three, "学期汇总");


            mViewPager.setAdapter(adapter);
            // Linking after setAdapter lets the tabs take the three titles given to addFragment.
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
}
