/*
 * Shows a paged list of punch-card statistics in a pull-to-refresh RecyclerView, and switches to
 * an empty view when the adapter holds no rows. initView builds the adapter and sends the first
 * request. The presenter answers through callbackStatisticsList, which replaces the rows for page
 * 1 or appends them for later pages, then advances PAGE_NUM. Pull-to-refresh resets PAGE_NUM to 1,
 * and load-more simply repeats request. PAGE_NUM is the only state the two paths share, so it must
 * always hold the number of the next page to fetch.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.punchCard.IStatisticsPunchCardContact;
import com.welvenia.homeschool.mvp.punchCard.adapter.StatisPunchCardAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardObjDataBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.StatisticsPunchCardPresenter;

import java.util.List;

public class StatisticsPunchCardFragment extends BaseFragment<IStatisticsPunchCardContact.Presenter> implements IStatisticsPunchCardContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Sent with every request; this screen always asks for type 2.
     */
    private final int type = 2;

    public static final int REFRESH_TEMPLATE = 111;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerview;
    private StatisPunchCardAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * The next page to fetch, counting from 1. It is reset to 1 on refresh and advanced only after
     * a successful page arrives.
     */
    private int PAGE_NUM = 1;
    /**
     * Sent as the page size, and also used as the threshold that decides whether the last page has
     * been reached.
     */
    private int PAGE_SIZE = 10;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statics_punch_card;
    }

    @Override
    protected IStatisticsPunchCardContact.Presenter setPresenter() {
        return new StatisticsPunchCardPresenter();
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRecyclerview.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        initAdapter();
        // The first load runs with PAGE_NUM still 1, so its result takes the replace path in
        // callbackStatisticsList.
        request();
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PAGE_NUM = 1;
                // Load-more is switched off during a refresh so that scrolling to the bottom
                // cannot fire a second request with the reset PAGE_NUM. callbackStatisticsList
                // switches it back on.
                mAdapter.setEnableLoadMore(false);
                request();
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
    }

    private void request() {
        // The result arrives later, through callbackStatisticsList, not as a return value.
        mPresenter.getStatisticsList(type, PAGE_NUM, PAGE_SIZE);
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setNewData or addData in
        // callbackStatisticsList.
        mAdapter = new StatisPunchCardAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 22 dp gap between items is converted to pixels for the current screen density.
        mRecyclerview.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getContext(), 22)));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only clicks on the row layout child open the detail screen, passing that row's
                // cid.
                if (viewId == R.id.ll_item_layout) {
                    StaticPunchCardBean item = mAdapter.getItem(position);
                    StatisticDetailAty.startStatisticDetailAty(getContext(), item.getCid());
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void callbackStatisticsList(BaseResponse<StaticPunchCardObjDataBean> response) {
        if (response.status == 200) {
            StaticPunchCardObjDataBean data = response.data;
            if (StringUtils.isNotNull(data)) {
                List<StaticPunchCardBean> dataBeans = data.getData();
                // Page 1 covers both the first load and a refresh, so the rows are replaced and
                // the refresh spinner stops.
                if (PAGE_NUM == 1) {
                    mAdapter.setEnableLoadMore(true);
                    mRefreshLayout.setRefreshing(false);
                    mAdapter.setNewData(dataBeans);
                } else {
                    mAdapter.addData(dataBeans);
                }
                // A null page counts as 0 rows. With PAGE_SIZE 10: page 1 returns 10 rows, so
                // loading completes and PAGE_NUM becomes 2; page 2 returns 4 rows, so loading ends
                // and PAGE_NUM becomes 3.
                int num = dataBeans == null ? 0 : dataBeans.size();
                if (num < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Only reached when data is not null, so a failed or empty response leaves
                // PAGE_NUM as it was.
                PAGE_NUM++;
            }
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                MyApplication.getInstance().ShowToast(response.msg);
            }
            // PAGE_NUM is not advanced here, so the next load-more asks for the same page again.
            mAdapter.loadMoreFail();
        }
        // PAGE_NUM is still 1 only when page 1 did not load, so end the refresh here too.
        if (PAGE_NUM == 1) {
            mRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        }
        // Visibility depends on what the adapter holds, not on this response, so a failed refresh
        // keeps the earlier rows on screen.
        if (StringUtils.isNotNull(mAdapter.getData())) {
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.VISIBLE);
            mNoDataView.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The load-more path reuses request; PAGE_NUM was already advanced by the previous
        // successful page.
        request();
    }
}
