/*
 * Fragment that lists class statistics for head teachers in pages of 10. It supports
 * pull-to-refresh, load-more, a sort toggle and a link to the search activity. newInstance stores
 * stime and etime as arguments. initView reads them, fills the shared mRequestBean and loads the
 * first page, and updateTime later lets the host change the range. mPage is shared by the
 * listeners and by getClassStatisticsCallBack: each request sets it, and the callback reads it to
 * decide whether to replace or append mData. The adapter always receives mData itself, which holds
 * every page loaded so far.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_HeadmasterStatisticAdapter;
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
 * Describe:
 * 班主任 自治勤 统计:展示
 */
public class Stu_HeadmasterStatisticFrag extends BaseFragment<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, View.OnClickListener {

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
    protected TextView tvTip;
    private Stu_HeadmasterStatisticAdapter mAdapter;
    /**
     * mData accumulates the loaded pages. Page 1 clears it and later pages append to it.
     */
    private List<Stu_ClassStatisticsBean> mData=new ArrayList<>();
    protected FrameLayout flNoData;
    protected View rootView;
    protected SmartRefreshLayout refreshLayout;

    /**
     * This single request bean is reused by refresh, load-more, sort and updateTime, so only the
     * fields each of them sets change between requests.
     */
    private Stu_RequestClassStatisticsBean mRequestBean=new Stu_RequestClassStatisticsBean();
    private String mStime="";//开始时间
    private String mEtime="";//结束时间
    private String mType="1";//类型
    private String mSearch="";//搜索条件
    private String mSort="0";//排序
    private String mStype="0";//显示方式
    private int  mPage=1;//页数
    /**
     * Ten rows per page. For example, after a refresh and two load-mores, mPage is 3 and mData
     * holds up to 30 rows.
     */
    private int  mSize=10;//页数大小

    /**
     * false means the current sort is "0", so the next click on ll_right switches to "1".
     */
    private boolean isRightClick=false;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_headmaster_statistic;
    }

    @Override
    protected Stu_IExamStatisticContract.Presenter setPresenter() {
        return new Stu_ExamStatisticPresenter();
    }

    /**
     * stime 开始时间
     * etime 结束时间
     */
    public static Stu_HeadmasterStatisticFrag newInstance(String stime,String etime) {
        Bundle args = new Bundle();
        args.putString("stime", stime);
        args.putString("etime", etime);
        Stu_HeadmasterStatisticFrag fragment = new Stu_HeadmasterStatisticFrag();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes the range and reloads from page 1, keeping the current search and sort. stype is not
     * set here, so it keeps the value from initView. isRefresh is passed to the presenter
     * unchanged.
     */
    public void updateTime(boolean isRefresh, String stime, String etime) {
        mStime=stime;
        mEtime=etime;
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPage=1;
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
        mPresenter.getClassStatistics(isRefresh,mRequestBean);
    }

    @Override
    protected void initView(View view) {
        rootView=view;
        initId();
        initEvent();
        initAdapter();

        // The arguments are read with get() and cast to String, which matches the putString calls
        // in newInstance.
        mStime=(String) getArguments().get("stime");
        mEtime=(String) getArguments().get("etime");
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setStype(mStype);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
        mPresenter.getClassStatistics(true,mRequestBean);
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
                // A refresh resets to page 1, so the callback replaces mData instead of appending
                // to it.
                mPage=1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(true,mRequestBean);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If that page comes back empty, mPage
                // stays advanced and the list stays unchanged.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getClassStatistics(false,mRequestBean);
            }
        });

        // Only ll_right and ll_mask_search are registered, and onClick handles exactly these two
        // ids.
        llRight.setOnClickListener(this);
        llMaskSearch.setOnClickListener(this);
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));//垂直方向的列表
        mAdapter = new Stu_HeadmasterStatisticAdapter(R.layout.stu_item_headmaster_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> stu_classStatisticsByTypeBeanList) {

    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> stu_optSelectListBeanList) {

    }


    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> dataList) {
        // Both finish calls run on every response, because the callback cannot tell whether a
        // refresh or a load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(dataList!=null&&dataList.size()!=0){
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            // With mPage at 1 the old rows are dropped and the new ones replace them. With mPage
            // at 2 or more the 10 new rows are added after the existing ones.
            if(mPage==1){
                if(mData.size()!=0){
                    mData.clear();
                }
                mData.addAll(dataList);
            }else {
                mData.addAll(dataList);
            }
            mAdapter.setNewData(mData);
        }else{
            // An empty first page shows the no-data view. An empty later page keeps the rows that
            // are already shown.
            if(mPage==1){
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.ll_mask_search){
            // The search page gets the current range but builds its own request with type "1" and
            // size 1000. Its results stay inside that activity.
            Intent intent=new Intent(getActivity(),Stu_HeadmasterSearchAct.class);
            intent.putExtra("stime",mStime);
            intent.putExtra("etime",mEtime);
            getActivity().startActivity(intent);
        }else if(id==R.id.ll_right){
            // Each click flips between sort "1" with the up arrow and sort "0" with the down
            // arrow. mSort and the bean are kept in step.
            if(isRightClick==false){
               //升序
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                mRequestBean.setSort("1");
                mSort="1";
                isRightClick=true;
            }else {
               //降序
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                mRequestBean.setSort("0");
                mSort="0";
                isRightClick=false;
            }
            // A sort change restarts at page 1, so the callback replaces the list with the newly
            // sorted rows.
            mPage=1;
            mRequestBean.setPage(String.valueOf(mPage));
            mPresenter.getClassStatistics(true,mRequestBean);
        }
    }
}
