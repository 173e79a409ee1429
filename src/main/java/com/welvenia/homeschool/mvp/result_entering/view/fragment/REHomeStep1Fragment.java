/*
 * Step 1 screen of the result-entering home flow: it gives BaseFragment a new REHomeStepPresenter
 * and the step 1 layout id, and does no view setup of its own, so everything it shows comes from
 * that layout.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.REHomeStepContract;
import com.welvenia.homeschool.mvp.result_entering.presenter.REHomeStepPresenter;

/**
 * 成绩浏览 步骤1 Fragment
 */

public class REHomeStep1Fragment extends BaseFragment<REHomeStepContract.Presenter> implements REHomeStepContract.View {

    public REHomeStep1Fragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null, even though no parameters are passed
     * in.
     */
    public static REHomeStep1Fragment newInstance() {
        REHomeStep1Fragment fragment = new REHomeStep1Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected REHomeStepContract.Presenter setPresenter() {
        return new REHomeStepPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_home_step1;
    }

    @Override
    protected void initView(View view) {
    }

}
