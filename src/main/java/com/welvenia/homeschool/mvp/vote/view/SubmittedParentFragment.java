/*
 * Lists the parents who submitted a vote, grouped as VoteParentGroupBean entries. initView reads
 * the vote id and ctype, attaches a vertical adapter over an empty list with ctype as its state,
 * and asks the presenter for the data once. The reply arrives in updateView, which hands the
 * reply's type and group list to the adapter. No paging or refresh is done.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IParentSubmissionContract;
import com.welvenia.homeschool.mvp.vote.adapter.ParentSubmitGrpAdapter;
import com.welvenia.homeschool.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteParentGroupBean;
import com.welvenia.homeschool.mvp.vote.presenter.ParentSubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedParentFragment extends BaseFragment<IParentSubmissionContract.Presenter> implements IParentSubmissionContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private String vid;
    private int ctype;
    /**
     * An empty list given to the adapter at creation. updateView hands the adapter the reply's own
     * list and never fills this one.
     */
    private List<VoteParentGroupBean> dataList = new ArrayList<>();

    private ParentSubmitGrpAdapter adapter;

    public static SubmittedParentFragment newInstance(String id, int ctype) {
        SubmittedParentFragment fragment = new SubmittedParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("ctype", ctype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted_user_type;
    }

    @Override
    protected void initView(View rootView) {
        // If the arguments lack these keys, the id defaults to an empty string and ctype to -1.
        vid = getArguments().getString("id", "");
        ctype = getArguments().getInt("ctype", -1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ParentSubmitGrpAdapter(getActivity(), dataList);
        adapter.setState(ctype);
        reclerview.setAdapter(adapter);
        // 请求接口
        mPresenter.queryParentVoteUser(vid, ctype);
    }

    @Override
    public void updateView(ParentSubmitVoteUserBean voteDetailInfo) {
        // The reply's display type is set on the adapter before the new group list is.
        int wrapType = voteDetailInfo.getType();
        // This local shadows the field, so the field keeps the empty list made at construction.
        List<VoteParentGroupBean> dataList = voteDetailInfo.getData();
        adapter.setShowType(wrapType);
        adapter.setDataList(dataList);

    }

    @Override
    protected IParentSubmissionContract.Presenter setPresenter() {
        return new ParentSubmissionPresenter();
    }

}
