/*
 * Lists parents who did or did not submit a vote, in groups, through a RecyclerView driven by
 * ParentSubmitGrpAdapter. initView reads vid and ctype from the arguments, configures the adapter
 * with ctype, and asks the presenter for the parent list. The presenter answers through
 * updateView, which passes the response type and grouped data to the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IParentSubmissionContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.ParentSubmitGrpAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteParentGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.ParentSubmissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedParentFragment extends BaseFragment<IParentSubmissionContract.Presenter> implements IParentSubmissionContract.View{

    /**
     * Handed to the adapter at construction; updateView gives the adapter the response's own list
     * rather than filling this one.
     */
    private List<VoteParentGroupBean> dataList=new ArrayList<>();

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private String vid;
    private int ctype;

    private ParentSubmitGrpAdapter adapter;

    /**
     * Stores the vote id and ctype in the arguments so they survive recreation.
     */
    public static SubmittedParentFragment newInstance(String vid,int ctype){
        SubmittedParentFragment pageFragment = new SubmittedParentFragment();
        Bundle args = new Bundle();
        args.putString("id", vid);
        args.putInt("ctype", ctype);
        pageFragment.setArguments(args);
        return pageFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted_user_type;
    }

    @Override
    protected void initView(View v) {
        vid = getArguments().getString("id", "");
        // ctype defaults to -1 when missing; it is used both as the adapter state and as the query
        // filter.
        ctype = getArguments().getInt("ctype", -1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new ParentSubmitGrpAdapter(getActivity(),dataList);
        adapter.setState(ctype);
        reclerview.setAdapter(adapter);
        mPresenter.queryParentVoteUser(vid,ctype);

    }

    @Override
    public void updateView(ParentSubmitVoteUserBean bean) {

        // The type from the response sets how the adapter displays the groups, separately from the
        // ctype set in initView.
        int type=bean.getType();
        List<VoteParentGroupBean> list=bean.getData();
        adapter.setShowType(type);
        adapter.setDataList(list);

    }

    @Override
    protected IParentSubmissionContract.Presenter setPresenter() {
        return new ParentSubmissionPresenter();
    }
}
