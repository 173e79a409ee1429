/*
 * Shows a paged, sortable and searchable list of flow-patrol statistics for one start/end time
 * range. The current query lives in fields that are mirrored into one reused request bean. Each
 * user action (role radio, sort arrow, pull-to-refresh, load-more, keyword search, cancel) updates
 * those fields and the bean, then calls the presenter's getFunStatistics. Results come back in
 * getFunStatisticsCallBack, which replaces or appends to mData depending on mPage. initView has to
 * run first, because it binds the views, attaches the adapter and sends the first request.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.Stu_IFlowPatrolContract;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.adapter.Stu_FpRightAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.presenter.Stu_FlowPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @describe 流程巡查下查看统计
 */
public class Stu_FpSeeStatisticRightFrag extends BaseFragment<Stu_IFlowPatrolContract.Presenter> implements Stu_IFlowPatrolContract.View, View.OnClickListener {
    protected View rootView;
    protected RadioButton rb1;
    protected RadioButton rb2;
    protected RadioGroup rg;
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
    protected TextView tvTip;
    protected FrameLayout flNoData;
    /**
     * The one request object sent on every call; each listener changes only the parts it needs, so
     * the fields below must be kept in step with it.
     */
    private Stu_RequestFlowBean mRequestBean;
    private Stu_FpRightAdapter mAdapter;
    /**
     * Backing list handed to the adapter; page 1 replaces its contents and later pages append to
     * it.
     */
    private List<Stu_FlowparStatisticsBean> mData;
    private String mStime;//开始时间

    /**
     * Sets the new dates and resets to page 1, then copies every query field (role, type, search,
     * sort, size, page) into the bean before requesting, so the current search text and sort
     * direction are kept across a date change.
     */
    public void updateTime(boolean isShowLoading, String stime, String etime) {
        mStime = stime;
        mEtime = etime;
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPage = 1;
        mRequestBean.setRtype(mRtype);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
        mPresenter.getFunStatistics(isShowLoading, mRequestBean);
    }

    private String mEtime;//结束时间
    private String mType;//流程类型
    private String mRtype;//角色 1:为学生干部  0为教职工
    private String mSearch;// 搜索关键字
    private String mSort;//排序 0或1，点击排序箭头切换
    private int mPage;//第几页
    private int mSize;//分页大小
    /**
     * Tracks the current sort direction rather than a one-off click: true pairs with sort "1" and
     * the up arrow, false with "0" and the down arrow, and it flips on each click.
     */
    private boolean isRightClick;//是否点击过排序
    /**
     * The dates travel in the arguments bundle under "stime"/"etime"; initView reads them back
     * with the same keys, so both places must change together.
     */
    public static Stu_FpSeeStatisticRightFrag newInstance(String stime, String etime) {

        Bundle args = new Bundle();
        args.putString("stime", stime);
        args.putString("etime", etime);

        Stu_FpSeeStatisticRightFrag fragment = new Stu_FpSeeStatisticRightFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Defaults for the first request: type "1", role "1", sort "0", page 1, page size 10. The
     * empty dates are overwritten in initView from the arguments.
     */
    public Stu_FpSeeStatisticRightFrag() {
        mRequestBean = new Stu_RequestFlowBean();
        mData = new ArrayList<>();
        mStime = "";
        mEtime = "";
        mType = "1";
        mRtype = "1";
        mSearch = "";
        mSort = "0";
        mPage = 1;
        mSize = 10;
        isRightClick = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_fp_statistic_right;
    }

    @Override
    protected Stu_IFlowPatrolContract.Presenter setPresenter() {
        return new Stu_FlowPresenter();
    }

    /**
     * initId must come before initEvent and initAdapter, because both use the bound views. The
     * first request is sent without a loading indicator. getArguments() is only filled when the
     * fragment is built through newInstance.
     */
    @Override
    protected void initView(View rootView) {
        this.rootView = rootView;
        initId();
        initEvent();
        initAdapter();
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

    private void initId() {

        rb1 = (RadioButton) rootView.findViewById(R.id.rb_1);
        rb2 = (RadioButton) rootView.findViewById(R.id.rb_2);
        rg = (RadioGroup) rootView.findViewById(R.id.rg);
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
        // Switching role puts sorting back to "0" with the down arrow and restarts at page 1, but
        // keeps the current search keyword in the bean.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    tvLeftSelect.setText("教职工");
                    mRtype = "0";
                } else if (checkedId == R.id.rb_2) {
                    mRtype = "1";
                    tvLeftSelect.setText("学生干部");
                }
                mRequestBean.setRtype(mRtype);
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                mRequestBean.setSort("0");
                mSort = "0";
                isRightClick = false;
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(true, mRequestBean);
            }
        });

        // A pull-to-refresh restarts at page 1, so the callback replaces the list instead of
        // appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(true, mRequestBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is increased before the request. For example, after page 1 of
                // size 10 the request asks for page "2" and the callback appends its rows. mPage
                // is not lowered when a page comes back empty.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(false, mRequestBean);
            }
        });
        llMaskSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the input holds text.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty keyword shows a toast and
                // sends no request. A non-empty keyword restarts at page 1 and turns off
                // pull-to-refresh and load-more while its results are shown. The search case
                // returns false; all other actions return true, marking them as consumed.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String s = etInput.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            ivRight.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                            mSearch = s;
                            mRequestBean.setSearch(mSearch);
                            mRequestBean.setPage("1");
                            mPage = 1;
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            mPresenter.getFunStatistics(true, mRequestBean);
                        }
                        break;
                    default:
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * The adapter is created with no data; mData is attached to it later through setNewData in the
     * callback.
     */
    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Stu_FpRightAdapter(R.layout.stu_item_stu_fp_right_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search mask opens a separate search screen and passes only the dates and role; the
        // keyword and sort direction stay in this fragment.
        if (id == R.id.ll_mask_search) {
            Intent intent = new Intent(getActivity(), Stu_FlowPatrolSeeSearchStatisticAty.class);
            intent.putExtra("stime", mStime);
            intent.putExtra("etime", mEtime);
            intent.putExtra("rtype", mRtype);
            getActivity().startActivity(intent);
        } else if (id == R.id.ll_btn_search) {//取消
            llMaskSearch.setVisibility(View.VISIBLE);
            llRealSearch.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            etInput.setText("");
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            mPage = 1;
            mRequestBean.setPage("1");
            mPresenter.getFunStatistics(true, mRequestBean);
        } else if (id == R.id.ll_right) {
            // The first click switches to sort "1" and the up arrow, and the next click goes back
            // to "0". In both cases paging is turned back on, even if a keyword search had turned
            // it off, and the keyword is kept.
            if (!isRightClick) {//没有点击过排序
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
        } else if (id == R.id.iv_right) {//搜索的取消
            // The local list is emptied first. With the query removed, the request then reloads
            // the full list from page 1.
            etInput.setText("");
            if (mData.size() != 0) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
            }
            // Unlike the cancel branch, the search bar views are not switched back; only the text,
            // the keyword, the page and the paging switches are reset.
            mPage = 1;
            mRequestBean.setPage("1");
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            mPresenter.getFunStatistics(true, mRequestBean);
        }
    }

    /**
     * Part of the shared contract for other screens; this fragment has nothing to do for week,
     * term or month results.
     */
    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> map, int type) {

    }

    @Override
    public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty result only switches to the no-data view when it is page 1; an empty later page
        // leaves the rows already shown in place.
        if (data == null || data.size() == 0) {
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            // On page 1 the old rows are dropped before the new ones are added. For example, a
            // 10-row page 1 followed by a 4-row page 2 leaves 14 rows. The same mData list is
            // passed to setNewData each time.
            if (mPage == 1) {//第一页时清空列表
                if (mData.size() != 0) {
                    mData.clear();
                }
                mData.addAll(data);
            } else {
                mData.addAll(data);
            }
            mAdapter.setNewData(mData);
        }


    }

    @Override
    public void callBackTerm(BaseResponse<TermDataBean> data) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> map, int year, int month) {

    }

}
