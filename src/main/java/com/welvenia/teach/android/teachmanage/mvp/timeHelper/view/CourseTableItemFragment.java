/*
 * Fragment that only gives its layout resource to the base class; initView leaves the inflated
 * view as it is, so it adds no behaviour.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.view.View;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class CourseTableItemFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_table_item;
    }

    @Override
    protected void initView(View view) {

    }
}
