package com.welvenia.homeschool.mvp.parents_charging.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.IEmptyContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.MoreMemberAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list passed in whole through the arguments. Nothing is fetched here.
 */
public class MoreChargeReadFragment extends BaseFragment<IEmptyContract.Presenter> implements IEmptyContract.View {
    private MoreMemberAdapter adapter;
    @BindView(R.id.recycler)
    RecyclerView reclerview;
    private List<ReadExpBean> readLsit = new ArrayList<>();

    /**
     * The list is stored as Serializable, so the caller must pass a Serializable implementation
     * such as ArrayList. Any other list makes this cast throw.
     */
    public static MoreChargeReadFragment newInstance(List<ReadExpBean> dataList) {
        MoreChargeReadFragment fragment = new MoreChargeReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) dataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_member;
    }

    @Override
    protected void initView(View rootView) {
        // Replaces the initial empty list with the argument list. Without newInstance there are no
        // arguments and this throws.
        readLsit = (List<ReadExpBean>) getArguments().getSerializable("data_list");
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MoreMemberAdapter(getActivity(), readLsit);
        reclerview.setAdapter(adapter);
    }


    @Override
    protected IEmptyContract.Presenter setPresenter() {
        return super.setPresenter();
    }


}
