/*
 * Shows a paged list of vote cards, loads more with a pull-up gesture, and shows an empty-state
 * view when the first page has no cards. Every request goes through the presenter's
 * queryVoteCardList with the fixed first argument 3 and a page size of 5, and the reply comes back
 * in updateView. pageNum holds the page whose reply was last shown and loadingPage holds the page
 * most recently requested; updateView copies the latter into the former. onActivityResult with
 * request code 111 restarts the list from page 1.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.welvenia.mvp.vote.bean.VoteCardBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.LookVotingContract;
import com.welvenia.homeschool.mvp.vote.adapter.LookingVoteAdapter;
import com.welvenia.homeschool.mvp.vote.presenter.LookVotingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新型投票-临时管理
 */
public class LookVotingFragment extends BaseFragment<LookVotingContract.Presenter> implements LookVotingContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    private LookingVoteAdapter adapter;
    private List<VoteCardBean> dataList = new ArrayList<>();
    /**
     * Page whose data is currently displayed.
     */
    private int pageNum = 1;
    /**
     * Page of the latest request; it becomes pageNum when updateView runs.
     */
    private int loadingPage = 1;
    private int pageSize = 5;
    private int mPubType = 0;


    public void setPubType(int mPubType) {
        this.mPubType = mPubType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_vote;
    }

    @Override
    protected void initView(View view) {
        // With PULL_FROM_END set, the gesture in use is pull-up, which loads the next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        // The adapter receives dataList through setData on each reply.
        adapter = new LookingVoteAdapter<VoteCardBean>(getActivity());
        lvData.setAdapter(adapter);
        mPresenter.queryVoteCardList(3, pageNum, pageSize);
    }

    @Override
    protected LookVotingContract.Presenter setPresenter() {
        return new LookVotingPresenter();
    }

    @Override
    public void updateView(List<VoteCardBean> list) {
        // The reply is taken to be for loadingPage. For example, after pageNum 2 a pull-up sets
        // loadingPage to 3, and this line makes pageNum 3.
        pageNum = loadingPage;
        // Later pages are appended and the list stays visible even if the page is empty; only page
        // 1 replaces the list and can show the empty view.
        if (pageNum > 1) {
            dataList.addAll(list);
            adapter.setData(dataList);
            ll_empty_view.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
        } else {
            dataList.clear();
            dataList.addAll(list);
            adapter.setData(dataList);
            if (list.size() == 0) {
                ll_empty_view.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.GONE);
            } else {
                ll_empty_view.setVisibility(View.GONE);
                lvData.setVisibility(View.VISIBLE);
            }

        }
        // Ends the pull indicator in both branches.
        lvData.onRefreshComplete();
    }

    /**
     * true restarts from page 1; false moves to the next page. pageNum is advanced only when the
     * reply arrives, so a failed request asks for the same page again.
     */
    public void isPullDown(boolean pullDown) {
        if (pullDown) {
            pageNum = 1;
            loadingPage = 1;
            dataList.clear();
            mPresenter.queryVoteCardList(3, pageNum, pageSize);
        } else {
            loadingPage = pageNum + 1;
            mPresenter.queryVoteCardList(3, loadingPage, pageSize);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 resets paging and shows a single blank VoteCardBean until the page-1
        // reply replaces the list in updateView. The reload is requested only when the adapter
        // exists, which is after initView has run.
        if (requestCode == 111) {
            pageNum = 1;
            loadingPage = 1;
            dataList.clear();
            dataList.add(new VoteCardBean());
            if (adapter != null) {
                adapter.setData(dataList);
                mPresenter.queryVoteCardList(3, pageNum, pageSize);
            }


        }
    }
}
