/*
 * Hosts three statistics tabs for one regulation, identified by systemid and examid, and backs
 * each tab with a child fragment in fm_child_container. initView reads the arguments and selects
 * tab 0. It reuses any children the child FragmentManager restored under their class-name tags and
 * builds the missing ones. It then commits the general child while hiding restored siblings. Tab
 * clicks call changeTabState for the highlight and switchFragment for a hide/show transaction.
 * currentFragment is the shared state that tells switchFragment which child to hide. The general
 * child reports its regulation text and vote beans to the hosting SingleRegulationStatisticsAty.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

/**
 * 单个法规统计
 */
public class SingleRegulationStatisticsFragment extends BaseFragment {
    /**
     * Read in initView, with an empty string when absent, and passed to every child factory.
     */
    private String systemid;
    private String examid;
    @BindView(R.id.tabView1)
    TextView tabView1;
    @BindView(R.id.tabView2)
    TextView tabView2;
    @BindView(R.id.tabView3)
    TextView tabView3;
    /**
     * Child last passed to switchFragment, which hides it on the next switch; until then it holds
     * a placeholder instance that was never added.
     */
    private Fragment currentFragment = new Fragment();
    private SingleGeneralFragment singleGeneralFragment;
    private SingleOrganationFragment singleOrganizationFragment;
    private SingleReceiverFragment singleReceiverFragment;

    public static SingleRegulationStatisticsFragment newInstance(String systemid, String examid) {
        SingleRegulationStatisticsFragment fragment = new SingleRegulationStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_single_regulation_statistics;
    }

    @Override
    protected void initView(View view) {
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");

        // Tab 0 and its fragment are shown first; the other two children are created now, or taken
        // back from the restored state, and are added only when their tab is first clicked.
        changeTabState(0);
        Fragment restoredGeneral = getChildFragmentManager().findFragmentByTag(SingleGeneralFragment.class.getName());
        Fragment restoredOrganization = getChildFragmentManager().findFragmentByTag(SingleOrganationFragment.class.getName());
        Fragment restoredReceiver = getChildFragmentManager().findFragmentByTag(SingleReceiverFragment.class.getName());
        // Reuse the restored child when the tag lookup returns one of the right type, so no second
        // copy is added over it after recreation.
        singleGeneralFragment = restoredGeneral instanceof SingleGeneralFragment
                ? (SingleGeneralFragment) restoredGeneral
                : SingleGeneralFragment.newInstance(systemid, examid);
        // The callback looks up the activity when it fires; a null activity is skipped, and a host
        // of another type ends in the caught cast exception, so the data is dropped.
        singleGeneralFragment.setOnDataCallbackListener(new SingleGeneralFragment.OnDataCallbackListener() {
            @Override
            public void onDataCallback(String regulation, List<SpstBean> voteBeans) {
                try {
                    SingleRegulationStatisticsAty aty = (SingleRegulationStatisticsAty) getActivity();
                    if (aty != null) {
                        aty.setRegulationInfo(regulation, voteBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // switchFragment only builds the transaction; restored siblings are hidden in the same
        // commit, so only the general child is visible.
        FragmentTransaction transaction = switchFragment(singleGeneralFragment);
        if (restoredOrganization != null) {
            transaction.hide(restoredOrganization);
        }
        if (restoredReceiver != null) {
            transaction.hide(restoredReceiver);
        }
        transaction.commit();

        // Created here but not added; switchFragment adds each one on its first tab click and
        // afterwards only shows or hides it.
        singleOrganizationFragment = restoredOrganization instanceof SingleOrganationFragment
                ? (SingleOrganationFragment) restoredOrganization
                : SingleOrganationFragment.newInstance(systemid, examid, 2);
        singleReceiverFragment = restoredReceiver instanceof SingleReceiverFragment
                ? (SingleReceiverFragment) restoredReceiver
                : SingleReceiverFragment.newInstance(systemid, examid, 4);
    }

    /**
     * The child fields are set in initView, so these clicks depend on initView having run.
     */
    @OnClick({R.id.tabView1, R.id.tabView2, R.id.tabView3})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tabView1: // 总体统计
                changeTabState(0);
                switchFragment(singleGeneralFragment).commit();
                break;
            case R.id.tabView2: // 部门统计
                changeTabState(1);
                switchFragment(singleOrganizationFragment).commit();
                break;
            case R.id.tabView3: // 个人统计
                changeTabState(2);
                switchFragment(singleReceiverFragment).commit();
                break;
        }

    }

    /**
     * Clears all three tabs, then selects the one for position 0, 1 or 2; any other value leaves
     * none selected.
     */
    private void changeTabState(int position) {
        tabView1.setSelected(false);
        tabView2.setSelected(false);
        tabView3.setSelected(false);
        if (position == 0) {
            tabView1.setSelected(true);
        } else if (position == 1) {
            tabView2.setSelected(true);
        } else if (position == 2) {
            tabView3.setSelected(true);
        }
    }

    /**
     * Returns an uncommitted transaction so callers can add operations before commit. On a first
     * visit it hides the current child and adds the target under its class-name tag, which is the
     * tag initView searches for on restore. On later visits it hides the current child and shows
     * the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, tag);
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded before the caller commits, so the next switch hides this child.
        currentFragment = targetFragment;

        return transaction;
    }
}
