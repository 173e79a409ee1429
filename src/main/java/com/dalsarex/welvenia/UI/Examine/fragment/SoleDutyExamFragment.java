/*
 * Shows the frag_soleduty_examine layout without binding any views or setting listeners.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.view.View;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;

/**
 * 包干制
 */
public class SoleDutyExamFragment extends BasicFragment {
    private Context context;
    @Override
    protected int setLayoutId() {
        return R.layout.frag_soleduty_examine;
    }

    @Override
    protected void initView(View view) {

    }
}
