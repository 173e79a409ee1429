/*
 * Hosts four child fragments in one container and swaps between them when one of four tab views is
 * tapped, marking only that tab as selected. initView reads every argument once and passes them
 * unchanged to each child's newInstance. Children the child FragmentManager already holds are
 * found by class-name tag and reused; missing ones are created. switchFragment hides the shown
 * child, then adds or shows the next one and records it in currentFragment, and the caller must
 * commit the returned transaction.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationSchoolStatisticsFragment extends BaseFragment{

    @BindView(R.id.tabView1)
    TextView tabView1;
    @BindView(R.id.tabView2)
    TextView tabView2;
    @BindView(R.id.tabView3)
    TextView tabView3;
    @BindView(R.id.tabView4)
    TextView tabView4;

    private SchoolGeneralFragment schoolGeneralFragment;
    private SchoolOrganationFragment schoolOrganizationFragment;
    private SchoolRegulationFragment schoolRagulationFragment;
    private SchoolReceiverFragment schoolReceiverFragment;
    private String selectDateStr;
    /**
     * Starts as a placeholder Fragment that is never added, so the first hide has a non-null
     * target; afterwards it holds the last child passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();

    private int date_type=0;
    private int datePosition=0;
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;

    public static RegulationSchoolStatisticsFragment newInstance( int date_type,String selectDateStr,int datePosition,String starttime,String endtime,String year,String termid,String month,String week) {
        RegulationSchoolStatisticsFragment fragment = new RegulationSchoolStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("selectDateStr", selectDateStr);
        bundle.putInt("datePosition", datePosition);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("year", year);
        bundle.putString("termid", termid);
        bundle.putString("month", month);
        bundle.putString("week", week);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_school_statistics;
    }

    @Override
    protected void initView(View view) {
        // Missing int keys default to 0 and missing string keys to "", except selectDateStr, which
        // stays null when absent.
        date_type = getArguments().getInt("date_type",0);
        selectDateStr  = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition",0);
        starttime  = getArguments().getString("starttime","");
        endtime  =getArguments().getString("endtime","");
        year  = getArguments().getString("year","");
        termid  = getArguments().getString("termid","");
        month = getArguments().getString("month","");
        week = getArguments().getString("week","");


        changeTabState(0);
        // switchFragment adds each child under its class name as the tag, so this lookup finds a
        // child the manager already holds instead of creating a second one.
        schoolGeneralFragment = (SchoolGeneralFragment) getChildFragmentManager().findFragmentByTag(SchoolGeneralFragment.class.getName());
        if (schoolGeneralFragment == null) {
            schoolGeneralFragment = SchoolGeneralFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolOrganizationFragment = (SchoolOrganationFragment) getChildFragmentManager().findFragmentByTag(SchoolOrganationFragment.class.getName());
        if (schoolOrganizationFragment == null) {
            schoolOrganizationFragment = SchoolOrganationFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolRagulationFragment = (SchoolRegulationFragment) getChildFragmentManager().findFragmentByTag(SchoolRegulationFragment.class.getName());
        if (schoolRagulationFragment == null) {
            schoolRagulationFragment = SchoolRegulationFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolReceiverFragment = (SchoolReceiverFragment) getChildFragmentManager().findFragmentByTag(SchoolReceiverFragment.class.getName());
        if (schoolReceiverFragment == null) {
            schoolReceiverFragment = SchoolReceiverFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        // Besides showing the general page, this first transaction hides any other child the
        // manager already holds, so only the general page is visible.
        FragmentTransaction transaction = switchFragment(schoolGeneralFragment);
        for (Fragment child : new Fragment[]{schoolOrganizationFragment, schoolRagulationFragment, schoolReceiverFragment}) {
            if (child.isAdded()) {
                transaction.hide(child);
            }
        }
        transaction.commit();

    }

    @OnClick({R.id.tabView1,R.id.tabView2,R.id.tabView3,R.id.tabView4})
    public void onClickEvent(View view){
        int id = view.getId();
        if (id == R.id.tabView1) {         // 学校概况
            changeTabState(0);
            switchFragment(schoolGeneralFragment).commit();
        } else if (id == R.id.tabView2) {  // 组织框架
            changeTabState(1);
            switchFragment(schoolOrganizationFragment).commit();
        } else if (id == R.id.tabView3) {  // 规章制度
            changeTabState(2);
            switchFragment(schoolRagulationFragment).commit();
        } else if (id == R.id.tabView4) {  // 接收者
            changeTabState(3);
            switchFragment(schoolReceiverFragment).commit();
        }
    }



    // 改变TabView的状态
    private void changeTabState(int tabIndex) {
        // All four are cleared first so exactly one ends up selected; an index outside 0 to 3
        // leaves none selected.
        tabView1.setSelected(false);
        tabView2.setSelected(false);
        tabView3.setSelected(false);
        tabView4.setSelected(false);

        if (tabIndex == 0) {
            tabView1.setSelected(true);
        } else if (tabIndex == 1) {
            tabView2.setSelected(true);
        } else if (tabIndex == 2) {
            tabView3.setSelected(true);
        } else if (tabIndex == 3) {
            tabView4.setSelected(true);
        }
    }

    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment，add下一个
            }
            // The class-name tag is what initView's findFragmentByTag looks for.
            String fragmentName = fragment.getClass().getName();
            transaction.add(R.id.fm_child_container, fragment, fragmentName);  //内容区域容器的id
        } else {
            // The operations run in order, so tapping the tab that is already shown hides and then
            // shows the same child, which ends up visible.
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }

        // This is updated before the caller commits the transaction.
        currentFragment = fragment;
        return transaction;
    }


}
