/*
 * Supplies the frequent-attendee layout to the base fragment and sends clicks on the select-person
 * and submit views to one handler, which picks a branch by view id.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.dalsarex.welvenia_student.R;

/**
 * Description: 选择常用参会人员  -- 暂无处理;
 */
public class CheckFrequentMeetingUserFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        // The base fragment inflates this layout; it must contain tvSelPerson and tvSubmit, or the
        // binding class throws when it binds.
        return R.layout.fragment_check_frequent_person;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                break;
            default:
                break;
        }
    }
}
