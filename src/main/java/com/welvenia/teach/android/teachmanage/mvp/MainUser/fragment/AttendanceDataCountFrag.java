/*
 * Hosts three statistics tabs for one class in a ViewPager with an XTabLayout strip: week
 * statistics, month summary and term summary. The class id arrives through the arguments Bundle
 * set by newFragment and is read in onCreateView before initView builds the pager, because each
 * child fragment gets it through setClassId before being added to the adapter. The adapter and the
 * child fragments are built once, and later view creations reuse them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

public class AttendanceDataCountFrag extends ViewPagerFragment {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    private DataWeekFragment one;
    private MonthWeekFragment two;
    private TermFragment three;


    private ToolPagerAdapter adapter;

    private String classId = "";


    /**
     * Use this factory: onCreateView reads getArguments() without a null check, so an instance
     * made without arguments would fail there.
     */
    public static AttendanceDataCountFrag newFragment(String classId) {
        AttendanceDataCountFrag fragment = new AttendanceDataCountFrag();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // rootView is not declared here; it is inflated only the first time and reused afterwards,
        // while binding still runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_attend_datacount, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Read again on each call, but only the first initView call passes it to the children,
        // since the adapter is non-null afterwards.
        classId = getArguments().getString("classId");

        initView();
        return rootView;

    }

    private void initView() {

        // The null check keeps the children and adapter from being rebuilt when the view is
        // recreated from the kept rootView.
        if (adapter == null) {


            one = new DataWeekFragment();
            two = new MonthWeekFragment();
            three = new TermFragment();

            one.setClassId(classId);
            two.setClassId(classId);
            three.setClassId(classId);
            
            adapter = new ToolPagerAdapter(getChildFragmentManager());
            adapter.addFragment(one, "周统计");
            adapter.addFragment(two, "月汇总");
            adapter.addFragment(three, "学期汇总");
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }
        
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

}
