/*
 * A fragment with two radio tabs, "my performance" and "team performance", each backed by a child
 * fragment that receives its title through a Bundle. Only the first child is added at start. The
 * second is added to the container the first time its tab is picked, and after that, switching
 * tabs hides one child and shows the other instead of replacing it. currentTabIndex and index
 * together record which child is visible and which one was asked for.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IMonthAndTerm;

public class PerformaceFragment extends BaseFragment<IMonthAndTerm.Presenter>
        implements IMonthAndTerm.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;

    @BindView(R.id.fragment_container)
    LinearLayout mFragmentContainer;

    /**
     * fragments and mTabs are parallel arrays, and position 0 or 1 means the same tab in both.
     * changeTab relies on this when it indexes them.
     */
    private Fragment[] fragments;

    private RadioButton[] mTabs;

    /**
     * currentTabIndex starts at 0, which matches myselfFragment being the child added and shown in
     * initView.
     */
    private int currentTabIndex;
    private int index;

    private PerformanceMyselfFragment myselfFragment;
    private PerformanceTeamFragment teamFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performace;
    }

    @Override
    protected void initView(View rootView) {

        // getArguments() is read without a null check, so this fragment must be given a Bundle.
        // Without one, the getString call throws.
        String title = getArguments().getString("title");

        mRbLeft.setText("我的绩效");
        mRbRight.setText("团队绩效");

        // The listener is registered before setChecked(true) runs below, so that call reaches
        // onCheckedChanged. There index is 0, equal to currentTabIndex, so no transaction is made.
        mRg.setOnCheckedChangeListener(this);

        myselfFragment = new PerformanceMyselfFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "我的绩效");
        myselfFragment.setArguments(bundle);

        teamFragment = new PerformanceTeamFragment();
        Bundle bundleTeam = new Bundle();
        bundleTeam.putString("title", "团队绩效");
        teamFragment.setArguments(bundleTeam);

        mTabs = new RadioButton[]{mRbLeft, mRbRight};

        fragments = new Fragment[]{
                myselfFragment,
                teamFragment
        };

        // Only the first child is added here. The team child is added lazily in changeTab.
        getChildFragmentManager().beginTransaction().
                add(R.id.fragment_container, myselfFragment)
                .show(myselfFragment)
                .commit();

        mRbLeft.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.rb_left) {
            index = 0;
            // setChecked(true) on a button that is already checked leaves its state unchanged, so
            // this call does not fire the listener again.
            mRbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rb_right) {
            index = 1;
            mRbRight.setChecked(true);
            changeTab();
        }

    }


    private void changeTab() {
        // Example: on the first switch from left to right, currentTabIndex is 0 and index is 1.
        // The myself child is hidden, the team child is added because it is not attached yet, and
        // the team child is shown. Switching back hides the team child and shows the myself child
        // without adding it again.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getChildFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }
        // The radio states are synced and currentTabIndex is updated even when no transaction ran.
        // This keeps the next comparison correct.
        mTabs[currentTabIndex].setChecked(false);
        mTabs[index].setChecked(true);
        currentTabIndex = index;

    }


}
