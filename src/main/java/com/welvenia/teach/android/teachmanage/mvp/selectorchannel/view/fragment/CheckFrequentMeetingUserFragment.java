/*
 * Shows the frequent-meeting-person layout and sends clicks on the select-person and submit views
 * to one handler that branches on the clicked view's id.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;

public class CheckFrequentMeetingUserFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_frequent_person;
    }

    @Override
    protected void initView(View mRootView) {

    }

    /**
     * The binding class wires both ids to this one method through debounced listeners, so the view
     * passed in tells which was tapped.
     */
    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:

                break;
        }
    }


}
