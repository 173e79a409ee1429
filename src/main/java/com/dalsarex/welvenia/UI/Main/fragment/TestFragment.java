/*
 * Gives the BasicFragment base the fragment_test layout and does no setup on the inflated view, so
 * the screen shows that layout as it is.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.view.View;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;

public class TestFragment extends BasicFragment {
    public TestFragment() {
        // Required empty public constructor
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(View view) {
    }


}
