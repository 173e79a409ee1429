/*
 * Fragment that only supplies the regulations details layout id through getLayoutId and does no
 * view setup in initView.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.view.View;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationsDetailsFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulations_details;
    }

    @Override
    protected void initView(View view) {

    }
}
