/*
 * Hosts two tabs, "我的绩效" and "我的团队", each showing its own PerformaceFragment in
 * fragment_container. The tab title is passed through the fragment's arguments under "title".
 * initView adds only the left fragment and marks the left tab as selected. onViewClicked sets
 * index and calls changeTab, which hides the current fragment, adds the target fragment the first
 * time, shows it and updates both tabs' selected state.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.IPerformanceReporting;

/**
 * 绩效-上报
 */

public class PerformanceReportingAty extends BaseActivity<IPerformanceReporting.Presenter> implements IPerformanceReporting.View {

    @BindView(R.id.ll_left)
    LinearLayout                      llLeft;
    @BindView(R.id.ll_right)
    LinearLayout                      llRight;
    private PerformaceFragment        mLeftFragment;//我的绩效fragment
    private PerformaceFragment        mRightFragment;//我的团队fragment
    /**
     * index is the tab just tapped and currentTabIndex the one showing; both start at 0, matching
     * the left fragment added first.
     */
    private int index;
    private int currentTabIndex;
    private Fragment[] fragments;
    private LinearLayout[]       mTabs;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_perform_report;
    }

    @Override
    protected void initView() {
        super.initView();


        // mTabs and fragments are parallel arrays: position 0 is the left tab, position 1 the
        // right.
        mTabs = new LinearLayout[2];
        mTabs[0] = llLeft;
        mTabs[1] = llRight;
        mLeftFragment = new PerformaceFragment();
        mRightFragment = new PerformaceFragment();
        Bundle leftBundle = new Bundle();
        leftBundle.putString("title","我的绩效");
        mLeftFragment.setArguments(leftBundle);
        Bundle rightBundle = new Bundle();
        rightBundle.putString("title","我的团队");
        mRightFragment.setArguments(rightBundle);
        fragments = new Fragment[]{mLeftFragment, mRightFragment};
        // Only the left fragment is added here; the right one is added on the first switch to it.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mLeftFragment).show(mLeftFragment).commit();
        mTabs[0].setSelected(true);

    }


    @OnClick({R.id.ll_left, R.id.ll_right, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                index = 0;
                llLeft.setSelected(true);
                llRight.setSelected(false);
                changeTab();
                break;
            case R.id.ll_right:
                index= 1;
                llLeft.setSelected(false);
                llRight.setSelected(true);
                changeTab();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 切换Tab
     */
    private void changeTab() {
        // Example: from the left tab, tapping right hides fragments[0], adds fragments[1] because
        // it is not yet added, and shows it. Tapping left later hides [1] and shows [0] without
        // adding it again.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Runs even when the tapped tab is already current, so that case only reapplies the
        // selection state.
        mTabs[currentTabIndex].setSelected(false);
        mTabs[index].setSelected(true);
        // Stored last, so the next switch hides the fragment just shown.
        currentTabIndex = index;
    }
}
