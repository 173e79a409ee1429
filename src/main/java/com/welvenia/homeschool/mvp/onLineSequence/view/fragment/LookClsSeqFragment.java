/*
 * Lists CheckResultNew items five per page in a pull-to-refresh list backed by
 * LookingClsSeqAdapter. initView sends the first request with 0 as its first argument, and every
 * later request through isPullDown uses 3. Pull down resets to page 1, and pull up raises pageNum.
 * updateView then appends for pages after the first or replaces the list for page 1, showing the
 * empty view only for an empty page 1.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ILookClsSeqContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.LookingClsSeqAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.LookClsSeqPresenter;

import java.util.ArrayList;
import java.util.List;

public class LookClsSeqFragment extends BaseFragment<ILookClsSeqContract.Presenter> implements ILookClsSeqContract.View {
    private LookingClsSeqAdapter adapter;

    @BindView(2131496145)
    LinearLayout ll_empty_view;

    @BindView(2131496636)
    PullToRefreshListView lvData;
    /**
     * Handed to the adapter by setData after each change; it holds every page loaded since the
     * last reset.
     */
    private List<CheckResultNew> dataList = new ArrayList();
    private int pageNum = 1;
    private int pageSize = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_vote;
    }

    @Override
    protected void initView(View view) {
        // PULL_FROM_END offers the pull-up gesture, which leads to isPullDown(false) and the next
        // page.
        this.lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        this.lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                LookClsSeqFragment.this.isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                LookClsSeqFragment.this.isPullDown(false);
            }
        });
        this.adapter = new LookingClsSeqAdapter<>(getActivity());
        this.lvData.setAdapter(this.adapter);
        this.mPresenter.queryVoteCardList(0, this.pageNum, this.pageSize);
    }

    @Override
    protected ILookClsSeqContract.Presenter setPresenter() {
        return new LookClsSeqPresenter();
    }

    @Override
    public void updateView(List<CheckResultNew> data) {
        // For pages after the first the list stays visible even when the page adds no items.
        if (this.pageNum > 1) {
            this.dataList.addAll(data);
            this.adapter.setData(this.dataList);
            this.ll_empty_view.setVisibility(View.GONE);
            this.lvData.setVisibility(View.VISIBLE);
        } else {
            this.dataList.clear();
            this.dataList.addAll(data);
            this.adapter.setData(this.dataList);
            // The empty view replaces the list only when page 1 has no
            // items.
            if (data.size() == 0) {
                this.ll_empty_view.setVisibility(View.VISIBLE);
                this.lvData.setVisibility(View.GONE);
            } else {
                this.ll_empty_view.setVisibility(View.GONE);
                this.lvData.setVisibility(View.VISIBLE);
            }
        }
        // Ends the refresh indicator the gesture started, whichever branch ran.
        this.lvData.onRefreshComplete();
    }

    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            // dataList is cleared before the request, so the rows already shown go stale until
            // updateView replaces them.
            this.pageNum = 1;
            this.dataList.clear();
            this.mPresenter.queryVoteCardList(3, this.pageNum, this.pageSize);
            return;
        }
        // pageNum rises before the request, e.g. 1 to 2, so updateView sees pageNum > 1 and
        // appends.
        this.pageNum++;
        this.mPresenter.queryVoteCardList(3, this.pageNum, this.pageSize);
    }
}
