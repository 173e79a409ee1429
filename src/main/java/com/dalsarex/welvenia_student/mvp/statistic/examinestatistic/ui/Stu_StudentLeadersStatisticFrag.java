/*
 * Shows a paged class ranking for a time range and keeps paging, sort and range in one reused
 * request bean. initView reads stime and etime from the arguments set by newInstance and requests
 * page 1 right away. Pull-to-refresh, the sort toggle and updateTime also restart at page 1, while
 * load-more advances mPage. Every request answers through getClassStatisticsCallBack, which uses
 * the current mPage to decide whether to replace or extend mData. Tapping the search mask hands
 * the same time range to the search activity.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_StudentLeadersStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：学生班级排名界面
 *
 */

public class Stu_StudentLeadersStatisticFrag extends BaseFragment<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, View.OnClickListener {

    private Stu_StudentLeadersStatisticAdapter mAdapter;
    protected View                           rootView;
    protected LinearLayout   llMaskSearch;
    protected ImageView      ivLeft;
    protected ImageView      ivRight;
    protected EditText       etInput;
    protected LinearLayout   llBtnSearch;
    protected LinearLayout   llRealSearch;
    protected TextView       tvLeftSelect;
    protected ImageView      ivLeftSelect;
    protected LinearLayout   llLeft;
    protected LinearLayout   llRight;
    protected ImageView      ivRightSelect;
    protected RecyclerView   rv;
    protected SmartRefreshLayout refreshLayout;
    protected TextView       tvTip;
    protected FrameLayout    flNoData;





    /**
     * One bean serves every request, so fields set by one action, such as sort, carry into later
     * refreshes and page loads.
     */
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();
    /**
     * The list the adapter shows; page 1 results replace its contents and later pages are appended
     * to it.
     */
    private List<Stu_ClassStatisticsBean> mData = new ArrayList<>();

    private String mStime = "";
    private String mEtime = "";
    private String mType = "3";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int    mPage = 1;
    /**
     * Ten rows per page: after one load-more from page 1, the bean asks for page "2", and a full
     * answer grows mData to 20 rows.
     */
    private int    mSize = 10;
    /**
     * Tracks the sort toggle: false goes with sort "0" and the down arrow, true with sort "1" and
     * the up arrow.
     */
    private boolean isRightClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_student_leaders_statistic;
    }

    @Override
    protected Stu_IExamStatisticContract.Presenter setPresenter() {
        return new Stu_ExamStatisticPresenter();
    }


    /**
     * Stores the range under the "stime" and "etime" keys that initView reads back directly, so
     * the fragment must be created through this method.
     */
    public static Stu_StudentLeadersStatisticFrag newInstance(String stime, String etime) {
        Bundle bundle = new Bundle();
        bundle.putString("stime", stime);
        bundle.putString("etime", etime);
        Stu_StudentLeadersStatisticFrag fragment = new Stu_StudentLeadersStatisticFrag();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Lets the host switch the time range. It rewrites the range and paging fields and restarts at
     * page 1 with the current search and sort, passing isShow through as the presenter's first
     * argument.
     */
    public void updateTime(boolean isShow, String stime, String etime) {

        mStime = stime;
        mEtime = etime;
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPage = 1;
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));

        mPresenter.getClassStatistics(isShow, mRequestBean);
    }

    @Override
    protected void initView(View rv) {

        rootView = rv;

        initId();
        initEvent();
        initAdapter();


        // The first page is requested as soon as the view is built, using the range taken from the
        // arguments.
        mStime = (String) getArguments().get("stime");
        mEtime = (String) getArguments().get("etime");
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setStype(mStype);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));

        mPresenter.getClassStatistics(true, mRequestBean);

    }


    private void initId() {

        llMaskSearch = rootView.findViewById(R.id.ll_mask_search);
        ivLeft = rootView.findViewById(R.id.iv_left);
        ivRight = rootView.findViewById(R.id.iv_right);
        etInput = rootView.findViewById(R.id.et_input);
        llBtnSearch = rootView.findViewById(R.id.ll_btn_search);
        llRealSearch = rootView.findViewById(R.id.ll_real_search);
        tvLeftSelect = rootView.findViewById(R.id.tv_left_select);
        ivLeftSelect = rootView.findViewById(R.id.iv_left_select);
        llLeft = rootView.findViewById(R.id.ll_left);

        ivRightSelect = rootView.findViewById(R.id.iv_right_select);
        llRight = rootView.findViewById(R.id.ll_right);

        rv = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        tvTip = rootView.findViewById(R.id.tv_tip);
        flNoData = rootView.findViewById(R.id.fl_no_data);

    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh reloads page 1 with the current bean, so the callback replaces the list
                // rather than extending it.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(true, mRequestBean);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more raises the page before asking, so the callback sees mPage above 1 and
                // appends; it passes false where the other requests pass true.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(false, mRequestBean);
            }
        });

        llRight.setOnClickListener(this);
        llMaskSearch.setOnClickListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Stu_StudentLeadersStatisticAdapter(R.layout.stu_item_student_leaders_statistic);
        rv.setAdapter(mAdapter);
    }



    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> beans) {

    }
    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> beans) {

        // Both are ended because this callback serves refresh, load-more and direct reloads alike
        // and cannot tell which one started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (beans == null || beans.size() == 0) {

            // An empty first page swaps the list for the no-data view; an empty later page leaves
            // the shown rows as they are.
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);

            // For page 1 the old rows are dropped before adding, so a refresh or re-sort never
            // duplicates entries; the same list object is handed to the adapter each time.
            if (mPage == 1) {

                if (mData.size() != 0) {
                    mData.clear();
                }

                mData.addAll(beans);
            } else {
                mData.addAll(beans);
            }
            mAdapter.setNewData(mData);

        }
    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> beans) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_mask_search) {

            // The search screen gets the current range, so its queries cover the same period as
            // this list.
            Intent intent = new Intent(getActivity(),Stu_StudentLeadersSearchAct.class);
            intent.putExtra("stime",mStime);
            intent.putExtra("etime",mEtime);

            getActivity().startActivity(intent);

        } else if (id == R.id.ll_right) {

            // Each tap flips the sort between "0" and "1", updates the arrow icon and reloads from
            // page 1; for example, the first tap sends sort "1" and shows the up arrow.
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
            mPresenter.getClassStatistics(true, mRequestBean);

        }
    }
}
