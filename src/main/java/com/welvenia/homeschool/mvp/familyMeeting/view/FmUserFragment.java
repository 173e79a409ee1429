/*
 * Shows a list of FmUser entries in a six-column grid through FmReadAdapter. The list may arrive
 * before or after the view exists: setFmUserList stores it, and hands it to the adapter only once
 * initView has created one.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmReadAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmUser;

import java.util.List;

public class FmUserFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private FmReadAdapter mAdapter;
    private List<FmUser> mFmUserList;

    /**
     * If this is called before initView, only the field is set, and initAdapter later passes that
     * list to the adapter constructor.
     */
    public void setFmUserList(List<FmUser> list) {
        this.mFmUserList = list;
        if (mAdapter != null)
            mAdapter.setNewData(mFmUserList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_user;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FmReadAdapter(mFmUserList);
        // Six items per row.
        recycleView.setLayoutManager(new GridLayoutManager(getActivity(),6));
        recycleView.setAdapter(mAdapter);
    }

}
