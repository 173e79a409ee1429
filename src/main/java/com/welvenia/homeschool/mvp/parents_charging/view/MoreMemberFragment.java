package com.welvenia.homeschool.mvp.parents_charging.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.IMoreMemberContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.MoreMemberAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.MoreMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads its own rows for the aid and type in its arguments, through its own presenter.
 */
public class MoreMemberFragment extends BaseFragment<IMoreMemberContract.Presenter> implements IMoreMemberContract.View {
    private String aid;
    private int type;
    private MoreMemberAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView reclerview;
    private List<ReadExpBean> dataList = new ArrayList<>();

    public static MoreMemberFragment newInstance(String aid, int type) {
        MoreMemberFragment fragment = new MoreMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_member;
    }

    @Override
    protected void initView(View rootView) {
        aid = getArguments().getString("aid","");
        // -1 marks a missing type. It is passed to the presenter unchanged.
        type = getArguments().getInt("type",-1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object that updateReadView fills.
        adapter = new MoreMemberAdapter(getActivity(),dataList);
        reclerview.setAdapter(adapter);
        // Requests rows only after the adapter exists, so a response always has an adapter to
        // update.
        mPresenter.getEduExpReadList(aid,type);
    }

    @Override
    protected IMoreMemberContract.Presenter setPresenter() {
        return new MoreMemberPresenter();
    }

    @Override
    public void updateReadView(List<ReadExpBean> dList, int type,int total) {
        if(dList != null && dList.size()>0){
            dataList.addAll(dList);
            adapter.setDataList(dataList);
        }
    }
}
