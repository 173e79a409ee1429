/*
 * Performance reporting screen with two tabs, each backed by a PerformaceFragment. initView gives
 * each fragment a title argument, adds only the left fragment and marks the left tab selected. A
 * tap on a tab sets index and calls changeTab. changeTab hides the current fragment, adds the
 * target fragment the first time it is shown, and shows it. It then moves the selected state and
 * records the new currentTabIndex.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IPerformanceReporting;

/**
 * 绩效申报
 */
public class PerformanceReportingAty extends BaseActivity<IPerformanceReporting.Presenter>
        implements IPerformanceReporting.View {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Tabs and fragments share indexes: 0 is the left tab, 1 is the right tab.
     */
    private LinearLayout[] mTabs;
    private PerformaceFragment mLeftFragment;
    private PerformaceFragment  mRightFragment;
    private Fragment[] fragments;
    /**
     * Both fields start at 0, matching the left fragment that initView adds.
     */
    private int currentTabIndex;
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perform_report;
    }

    @Override
    protected void initView() {
        super.initView();
        mTabs = new LinearLayout[2];
        mTabs[0] = llLeft;
        mTabs[1] = llRight;
        mLeftFragment = new PerformaceFragment();
        mRightFragment = new PerformaceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title","我的绩效");
        mLeftFragment.setArguments(bundle);
        Bundle bundleright = new Bundle();
        bundleright.putString("title","我的团队");
        mRightFragment.setArguments(bundleright);
        fragments = new Fragment[]{mLeftFragment,mRightFragment};
        // Only the left fragment is added here; the right one is added lazily by changeTab.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,mLeftFragment).show(mLeftFragment).commit();
        mTabs[0].setSelected(true);
    }

    @OnClick({R.id.ll_left, R.id.ll_right,R.id.img_back})
    public void onViewClicked(View view) {
        // A click on any id not handled below does nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                index = 0;
                llLeft.setSelected(true);
                llRight.setSelected(false);
                changeTab();
                break;
            case R.id.ll_right:
                index = 1;
                llLeft.setSelected(false);
                llRight.setSelected(true);
                changeTab();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void changeTab() {
        // If the tab is already current, no transaction runs. Example: the first tap on the right
        // tab has current 0 and index 1, so the left fragment is hidden, the right one is added
        // and shown, and current becomes 1. A second tap on the right tab skips the transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // Clearing the old tab before selecting the new one keeps a repeated tap on the same tab
        // selected.
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }
}
