/*
 * Shows exam statistics over a time range in one of two lists: a paged list of per-class
 * statistics, or statistics grouped by the option held in mSid. Setup loads the option list first;
 * its callback fills the bottom wheel popup and makes the first class-statistics request. Later
 * requests come from refresh, load-more, option choice, sort clicks and updateTime. All class
 * requests reuse the single mRequestBean, so each path rewrites its page and sort before calling
 * the presenter. Each presenter callback decides whether a refresh layout or the no-data view is
 * visible, and fills the matching adapter.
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
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_ClassStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_ClassStatisticByTypeAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeChildBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Stu_ClassStatisticFrag extends BaseFragment<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, View.OnClickListener {
    protected View rootView;

    /**
     * mAdapter renders mData1 in rv1 and mByTypeAdapter renders mData2 in rv2; both are created in
     * initAdapter.
     */
    private Stu_ClassStatisticAdapter mAdapter;
    private Stu_ClassStatisticByTypeAdapter mByTypeAdapter;
    /**
     * Created in initEvent and filled with mOptList once getOptSelectListCallBack has run; ll_left
     * opens it only when that data is not empty.
     */
    private WheelBottomPopWindow mOptPop;

    /**
     * Shared by every class-statistics request, so page and sort are overwritten before each call;
     * by-type requests read only its sort.
     */
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();

    /**
     * Holds class rows across pages: page 1 replaces the content and later pages append to it.
     */
    private List<Stu_ClassStatisticsBean> mData1 = new ArrayList<>();
    /**
     * Replaced whole on every by-type response, because that request carries no page.
     */
    private List<Stu_ClassStatisticsByTypeBean> mData2 = new ArrayList<>();

    private List<GradeTarget> mOptList = new ArrayList<>();

    //上级页面传过来的时间
    private String mStime = "";
    private String mEtime = "";
    private String mType = "0";     //类型
    private String mSearch = "";    //搜索内容
    private String mSort = "0";     //排序
    private String mStype = "0";

    /**
     * mPage1 pages the class list and mPage2 the by-type list; both go back to 1 on a new time
     * range, option or sort.
     */
    private int mPage1 = 1;
    private int mPage2 = 1;
    /**
     * Rows per page, sent to the server as the string "10".
     */
    private int mSize = 10;
    private String mSid = "-1";  //-1 时请求班级统计，其他值按类型请求
    /**
     * Drives the sort toggle: false means the next click on ll_right selects sort "1", and true
     * means it selects "0".
     */
    private boolean isRightClick = false;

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
    protected RecyclerView rv1;
    protected RecyclerView rv2;
    protected SmartRefreshLayout refreshLayout;
    protected SmartRefreshLayout refreshLayout2;
    protected FrameLayout flNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_frag_class_statistic;
    }

    @Override
    protected Stu_IExamStatisticContract.Presenter setPresenter() {
        return new Stu_ExamStatisticPresenter();
    }

    /**
     * initView reads these two arguments back and expects both keys to be present.
     */
    public static Stu_ClassStatisticFrag newInstance(String stime, String etime) {
        Bundle bundle = new Bundle();
        bundle.putString("stime", stime);
        bundle.putString("etime", etime);
        Stu_ClassStatisticFrag mainFrag = new Stu_ClassStatisticFrag();
        mainFrag.setArguments(bundle);
        return mainFrag;
    }

    /**
     * Called with a new time range. Resets both page counters, rewrites every request field except
     * stype, and asks for the list that matches mSid. actCounter is passed to the presenter
     * unchanged.
     */
    public void updateTime(boolean actCounter, String stime, String etime) {
        mStime = stime;
        mEtime = etime;
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPage1 = 1;
        mPage2 = 1;
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        if ("-1".equals(mSid)) {
            mRequestBean.setPage(String.valueOf(mPage1));
            mPresenter.getClassStatistics(actCounter, mRequestBean);
        } else {
            mRequestBean.setPage(String.valueOf(mPage2));
            // The by-type request takes no page or size, so the page stored just above has no
            // effect on it.
            mPresenter.getClassStatisticsByType(actCounter, mStime, mEtime, mSid, mRequestBean.getSort());
        }
    }

    @Override
    protected void initView(View rootView) {
        this.rootView = rootView;
        // initId must run first, because initEvent and initAdapter use the views it finds;
        // initEvent also creates mOptPop, which getOptSelectListCallBack fills later.
        initId();
        initEvent();
        initAdapter();

        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance.
        mStime = (String) getArguments().get("stime");
        mEtime = (String) getArguments().get("etime");
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setStype(mStype);

        if ("-1".equals(mSid)) {
            mRequestBean.setSize(String.valueOf(mSize));
            mRequestBean.setPage(String.valueOf(mPage1));
        } else {
            mRequestBean.setSize(String.valueOf(mSize));
            mRequestBean.setPage(String.valueOf(mPage2));
        }
        // Nothing is requested for statistics yet; the first class request is made from
        // getOptSelectListCallBack once the options arrive.
        mPresenter.getOptSelectList();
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
        rv1 = rootView.findViewById(R.id.rv_1);
        rv2 = rootView.findViewById(R.id.rv_2);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout2 = rootView.findViewById(R.id.refreshLayout2);
        flNoData = rootView.findViewById(R.id.fl_no_data);
    }

    private void initEvent() {
        llMaskSearch.setOnClickListener(this);
        // Pull-to-refresh on the class list restarts at page 1 and passes true to the presenter;
        // load-more below passes false.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (rv1.getVisibility() == View.VISIBLE) {
                    mPage1 = 1;
                    mRequestBean.setPage(String.valueOf(mPage1));
                    mPresenter.getClassStatistics(true, mRequestBean);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (rv1.getVisibility() == View.VISIBLE) {
                    // The counter advances before the response arrives. If a later page comes back
                    // empty, the counter stays advanced and the rows already shown are kept.
                    mPage1 += 1;
                    mRequestBean.setPage(String.valueOf(mPage1));
                    mPresenter.getClassStatistics(false, mRequestBean);
                }
            }
        });
        // Both handlers of the by-type layout only change mPage2 in mRequestBean. The request
        // repeats the same stime, etime, mSid and sort, and its callback replaces mData2 whole.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (rv1.getVisibility() == View.VISIBLE) {
                    mPage2 = 1;
                    mRequestBean.setPage(String.valueOf(mPage2));
                    mPresenter.getClassStatisticsByType(true, mStime, mEtime, mSid, mRequestBean.getSort());
                }
            }
        });
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (rv1.getVisibility() == View.VISIBLE) {
                    mPage2 += 1;
                    mRequestBean.setPage(String.valueOf(mPage2));
                    mPresenter.getClassStatisticsByType(true, mStime, mEtime, mSid, mRequestBean.getSort());
                }
            }
        });
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);

        // Confirming an option switches lists. Sid "-1" reloads class statistics from page 1; any
        // other sid requests the grouping for that sid with the current sort.
        mOptPop = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget bean = (GradeTarget) obj;
                mSid = bean.getSid();
                String sname = bean.getSname();
                tvLeftSelect.setText(sname);
                // The arrow, turned up when the popup opened, is reset on both confirm and cancel.
                ivLeftSelect.setImageResource(R.drawable.ic_arrow_small_down_999999);
                if ("-1".equals(mSid)) {
                    // The class list is reloaded from its first page.
                    mPage1 = 1;
                    mRequestBean.setPage(String.valueOf(mPage1));
                    mPresenter.getClassStatistics(true, mRequestBean);
                } else {
                    mPresenter.getClassStatisticsByType(true, mStime, mEtime, mSid, mRequestBean.getSort());
                }
            }

            @Override
            public void Cancle() {
                ivLeftSelect.setImageResource(R.drawable.ic_arrow_small_down_999999);
            }
        });
        mOptPop.setOutsideTouchable(false);
    }


    private void initAdapter() {
        rv1.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tapping a row opens the details screen for that row's cid within the current time range;
        // the by-type adapter does the same for a child row.
        mAdapter = new Stu_ClassStatisticAdapter(R.layout.stu_item_class_statistic, new Stu_ClassStatisticAdapter.OnSeeChildDetailsListener() {
            @Override
            public void setOnSeeChildDetailsListener(int position, Stu_ClassStatisticsBean bean) {
                String cid = bean.getCid();
                Intent intent = new Intent(getActivity(), Stu_ExamineStatisticDetailsActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("stime", mStime);
                intent.putExtra("etime", mEtime);
                getActivity().startActivity(intent);
            }
        });
        rv1.setAdapter(mAdapter);

        rv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mByTypeAdapter = new Stu_ClassStatisticByTypeAdapter(R.layout.stu_item_class_by_type_statistic, new Stu_ClassStatisticByTypeAdapter.OnSeeChildDetailsListener() {
            @Override
            public void setOnSeeChildDetailsListener(int position, Stu_ClassStatisticsByTypeChildBean bean) {
                String cid = bean.getCid();
                Intent intent = new Intent(getActivity(), Stu_ExamineStatisticDetailsActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("stime", mStime);
                intent.putExtra("etime", mEtime);
                getActivity().startActivity(intent);
            }
        });
        rv2.setAdapter(mByTypeAdapter);
    }


    /**
     * Any response stops both the refresh and load-more spinners of the class layout. Empty data
     * on page 1 shows the no-data view; empty data on a later page changes nothing, so earlier
     * rows stay. Non-empty data shows the class layout, hides the by-type one, and then replaces
     * or appends rows by page. For example, 10 rows on page 2 after 10 on page 1 give 20 rows.
     */
    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> responseBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (responseBean == null || responseBean.size() == 0) {
            if (mPage1 == 1) {
                refreshLayout.setVisibility(View.GONE);
                refreshLayout2.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout2.setVisibility(View.GONE);
            flNoData.setVisibility(View.GONE);
            if (mPage1 == 1) {
                if (mData1.size() != 0)
                    mData1.clear();
                mData1.addAll(responseBean);
            } else {
                mData1.addAll(responseBean);
            }
            // The same mData1 list instance is handed to the adapter on every response.
            mAdapter.setNewData(mData1);
        }
    }


    /**
     * Maps each option's name and value to a GradeTarget's sname and sid, replacing the previous
     * options. A null or empty response leaves the popup and label as they are and makes no
     * statistics request.
     */
    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> responseBean) {
        if (responseBean != null && responseBean.size() != 0) {
            if (mOptList.size() != 0)
                mOptList.clear();

            for (int i = 0; i < responseBean.size(); i++) {
                Stu_OptSelectListBean bean = responseBean.get(i);
                GradeTarget target = new GradeTarget();
                target.setSname(bean.getName());
                target.setSid(bean.getValue());
                mOptList.add(target);
            }
            mOptPop.setData(mOptList);

            // The label takes the first option's name. The request that follows is always for
            // class statistics and uses mRequestBean as prepared in initView, whatever that
            // option's sid is.
            if (mOptList.size() != 0) {
                String sname = mOptList.get(0).getSname();
                tvLeftSelect.setText(sname);
                mPresenter.getClassStatistics(true, mRequestBean);
            }
        }
    }

    /**
     * Unlike the class callback, an empty response shows the no-data view on any page. A non-empty
     * one always replaces mData2, after setDataFlag has prepared each group.
     */
    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> responseBean) {
        refreshLayout2.finishRefresh();
        refreshLayout2.finishLoadMore();
        if (responseBean == null || responseBean.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            refreshLayout2.setVisibility(View.GONE);
            flNoData.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            refreshLayout2.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            if (mData2.size() != 0)
                mData2.clear();

            setDataFlag(responseBean);

            mData2.addAll(responseBean);
            mByTypeAdapter.setNewData(mData2);
        }
    }

    /**
     * Prepares each group for folded display. A group with more than three children gets its first
     * three as foldChilds and haveLoadMore true; any other group gets all its children and false.
     * Every group starts expanded with showAllData false. For a group at index 2 with five
     * children, foldChilds holds children 0 to 2, and each child gets haveLoadMore true, childSize
     * 5 and parentNode 2.
     */
    private void setDataFlag(List<Stu_ClassStatisticsByTypeBean> responseBean) {
        for (int i = 0; i < responseBean.size(); i++) {
            Stu_ClassStatisticsByTypeBean bean = responseBean.get(i);
            List<Stu_ClassStatisticsByTypeChildBean> childs = bean.getChilds();
            if (childs != null && childs.size() > 3) {
                // subList returns a view backed by childs, not a copy, so a change to either list
                // shows in the other.
                List<Stu_ClassStatisticsByTypeChildBean> subList = childs.subList(0, 3);
                bean.setFoldChilds(subList);
                bean.setHaveLoadMore(true);
            } else {
                // When childs is null, foldChilds is set to null as well.
                bean.setFoldChilds(childs);
                bean.setHaveLoadMore(false);
            }
            bean.setShowAllData(false);
            bean.setExpend(true);
            // A group whose childs is null or empty has no child flags to set.
            if(childs != null && childs.size() != 0) {
                for (int j=0 ;j < childs.size(); j++) {
                    Stu_ClassStatisticsByTypeChildBean childBean = childs.get(j);
                    childBean.setShowAllData(false);
                    childBean.setHaveLoadMore(bean.isHaveLoadMore());
                    childBean.setChildSize(childs.size());
                    // parentNode records the group's index in this response, which links each
                    // child back to its group.
                    childBean.setParentNode(i);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the search screen with the current time range.
        if (id == R.id.ll_mask_search) {
            Intent intent = new Intent(getActivity(), Stu_ClassSearchAct.class);
            intent.putExtra("stime", mStime);
            intent.putExtra("etime", mEtime);
            getActivity().startActivity(intent);
        } else if (id == R.id.ll_left) {
            if (mOptPop.getData().size() != 0) {
                ivLeftSelect.setImageResource(R.drawable.ic_arrow_small_up_999999);
                mOptPop.showPopWindow(v);
            }
        } else if (id == R.id.ll_right) {
            if ("0".equals(mSort)) {
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                mRequestBean.setSort("1");
            } else {
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                mRequestBean.setSort("0");
            }

            //每次点击切换排序方向
            if (!isRightClick) {
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                mRequestBean.setSort("1");
                mSort = "1";
                isRightClick = true;
            } else {
                isRightClick = false;
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                mRequestBean.setSort("0");
                mSort = "0";
            }

            // A sort change restarts whichever list is active at page 1.
            if ("-1".equals(mSid)) {
                mPage1 = 1;
                mRequestBean.setPage("1");
                mPresenter.getClassStatistics(true, mRequestBean);
            } else {
                mPage2 = 1;
                mRequestBean.setPage("1");
                mPresenter.getClassStatisticsByType(true, mStime, mEtime, mSid, mRequestBean.getSort());
            }

        }
    }
}
