/*
 * Hosts three child fragments behind three tab views, a general, an organisation and a receiver
 * statistics fragment for one systemid and examid. initView selects the first tab, reuses any
 * children the child FragmentManager restored under their class-name tags or creates new ones,
 * then adds the general one and hides the others. Tab clicks go through changeTabState and
 * switchFragment, which share currentFragment to know which child to hide. Data reported by the
 * general fragment is forwarded to the host SinglePolicyStatisticsAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

public class SinglePolicyStatisticsFragment extends BaseFragment {

    @BindView(R.id.tabView1)
    TextView tabView1;
    @BindView(R.id.tabView2)
    TextView tabView2;
    @BindView(R.id.tabView3)
    TextView tabView3;

    /**
     * The child shown last; switchFragment hides it before showing the next one and then replaces
     * it. It starts as a new, empty Fragment until the first switch.
     */
    private Fragment currentFragment = new Fragment();

    private String systemid;
    private String examid;

    private SinglePolicyGeneralFragment singleGeneralFragment;
    private SinglePolicyOrganationFragment singleOrganizationFragment;
    private SinglePolicyReceiverFragment singleReceiverFragment;

    public SinglePolicyStatisticsFragment() {
    }

    public static SinglePolicyStatisticsFragment newInstance(String systemid, String examid) {
        SinglePolicyStatisticsFragment fm = new SinglePolicyStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_single_regulation_statistics;
    }


    @Override
    protected void initView(View view) {
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");

        // The first tab is selected and shown at once. The other two tabs are created here, or
        // taken back from the restored state, and are only added when first clicked.
        changeTabState(0);
        // These lookups use the same class-name tag that switchFragment gives each child, so
        // children kept by the FragmentManager after recreation are found instead of added a
        // second time.
        Fragment restoredGeneral = getChildFragmentManager().findFragmentByTag(SinglePolicyGeneralFragment.class.getName());
        Fragment restoredOrganization = getChildFragmentManager().findFragmentByTag(SinglePolicyOrganationFragment.class.getName());
        Fragment restoredReceiver = getChildFragmentManager().findFragmentByTag(SinglePolicyReceiverFragment.class.getName());
        singleGeneralFragment = restoredGeneral instanceof SinglePolicyGeneralFragment
                ? (SinglePolicyGeneralFragment) restoredGeneral
                : SinglePolicyGeneralFragment.newInstance(systemid, examid);
        // The listener is set on a restored instance as well as on a new one, so its data still
        // reaches the host. Any exception, including a host that is not SinglePolicyStatisticsAty,
        // is caught and printed.
        singleGeneralFragment.setOnDataCallbackListener(new SinglePolicyGeneralFragment.OnDataCallbackListener() {
            @Override
            public void onDataCallback(String info, List<SpstBean> list) {
                try {
                    //调用外层的activity方法
                    SinglePolicyStatisticsAty activity = (SinglePolicyStatisticsAty) getActivity();
                    if (activity != null) {
                        activity.setRegulationInfo(info, list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // switchFragment returns the transaction uncommitted, so the restored organisation and
        // receiver fragments can be hidden in the same commit.
        FragmentTransaction transaction = switchFragment(singleGeneralFragment);
        if (restoredOrganization != null) {
            transaction.hide(restoredOrganization);
        }
        if (restoredReceiver != null) {
            transaction.hide(restoredReceiver);
        }
        transaction.commit();

        // These two are created after the commit and are added only by a later tab click; the
        // values 2 and 4 are passed through unchanged.
        singleOrganizationFragment = restoredOrganization instanceof SinglePolicyOrganationFragment
                ? (SinglePolicyOrganationFragment) restoredOrganization
                : SinglePolicyOrganationFragment.newInstance(systemid, examid, 2);
        singleReceiverFragment = restoredReceiver instanceof SinglePolicyReceiverFragment
                ? (SinglePolicyReceiverFragment) restoredReceiver
                : SinglePolicyReceiverFragment.newInstance(systemid, examid, 4);
    }

    @OnClick({R.id.tabView1, R.id.tabView2, R.id.tabView3})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tabView1) {
            changeTabState(0);
            switchFragment(singleGeneralFragment).commit();
        } else if (id == R.id.tabView2) {
            changeTabState(1);
            switchFragment(singleOrganizationFragment).commit();
        } else if (id == R.id.tabView3) {
            changeTabState(2);
            switchFragment(singleReceiverFragment).commit();
        }
    }

    /**
     * Clears all three tabs, then selects the one for type 0, 1 or 2; any other value leaves none
     * selected.
     */
    private void changeTabState(int type) {
        //选定选项卡
        tabView1.setSelected(false);
        tabView2.setSelected(false);
        tabView3.setSelected(false);
        if (type == 0) {
            tabView1.setSelected(true);
        } else if (type == 1) {
            tabView2.setSelected(true);
        } else if (type == 2) {
            tabView3.setSelected(true);
        }
    }

    /**
     * fragment切换处理
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // A target not yet added is added under its class name as tag, which initView relies on
        // after a restore; one already added is only shown, so its views and state are kept.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // 如果targetFragment没被添加
        if (!targetFragment.isAdded()) {
            // 隐藏当前的Fragment
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, tag);
        } else // 如果targetFragment已经被添加
        {
            // 隐藏当前的fragment，显示目标的fragment
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated before the caller commits, so the next switch hides this target.
        currentFragment = targetFragment;
        return transaction;
    }

}
