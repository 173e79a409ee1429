/*
 * Shows a paged list of statistics for a time range, fetched through a presenter with one shared
 * request bean that holds range, type, rtype, search text, sort, page and size. initView reads the
 * range from the arguments, fills the bean and sends the first request. Refresh, load-more, sort,
 * search and clear actions each change some bean fields and the page, then send the request again.
 * Results arrive in getFunStatisticsCallBack, which either replaces or appends to mData depending
 * on mPage. isSearchMode decides whether that callback may switch refresh and load-more back on.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.Stu_IFlowPatrolContract;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.adapter.Stu_FpLeftAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.presenter.Stu_FlowPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Stu_FpSeeStatisticLeftFrag extends BaseFragment<Stu_IFlowPatrolContract.Presenter>
        implements Stu_IFlowPatrolContract.View, View.OnClickListener {


    /**
     * One bean is reused for every request, and each handler changes only the fields it needs, so
     * the search text, sort and range carry over between calls.
     */
    private Stu_RequestFlowBean mRequestBean = new Stu_RequestFlowBean();
    /**
     * Holds the rows of every page loaded so far. It is cleared when a page-1 result arrives and
     * appended to for later pages.
     */
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();
    private Stu_FpLeftAdapter mAdapter;
    private String mStime = "";
    private String mEtime = "";
    /**
     * These defaults are copied into the bean in initView, and mRtype is also passed to the search
     * activity.
     */
    private String mType = "1";
    private String mRtype = "0";
    private String mSearch = "";
    private String mSort = "0";
    /**
     * Mirrors the bean's page string and must be set with it, because the callback reads mPage,
     * not the bean, to decide between replacing and appending.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * Sort toggle state: false pairs with sort "0" and the down arrow, true with sort "1" and the
     * up arrow.
     */
    private boolean isRightClick = false;
    /**
     * While true, the callback leaves the enabled state of refresh and load-more as the handlers
     * set it.
     */
    private boolean isSearchMode = false;

    /**
     * initView reads "stime" and "etime" from the arguments, so the fragment must be built through
     * this factory.
     */
    public static Stu_FpSeeStatisticLeftFrag newInstance(String stime,String etime) {
        Bundle b = new Bundle();
        b.putString("stime", stime);
        b.putString("etime", etime);
        Stu_FpSeeStatisticLeftFrag frag = new Stu_FpSeeStatisticLeftFrag();
        frag.setArguments(b);
        return frag;
    }

    protected View rootView;
    protected LinearLayout llMaskSearch;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected TextView tvLeftSelect;
    protected ImageView ivLeftSelect;
    protected LinearLayout llLeft;
    protected ImageView ivRightSelect;
    protected LinearLayout llRight;
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshLayout;
    protected FrameLayout flNoData;
    protected TextView tvTip;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_fp_statistic_left;
    }

    @Override
    protected void initView(View parent) {
        // rootView must be set before initId looks views up in it, and initId must run before
        // initEvent and initAdapter, which use those views.
        rootView = parent;
        initId();
        initEvent();
        initAdapter();


        // Every bean field is filled before the first request, so the presenter always gets a
        // complete bean.
        mStime = getArguments().getString("stime");
        mEtime = getArguments().getString("etime");
        mRequestBean.setRtype(mRtype);
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
        mPresenter.getFunStatistics(false, mRequestBean);
    }

    /**
     * Moves to a new time range and restarts at page 1. The current search text, sort, type and
     * rtype are kept, and the caller chooses the refresh flag.
     */
    public void updateTime(boolean refresh,String stime, String etime) {
        mStime = stime;
        mEtime = etime;
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPage = 1;
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setRtype(mRtype);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
        mPresenter.getFunStatistics(refresh, mRequestBean);
    }

    @Override
    protected Stu_IFlowPatrolContract.Presenter setPresenter() {
        return new Stu_FlowPresenter();
    }

    private void initId() {
        llMaskSearch = (LinearLayout) rootView.findViewById(R.id.ll_mask_search);
        ivLeft = (ImageView) rootView.findViewById(R.id.iv_left);
        ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
        etInput = (EditText) rootView.findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) rootView.findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) rootView.findViewById(R.id.ll_real_search);
        tvLeftSelect = (TextView) rootView.findViewById(R.id.tv_left_select);
        ivLeftSelect = (ImageView) rootView.findViewById(R.id.iv_left_select);
        llLeft = (LinearLayout) rootView.findViewById(R.id.ll_left);
        ivRightSelect = (ImageView) rootView.findViewById(R.id.iv_right_select);
        llRight = (LinearLayout) rootView.findViewById(R.id.ll_right);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        flNoData = (FrameLayout) rootView.findViewById(R.id.fl_no_data);
    }


    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so the callback replaces mData instead of
                // appending.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(true, mRequestBean);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page, for example page 2 after the first 10 rows, and the
                // callback appends the result. If that page comes back empty, mPage stays
                // advanced, so the no-data view is not shown.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(false, mRequestBean);

            }
        });
        llMaskSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);

        // Shows the clear icon only while the input has text.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                    return;
                }
                ivRight.setVisibility(View.VISIBLE);
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search with empty input only shows a prompt asking for a name. Otherwise it
                // stores the text, restarts at page 1 and turns off refresh and load-more, so the
                // search result stays a single page. isSearchMode stops the callback from turning
                // them back on.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String input = etInput.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            ivRight.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                            mSearch = input;
                            mRequestBean.setSearch(mSearch);
                            mRequestBean.setPage("1");
                            mPage = 1;
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            isSearchMode = true;
                            mPresenter.getFunStatistics(true, mRequestBean);
                        }
                        break;
                    default:
                        // Other editor actions return true, which marks them as handled. The
                        // search action returns false, so the default handling still runs.
                        return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts without data and receives mData through setNewData in the callback.
        mAdapter = new Stu_FpLeftAdapter(R.layout.stu_item_stu_fp_left_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mask_search:
                // Opens a separate search screen with the same range and rtype, and this list is
                // left unchanged.
                Intent intent = new Intent(getActivity(), Stu_FlowPatrolSeeSearchStatisticAty.class);
                intent.putExtra("stime", mStime);
                intent.putExtra("etime", mEtime);
                intent.putExtra("rtype", mRtype);
                getActivity().startActivity(intent);
                break;

            // Goes back to the masked search bar, clears the search text from the request and
            // reloads the full list from page 1 with paging turned back on.
            case R.id.ll_btn_search:
                llMaskSearch.setVisibility(View.VISIBLE);
                llRealSearch.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                isSearchMode = false;
                mPresenter.getFunStatistics(true, mRequestBean);
                break;

            // Each tap flips the sort between "1" and "0" and swaps the arrow. It then reloads
            // from page 1 and turns paging on again, even while isSearchMode is set.
            case R.id.ll_right:
                if (!isRightClick) {
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                    mRequestBean.setSort("1");
                    mSort = "1";
                    isRightClick = true;
                } else {
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                    mRequestBean.setSort("0");
                    mSort = "0";
                    isRightClick = false;
                }
                mPage = 1;
                mRequestBean.setPage("1");
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);
                mPresenter.getFunStatistics(true, mRequestBean);
                break;

            // Clearing empties the input and the visible list at once, drops the search text and
            // reloads page 1. isSearchMode is set to true, so the callback keeps the current
            // paging switches.
            case R.id.iv_right:
                etInput.setText("");
                if (mData.size() != 0) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                isSearchMode = true;
                mPresenter.getFunStatistics(true, mRequestBean);
                break;
        }
    }

    @Override
    public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> beans) {
        // Both indicators are stopped on every response, because the callback cannot tell whether
        // a refresh or a load-more started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty or null result outside search mode turns paging off. The no-data view replaces
        // the list only when page 1 is empty, so earlier pages stay visible after an empty
        // load-more.
        if (beans == null || beans.size() == 0) {
            if (!isSearchMode) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
            }
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (!isSearchMode) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
        }
        rv.setVisibility(View.VISIBLE);
        flNoData.setVisibility(View.GONE);
        // A page-1 result replaces the list. Any later page is added to it, for example page 3
        // with 10 rows takes mData from 20 to 30.
        if (mPage == 1) {
            if (mData.size() != 0) {
                mData.clear();
            }
            mData.addAll(beans);
        } else {
            mData.addAll(beans);
        }
        // The whole accumulated list is handed to the adapter after every successful load.
        mAdapter.setNewData(mData);
    }


    /**
     * This fragment only calls getFunStatistics, so the term, week and month callbacks of the
     * contract are left empty.
     */
    @Override
    public void callBackTerm(BaseResponse<TermDataBean> termDataBean) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> map, int week) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> map, int year, int month) {

    }
}
