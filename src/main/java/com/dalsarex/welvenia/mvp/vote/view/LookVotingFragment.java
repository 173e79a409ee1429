/*
 * Lists vote cards page by page with pull-up loading. initView enables pulling from the end,
 * attaches the adapter, and requests page 1. updateView either appends a later page or replaces
 * the list for page 1, and switches between the list and the empty view. isPullDown resets or
 * advances pageNum before each request, and updateView reads that same field to decide between
 * appending and replacing.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.mvp.vote.LookVotingContract;
import com.dalsarex.welvenia.mvp.vote.adapter.LookingVoteAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.VoteCardBean;
import com.dalsarex.welvenia.mvp.vote.presenter.LookVotingPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看投票
 */
public class LookVotingFragment extends BaseFragment<LookVotingContract.Presenter> implements LookVotingContract.View {

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private LookingVoteAdapter adapter;
    private List<VoteCardBean> dataList = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1; each request asks for pageSize, 5
     * cards.
     */
    private int pageNum = 1;
    private int pageSize = 5;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_vote;
    }

    @Override
    protected void initView(View view) {

        // PULL_FROM_END enables only pulling at the bottom of the list, which triggers
        // onPullUpToRefresh and so loads the next page.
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

        // Every request passes the fixed first argument 3 along with the page number and size.
        mPresenter.queryVoteCardList(3,pageNum, pageSize);
    }

    @Override
    protected LookVotingContract.Presenter setPresenter() {
        return new LookVotingPresenter();
    }

    @Override
    public void updateView(List<VoteCardBean> datas) {
        // Pages after the first are appended. An empty later page leaves the list unchanged and
        // still visible.
        if (pageNum>1){
            dataList.addAll(datas);
            adapter.setData(dataList);
            ll_empty_view.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
        }else {
            // Page 1 replaces the whole list. An empty result hides the list and shows the empty
            // view instead.
            dataList.clear();
            dataList.addAll(datas);
            adapter.setData(dataList);
            if (datas.size()==0){
                ll_empty_view.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.GONE);
            }else {
                ll_empty_view.setVisibility(View.GONE);
                lvData.setVisibility(View.VISIBLE);
            }
        }
        // Ends the pull indicator in both branches so the next pull can start.
        lvData.onRefreshComplete();
    }

    /**
     * pageNum changes before the request, so updateView sees the page that request was for. For
     * example, after two pull-ups pageNum is 3, and the returned cards are appended to the 10
     * already loaded.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            dataList.clear();
            mPresenter.queryVoteCardList(3,pageNum, pageSize);
        } else {
            pageNum++;
            mPresenter.queryVoteCardList(3,pageNum, pageSize);
        }
    }

}
