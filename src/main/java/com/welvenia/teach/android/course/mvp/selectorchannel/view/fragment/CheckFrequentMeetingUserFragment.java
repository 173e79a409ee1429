/*
 * Supplies the person-selection layout to the base fragment and sends clicks on the select-person
 * and submit views to one handler that branches on the clicked view's id; initView adds no setup
 * of its own.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.course.R;

/**
 * <pre>
 *   desc    : 选择人Fragment
 * </pre>
 */
public class CheckFrequentMeetingUserFragment extends BaseFragment {



    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_check_frequent_person;
    }

    @Override
    protected void initView(View rootView)
    {


    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSelPerson) {

        } else if (id == R.id.tvSubmit) {

        }
    }

}
