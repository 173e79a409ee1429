/*
 * Shows same-course teacher statistics for a date range as a paged, sortable list with
 * pull-to-refresh and load-more. newInstance stores the range in the arguments, and initView reads
 * it into a shared request bean and sends the first request. Every later action edits that bean in
 * place and calls the presenter again: refresh, load-more, a column sort or updateTime. Results
 * come back through getClassStatisticsCallBack, which uses mPage to decide whether to replace or
 * append rows in mData. Tapping the masked search bar opens Stu_CourseTeacherSearchAct with the
 * same range.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_CourseTeacherStatisticAdapter;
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
 * @Describe 同科教师统计
 */

public class Stu_CourseTeacherStatisticFrag extends BaseFragment<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, View.OnClickListener{
    protected LinearLayout llMaskSearch;
    protected LinearLayout llBtnSearch;
    protected EditText etInput;
    protected LinearLayout llRealSearch;
    protected TextView tvLeftSelect;
    protected ImageView ivLeftSelect;
    protected LinearLayout llLeft;
    protected ImageView ivRightSelect;
    protected LinearLayout llRight;
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshLayout;
    protected TextView tvTip;
    protected LinearLayout llMiddle;
    protected FrameLayout flNoData;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected View rootView;
    protected ImageView ivMiddle;
    /**
     * The adapter is always given mData itself, so the rows shown are exactly the pages gathered
     * so far.
     */
    private Stu_CourseTeacherStatisticAdapter mAdapter;
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();
    /**
     * Rows from every page loaded so far; a page-1 reply clears them and any other reply appends
     * to them.
     */
    private List<Stu_ClassStatisticsBean> mData = new ArrayList<>();
    private String mStime = "";
    private String mEtime = "";
    private String mType = "2";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int mPage = 1;
    /**
     * Rows per request; with 10, the second load-more asks for page 3 and, if that page is full,
     * brings the list to 30 rows.
     */
    private int mSize = 10;

    /**
     * Each column keeps its own toggle, so switching columns does not reset the other column's
     * direction or icon.
     */
    private boolean isMiddleClick = false;
    private boolean isRightClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_course_teacher_statistic;
    }

    @Override
    protected Stu_IExamStatisticContract.Presenter setPresenter() {
        return new Stu_ExamStatisticPresenter();
    }

    /**
     * The range goes through a Bundle because fragment arguments survive recreation; initView
     * reads it back from there.
     */
    public static Stu_CourseTeacherStatisticFrag newInstance(String stime, String etime) {

        Bundle args = new Bundle();
        args.putString("stime", stime);
        args.putString("etime", etime);
        Stu_CourseTeacherStatisticFrag fragment = new Stu_CourseTeacherStatisticFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts from page 1 with the new range and keeps the current search, sort and sort column.
     * stype is not set here because the bean already holds it from initView or the last column
     * click. isRefresh is passed to the presenter unchanged.
     */
    public void updateTime(boolean isRefresh, String stime, String etime) {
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
        mPresenter.getClassStatistics(isRefresh,mRequestBean);
    }

    @Override
    protected void initView(View rootView) {
        this.rootView = rootView;
        
        initId();
        initEvent();
        initAdapter();

        // getArguments holds these keys only when the fragment was created through newInstance.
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

        // The first load is flagged as a refresh and uses page 1, so its reply replaces mData.
        mPresenter.getClassStatistics(true,mRequestBean);
    }


    private void initId() {
        llMaskSearch = (LinearLayout)rootView.findViewById( R.id.ll_mask_search);
        ivLeft = (ImageView)rootView.findViewById(  R.id.iv_left);
        ivRight = (ImageView)rootView.findViewById(  R.id.iv_right);
        etInput = (EditText)rootView.findViewById(  R.id.et_input);
        llBtnSearch = (LinearLayout)rootView.findViewById(  R.id.ll_btn_search);
        llRealSearch = (LinearLayout)rootView.findViewById(  R.id.ll_real_search);
        tvLeftSelect = (TextView)rootView.findViewById(  R.id.tv_left_select);
        ivLeftSelect = (ImageView)rootView.findViewById(  R.id.iv_left_select);
        llLeft = (LinearLayout)rootView.findViewById(  R.id.ll_left);
        ivRightSelect = (ImageView)rootView.findViewById(  R.id.iv_right_select);
        llRight = (LinearLayout)rootView.findViewById(  R.id.ll_right);
        ivMiddle = (ImageView)rootView.findViewById(  R.id.iv_middle);
        llMiddle = (LinearLayout)rootView.findViewById(  R.id.ll_middle);
        rv = (RecyclerView)rootView.findViewById(  R.id.rv);
        refreshLayout = (SmartRefreshLayout)rootView.findViewById(  R.id.refreshLayout);
        tvTip = (TextView)rootView.findViewById(  R.id.tv_tip);
        flNoData = (FrameLayout)rootView.findViewById(  R.id.fl_no_data);
    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reuses the bean as it stands and resets only the page, so the
                // current sort and range stay in effect.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(true,mRequestBean);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number rises before the request is sent, so the reply is appended
                // because mPage is no longer 1.
                mPage ++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(false,mRequestBean);
            }
        });

        llMiddle.setOnClickListener(this);
        llRight.setOnClickListener(this);
        llMaskSearch.setOnClickListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new Stu_CourseTeacherStatisticAdapter(R.layout.stu_item_course_teacher_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> list) {
        // Both indicators are finished on every reply, whichever of refresh or load-more started
        // it, so neither spinner is left running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(list != null && list.size() != 0){
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            // A page-1 reply replaces what was shown: a sort change or refresh after 30 rows were
            // loaded clears them and keeps only the 10 new ones.
            if(mPage == 1){
                if(mData.size() != 0){
                    mData.clear();
                }
                mData.addAll(list);
            }else {
                mData.addAll(list);
            }
            mAdapter.setNewData(mData);
        }else {
            // An empty later page keeps the rows already shown; only an empty first page swaps the
            // list for the no-data view.
            if(mPage == 1){
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> list) {

    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> list) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_mask_search:
                // The search screen receives only the date range and builds its own request with
                // its own type and size.
                Intent intent = new Intent(getActivity(), Stu_CourseTeacherSearchAct.class);
                intent.putExtra("stime", mStime);
                intent.putExtra("etime", mEtime);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_middle:
                // The middle column sorts with stype "0" and the right column with "1". Each click
                // flips that column's flag, so the up icon goes with sort "1" and the down icon
                // with sort "0".
                mStype = "0";
                if(!isMiddleClick) {
                    ivMiddle.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                    mSort = "1";
                    mRequestBean.setSort(mSort);
                    isMiddleClick = true;

                }else {
                    isMiddleClick = false;
                    ivMiddle.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                    mSort = "0";
                    mRequestBean.setSort(mSort);
                }
                mRequestBean.setStype(mStype);
                // a new sort order starts again from the first page
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(true,mRequestBean);
                break;
            case R.id.ll_right:
                mStype = "1";
                // Same toggle as the middle column: the first click sets sort "1" with the up
                // icon, and the second returns to "0" with the down icon.
                if(!isRightClick) {
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                    mSort = "1";
                    mRequestBean.setSort(mSort);
                    isRightClick = true;
                }else {
                    isRightClick = false;
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                    mSort = "0";
                    mRequestBean.setSort(mSort);
                }
                mRequestBean.setStype(mStype);
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(true,mRequestBean);
                break;
        }
    }
}
