/*
 * Shows a paged list of vote cards, with an empty-state view when the first page returns nothing.
 * initView installs the adapter and requests page 1, and a pull asks either for page 1 again or
 * for the page after pageNum. The presenter answers through updateView, which appends later pages
 * and replaces the list for page 1. pageNum is the last page received and loadingPage the page
 * requested, so the page number advances only once its data is shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.LookVotingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.LookingVoteAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteCardBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.LookVotingPresenter;

import java.util.ArrayList;
import java.util.List;

public class LookVotingFragment extends BaseFragment<LookVotingContract.Presenter> implements LookVotingContract.View {

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private List<VoteCardBean> dataList = new ArrayList<>();
    private LookingVoteAdapter adapter;

    /**
     * Pages count from 1 and hold five cards each; the first argument, 3, passed with them to
     * queryVoteCardList is fixed in every call.
     */
    private int pageNum = 1;
    private int loadingPage = 1;
    private int pageSize = 5;

    private int mPubType = 0;

    public void setPubType(int pubType) {
        this.mPubType = pubType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_vote;
    }

    @Override
    protected void initView(View view) {
        // The list is set to pull from the end only, which loads the next page; the pull-down
        // branch resets to page 1.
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

        adapter = new LookingVoteAdapter(getActivity());
        lvData.setAdapter(adapter);
        mPresenter.queryVoteCardList(3, pageNum, pageSize);
    }

    @Override
    protected LookVotingContract.Presenter setPresenter() {
        return new LookVotingPresenter();
    }

    @Override
    public void updateView(List<VoteCardBean> list) {
        // Example: after page 2 is shown, a pull-up requests page 3; when it arrives, pageNum
        // becomes 3 and its five cards are appended.
        pageNum = loadingPage;
        if (pageNum > 1) {
            dataList.addAll(list);
            adapter.setData(dataList);
            ll_empty_view.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
        } else {
            // A page-1 result replaces the whole list, so a refresh never keeps stale cards, and
            // an empty page 1 swaps the list for the empty view.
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
        // Stops the pull indicator for both appended and replaced results.
        lvData.onRefreshComplete();
    }

    /**
     * A pull-down resets both counters and clears the cards before requesting page 1 again.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            loadingPage = 1;
            dataList.clear();
            mPresenter.queryVoteCardList(3, pageNum, pageSize);
        } else {
            // pageNum is advanced only when the result arrives, so a failed load requests the
            // same page again.
            loadingPage = pageNum + 1;
            mPresenter.queryVoteCardList(3, loadingPage, pageSize);
        }
    }
}
