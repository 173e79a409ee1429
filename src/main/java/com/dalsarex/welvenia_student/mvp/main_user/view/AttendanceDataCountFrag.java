/*
 * Hosts three tabbed pages (weekly statistics, monthly summary and term summary) for one class.
 * The class id comes from the fragment arguments set by newFragment. The root view is inflated
 * only once and bound again on each onCreateView. The pager and its three child fragments are
 * built once, on the first initView, and each child receives the class id before it is added to
 * the adapter.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

/**
 * 考勤数据统计
 */

public class AttendanceDataCountFrag extends ViewPagerFragment {

    private ToolPagerAdapter adapter;
    private String classId = "";
    private DataWeekFragment one;
    private MonthWeekFragment two;
    private TermFragment three;


    /**
     * onCreateView reads "classId" from the arguments, so the fragment must be created here. If it
     * were made with a plain constructor, getArguments would return null and that read would
     * throw.
     */
    public static AttendanceDataCountFrag newFragment(String classId){
        AttendanceDataCountFrag frag = new AttendanceDataCountFrag();
        Bundle bundle = new Bundle();
        bundle.putString("classId",classId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, and ButterKnife binds the fields to
        // it again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_attend_datacount, container, false);
        }
        ButterKnife.bind(this,rootView);
        classId = getArguments().getString("classId");
        initView();
        return rootView;
    }

    private void initView(){
        // The null check means the class id is passed to the children only on the first call; a
        // different id read later never reaches them.
        if(adapter == null){

            one = new DataWeekFragment();
            two = new MonthWeekFragment();
            three = new TermFragment();
            one.setClassId(classId);
            two.setClassId(classId);
            three.setClassId(classId);

            adapter = new ToolPagerAdapter(getChildFragmentManager());
            adapter.addFragment(one,"周统计");
            adapter.addFragment(two,"月汇总");
            adapter.addFragment(three,"学期汇总");
            // The tabs are linked after the adapter is set, so the tab titles come from the
            // adapter's page titles.
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;


}
