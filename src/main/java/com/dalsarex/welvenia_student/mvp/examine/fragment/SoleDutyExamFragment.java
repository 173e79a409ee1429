/*
 * Supplies the frag_soleduty_examine layout to BasicFragment through setLayoutId and adds no
 * behaviour of its own, since initView is empty.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Context;
import android.view.View;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.dalsarex.welvenia_student.R;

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
