/*
 * Switches the fragment_1 container between IssueFragment and ExecuteFragment whenever the radio
 * group's checked button changes. On each change a new instance of the chosen fragment is created,
 * added and shown through TransFragmentUtil. The last instance of the other type is hidden if one
 * exists. Nothing is added until the first check change.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.fragment.ExecuteFragment;
import com.dalsarex.welvenia_student.mvp.examine.fragment.IssueFragment;

/**
 * 流动巡查历史记录
 */
public class NewFlowPartrolHistoryAty extends BaseRequActivity {


    @BindView(R.id.rp_radbu_one)
    Radio rpRadbuOne;
    @BindView(R.id.rp_radbu_two)
    Radio rpRadbuTwo;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.fragment_1)
    LinearLayout fragment1;

    private FragmentManager fragmentManager;
    /**
     * Newest ExecuteFragment instance, null until the second radio is first checked; it is used to
     * hide that page when switching to the first radio.
     */
    private ExecuteFragment executeFragment = null;
    /**
     * Newest IssueFragment instance, null until the first radio is first checked.
     */
    private IssueFragment issueFragment = null;
    private TransFragmentUtil transFragmentUtil;
    private FragmentTransaction transaction;


    @Override
    public int setContentView() {
        return R.layout.activity_new_flow_partrol_history_aty;
    }

    @Override
    public void initView() {
        transFragmentUtil = new TransFragmentUtil(this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the two radio ids below lead to a switch; any other checked id does
                // nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:

                        // Each selection adds a fresh instance, and this field keeps only the
                        // newest one for the hide step.
                        issueFragment = new IssueFragment();
                        transFragmentUtil.addFragment(R.id.fragment_1, issueFragment);
                        transFragmentUtil.showFragment(issueFragment);
                        // On the very first selection the other fragment does not exist yet, so
                        // there is nothing to hide.
                        if (executeFragment != null) {
                            transFragmentUtil.hideFragment(executeFragment);
                        }
                        break;
                    case R.id.rp_radbu_two:
                        executeFragment = new ExecuteFragment();
                        transFragmentUtil.addFragment(R.id.fragment_1, executeFragment);
                        transFragmentUtil.showFragment(executeFragment);
                        if (issueFragment != null) {
                            transFragmentUtil.hideFragment(issueFragment);
                        }
                        break;
                }
            }
        });

    }


    @Override
    public void getData() {

    }
}
