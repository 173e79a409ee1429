/*
 * Shows the frag_admini_examine layout through the base fragment; initView adds no behavior, so
 * the page shows only what the layout itself defines.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.dalsarex.welvenia_student.R;

/**
 * Descaription: 行政考核 页面
 */
public class AdminiExamFragment extends BasicFragment {

    private Context context;


    public AdminiExamFragment() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_admini_examine;
    }

    @Override
    protected void initView(View view) {

    }
}
