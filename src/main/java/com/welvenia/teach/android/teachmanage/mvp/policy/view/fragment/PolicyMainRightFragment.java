/*
 * Holds a panel of three text entries bound from its layout. newInstance creates it with an empty
 * argument bundle, and initView does no setup. Clicks on all three entries reach onClick, which
 * compares the view id against each one.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class PolicyMainRightFragment extends BaseFragment {

    @BindView(R.id.tvSendExam)
    TextView tvSendExam;
    @BindView(R.id.tvTestList)
    TextView tvTestList;
    @BindView(R.id.tvReguList)
    TextView tvReguList;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_policy_main_right;
    }

    /**
     * The arguments bundle is empty, so nothing is read back from it.
     */
    public static PolicyMainRightFragment newInstance() {
        PolicyMainRightFragment fragment = new PolicyMainRightFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tvSendExam, R.id.tvTestList, R.id.tvReguList})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvSendExam) {
        } else if (id == R.id.tvTestList) {
        } else if (id == R.id.tvReguList) {
        }
    }


}
