/*
 * Lazy fragment hosted by PathAnalyzeActivity that only supplies a layout; initView and initData
 * are empty, so no views are bound and no data is loaded.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PathAnalyzeActivity;

public class NumberOfUseFragment extends BaseLazyFragment<PathAnalyzeActivity> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_since_the_analysis;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
