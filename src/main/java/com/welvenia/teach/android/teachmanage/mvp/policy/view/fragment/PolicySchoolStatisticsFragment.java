/*
 * Hosts four child fragments behind four tab TextViews and shows one child at a time inside
 * fm_child_container. newInstance packs the date filters into the arguments bundle. initView reads
 * them back, marks the first tab, finds each child by its class-name tag in the child
 * FragmentManager or builds a new one from the same filters, and then shows the first child. A tab
 * click goes to onClickEvent, which marks that tab and asks switchFragment for a transaction that
 * hides the shown child and adds or shows the chosen one. currentFragment is the state these
 * share, and it must name the child last switched to or the wrong one gets hidden.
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

public class PolicySchoolStatisticsFragment extends BaseFragment{

    @BindView(R.id.tabView1)
    TextView tabView1;
    @BindView(R.id.tabView2)
    TextView tabView2;
    @BindView(R.id.tabView3)
    TextView tabView3;
    @BindView(R.id.tabView4)
    TextView tabView4;

    /**
     * Read in initView without a default, so it stays null when the key is absent from the
     * arguments.
     */
    private String selectDateStr;
    /**
     * starttime through week are read with an empty-string default and passed, in this order, to
     * every child's newInstance after date_type.
     */
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;

    /**
     * Read in initView with 0 as default; it is the first argument each child's newInstance
     * receives.
     */
    private int date_type = 0;

    /**
     * Starts as a bare Fragment that no manager holds, so the first switchFragment call hides this
     * placeholder. After that it always holds the child passed to the latest switchFragment call.
     */
    private Fragment currentFragment = new Fragment();

    private PolicySchoolGeneralFragment schoolGeneralFragment;
    private PolicySchoolOrganationFragment schoolOrganizationFragment;
    private PolicySchoolRegFragment schoolRagulationFragment;
    private PolicySchoolReceiverFragment schoolReceiverFragment;

    private int datePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_policy_school_statistics;
    }

    /**
     * Each key written here must match the key initView reads. A renamed key would make initView
     * fall back to 0, to an empty string, or to null for selectDateStr.
     */
    public static PolicySchoolStatisticsFragment newInstance(int date_type, String selectDateStr, int datePosition, String starttime, String endtime, String year, String termid, String month, String week) {
        PolicySchoolStatisticsFragment fragment = new PolicySchoolStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type",date_type);
        bundle.putString("selectDateStr",selectDateStr);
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
    protected void initView(View view) {
        // getArguments() is non-null only when the fragment was built through newInstance or given
        // arguments some other way; initView needs it for every read below.
        date_type = getArguments().getInt("date_type",0);
        selectDateStr = getArguments().getString("selectDateStr");
        datePosition = getArguments().getInt("datePosition", 0);
        starttime = getArguments().getString("starttime", "");
        endtime = getArguments().getString("endtime", "");
        year = getArguments().getString("year", "");
        termid = getArguments().getString("termid", "");
        month = getArguments().getString("month", "");
        week = getArguments().getString("week", "");

        // Marks the first tab to match the general child that is shown at the end of initView.
        changeTabState(0);

        // Looking up by class-name tag first reuses a child the child FragmentManager restored
        // after recreation, so no second copy is added under the same tag. switchFragment adds
        // each child with that same tag.
        schoolGeneralFragment = (PolicySchoolGeneralFragment) getChildFragmentManager().findFragmentByTag(PolicySchoolGeneralFragment.class.getName());
        if (schoolGeneralFragment == null) {
            schoolGeneralFragment =  PolicySchoolGeneralFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolOrganizationFragment = (PolicySchoolOrganationFragment) getChildFragmentManager().findFragmentByTag(PolicySchoolOrganationFragment.class.getName());
        if (schoolOrganizationFragment == null) {
            schoolOrganizationFragment =  PolicySchoolOrganationFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolRagulationFragment = (PolicySchoolRegFragment) getChildFragmentManager().findFragmentByTag(PolicySchoolRegFragment.class.getName());
        if (schoolRagulationFragment == null) {
            schoolRagulationFragment =  PolicySchoolRegFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        schoolReceiverFragment = (PolicySchoolReceiverFragment) getChildFragmentManager().findFragmentByTag(PolicySchoolReceiverFragment.class.getName());
        if (schoolReceiverFragment == null) {
            schoolReceiverFragment =  PolicySchoolReceiverFragment.newInstance(date_type,starttime,endtime,year,termid,month,week);
        }
        // switchFragment returns an uncommitted transaction, so the other children can be hidden
        // in the same commit. After restoration some of them may already be added and visible, and
        // hiding each added one leaves the general child alone on screen. Children not yet added
        // are skipped because the manager does not hold them.
        FragmentTransaction transaction = switchFragment(schoolGeneralFragment);
        for (Fragment child : new Fragment[]{schoolOrganizationFragment, schoolRagulationFragment, schoolReceiverFragment}) {
            if (child.isAdded()) {
                transaction.hide(child);
            }
        }
        transaction.commit();
    }



    @OnClick({R.id.tabView1, R.id.tabView2, R.id.tabView3, R.id.tabView4})
    public void onClickEvent(View view) {
        // tabView1 maps to index 0 and the general child, and so on up to tabView4, which maps to
        // 3 and the receiver child. Calling changeTabState and switchFragment together keeps the
        // selected tab and the shown child in step. Any other id does nothing.
        int id = view.getId();
        if (id == R.id.tabView1) {
            changeTabState(0);
            switchFragment(schoolGeneralFragment).commit();
        } else if (id == R.id.tabView2) {
            changeTabState(1);
            switchFragment(schoolOrganizationFragment).commit();
        } else if (id == R.id.tabView3) {
            changeTabState(2);
            switchFragment(schoolRagulationFragment).commit();
        } else if (id == R.id.tabView4) {
            changeTabState(3);
            switchFragment(schoolReceiverFragment).commit();
        }
    }



    /**
     * Clears all four tabs and then selects one, so exactly one is selected for an index from 0 to
     * 3. For example, 2 leaves only tabView3 selected. Any other index leaves all four unselected.
     */
    private void changeTabState(int index) {
        tabView1.setSelected(false);
        tabView2.setSelected(false);
        tabView3.setSelected(false);
        tabView4.setSelected(false);
        if (index == 0) {
            tabView1.setSelected(true);
        } else if (index == 1) {
            tabView2.setSelected(true);
        } else if (index == 2) {
            tabView3.setSelected(true);
        } else if (index == 3) {
            tabView4.setSelected(true);
        }
    }

    /**
     * Builds a transaction but does not commit it, so every caller must commit. A child the
     * manager does not yet hold is added to fm_child_container with its class name as tag, which
     * is the tag initView looks up. A child already added is shown after the current one is
     * hidden. Children are hidden rather than replaced, so each keeps its view and state between
     * tab switches.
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
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Set before the caller commits, so the next switch hides this child even if the
        // transaction has not run yet.
        currentFragment = targetFragment;
        return transaction;
    }

}
