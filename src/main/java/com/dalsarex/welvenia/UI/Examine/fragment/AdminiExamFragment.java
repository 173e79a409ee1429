/*
 * Fragment that only supplies its layout resource to BasicFragment; initView does nothing, so the
 * screen shows just the static layout.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.content.Context;
import android.view.View;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;

public class AdminiExamFragment extends BasicFragment {

    private Context context;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_admini_examine;
    }

    @Override
    protected void initView(View view) {
    }

}
