/*
 * Fragment that only supplies R.layout.fragment_test as its layout and does no further view setup.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.view.View;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.dalsarex.welvenia_student.R;

public class TestFragment extends BasicFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(View rootView) {


    }
}
