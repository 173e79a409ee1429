/*
 * Statistics tab that only inflates its layout; newInstance just stores requCode in the arguments
 * bundle.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class WorkClockStatisticsFrag extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_work_clock_statistics;
    }

    public static WorkClockStatisticsFrag newInstance(int requCode) {
        WorkClockStatisticsFrag frag = new WorkClockStatisticsFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        frag.setArguments(bundle);
        return frag;
    }


    /**
     * All content comes from the layout, so no views are bound or loaded here.
     */
    @Override
    protected void initView(View contentView) {

    }
}
