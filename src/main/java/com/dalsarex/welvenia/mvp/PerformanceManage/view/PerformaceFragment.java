/*
 * Hosts two child fragments, personal and team performance, behind a two-button radio group and
 * keeps one of them shown at a time. initView labels the buttons and reuses fragments found by tag
 * in the child manager, or creates them with a title argument; it then adds only the first and
 * shows it. onCheckedChanged maps the checked id to index. changeTab then hides the fragment at
 * currentTabIndex, adds the new one on first use, shows it and updates both buttons. index and
 * currentTabIndex both start at 0; they let changeTab skip the transaction when the same tab is
 * chosen again.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.IMonthAndTerm;

public class PerformaceFragment extends BaseFragment<IMonthAndTerm.Presenter> implements
        IMonthAndTerm.View, RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.fragment_container)
    LinearLayout mFragmentContainer;
    private PerformanceMyselfFragment myselfFragment;
    private PerformanceTeamFragment teamFragment;
    private RadioButton[] mTabs;//装两个RodioButton的数组
    private Fragment[] fragments;//装两个Fragment的数组
    private int index;//负责标识所选的fragment
    private int currentTabIndex;//负责标识当前的fragment
    /**
     * The tags let findFragmentByTag recover fragments that the child manager restored, so they
     * are reused rather than added a second time.
     */
    private static final String TAG_MYSELF = "performance_myself";
    private static final String TAG_TEAM = "performance_team";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performace;
    }

    @Override
    protected void initView(View view) {
        String title=getArguments().getString("title");

        mRbLeft.setText("我的绩效");
        mRbRight.setText("团队绩效");
        mRg.setOnCheckedChangeListener(this);
        // A restored fragment keeps its existing arguments; only a newly created one gets a title
        // argument holding its tab's label.
        myselfFragment = (PerformanceMyselfFragment) getChildFragmentManager().findFragmentByTag(TAG_MYSELF);
        if (myselfFragment == null) {
            myselfFragment =new PerformanceMyselfFragment();
            Bundle bundle =new Bundle();
            bundle.putString("title","我的绩效");
            myselfFragment.setArguments(bundle);
        }

        teamFragment = (PerformanceTeamFragment) getChildFragmentManager().findFragmentByTag(TAG_TEAM);
        if (teamFragment == null) {
            teamFragment = new PerformanceTeamFragment();
            Bundle  bundle1 =new Bundle();
            bundle1.putString("title","团队绩效");
            teamFragment.setArguments(bundle1);
        }

        // mTabs and fragments share positions: 0 is the personal button and fragment, 1 the team
        // ones, and changeTab relies on this pairing.
        mTabs = new RadioButton[2];
        mTabs[0] = mRbLeft;
        mTabs[1] = mRbRight;

        fragments = new Fragment[]{myselfFragment,teamFragment};
        // Only the first fragment is added at the start, unless it was restored. The team fragment is
        // added the first time its tab is chosen, and hidden here if it was restored.
        FragmentTransaction initTrx = getChildFragmentManager().beginTransaction();
        if (!myselfFragment.isAdded()) {
            initTrx.add(R.id.fragment_container, myselfFragment, TAG_MYSELF);
        }
        if (teamFragment.isAdded()) {
            initTrx.hide(teamFragment);
        }
        initTrx.show(myselfFragment).commit();
        // If this changes the check, onCheckedChanged runs with rb_left. Because index and
        // currentTabIndex are both 0, changeTab skips the transaction and only resets the buttons.
        mRbLeft.setChecked(true);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_left:
                index = 0;
                // Setting a button that is already checked does not fire the listener again, so
                // this call does not recurse.
                mRbLeft.setChecked(true);
                changeTab();
                break;
            case R.id.rb_right:
                index = 1;
                mRbRight.setChecked(true);
                changeTab();
                break;
        }
    }

    /**
     * Example: on the personal tab (currentTabIndex 0), choosing team sets index 1. The
     * transaction hides fragments[0], adds fragments[1] under TAG_TEAM on first use and shows it,
     * and currentTabIndex becomes 1.
     */
    private void changeTab() {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getChildFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index], index == 0 ? TAG_MYSELF : TAG_TEAM);
            }
            trx.show(fragments[index]).commit();
        }
        // Button states are set even when no transaction ran. currentTabIndex is updated last
        // because the lines above still need its old value.
        mTabs[currentTabIndex].setChecked(false);
        mTabs[index].setChecked(true);
        currentTabIndex=index;
    }

}
