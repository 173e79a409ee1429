/*
 * Switches a single container between an issued-patrol fragment and an executed-patrol fragment
 * using two radio buttons. Each time the checked button changes, the listener creates a fresh
 * instance of the chosen fragment and adds it to the fragment_1 container through
 * TransFragmentUtil. It then shows that instance and hides the latest instance of the other
 * fragment, if one exists. The two fragment fields hold only the most recent instance of each
 * type. getData loads nothing.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.fragment.ExecuteFragment;
import com.dalsarex.welvenia.UI.Examine.fragment.IssueFragment;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.TransFragmentUtil;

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
    private FragmentTransaction transaction;
    private TransFragmentUtil transFragmentUtil;
    /**
     * Stays null until its radio button is first checked; after that it refers to the instance
     * created on the latest check.
     */
    private ExecuteFragment executeFragment = null;
    private IssueFragment issueFragment = null;

    @Override
    public int setContentView() {
        return R.layout.activity_new_flow_partrol_history_aty;
    }

    @Override
    public void initView() {
        // All add, show and hide calls below go through this helper, which is bound to the
        // activity.
        transFragmentUtil = new TransFragmentUtil(NewFlowPartrolHistoryAty.this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the checked id from the group rather than from the checkedId argument; for
                // an ordinary check, both name the same button.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        issueFragment = new IssueFragment();
                        transFragmentUtil.addFragment(R.id.fragment_1, issueFragment);
                        transFragmentUtil.showFragment(issueFragment);
                        // The null check covers the first selection, when the other fragment does
                        // not exist yet. For example, checking button one first leaves
                        // executeFragment null, so nothing is hidden.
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

                    // Any other id, such as -1 when the group is cleared, leaves the container
                    // unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {

    }
}
