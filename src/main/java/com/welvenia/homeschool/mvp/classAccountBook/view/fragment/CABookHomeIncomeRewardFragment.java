/*
 * Shows one paged list of reward income entries for a class and a time. initView takes cid and
 * time from the arguments written by newInstance, creates the adapter and requests page 1. refresh
 * replaces those values and restarts at page 1. Requests go through the presenter, and its answer
 * returns to getSemesterSummarizingHomeMonthStatisticsDataSuccess, which sets or extends the rows
 * and advances pageNum. When the user reaches the end of the list, onLoadMoreRequested asks for
 * the current pageNum.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.IClassAccountBookHomeContract;
import com.welvenia.homeschool.mvp.classAccountBook.adapter.CABookHomeIncomeChildsAdp;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookHomePresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 收入 - 奖励金 fragment
 */
public class CABookHomeIncomeRewardFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private String cid; //班级id
    private String time; //时间
    /**
     * Next page to fetch. It starts at 1, grows only after a full page, and refresh and initView
     * put it back to 1.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request. Fewer rows than this in a reply marks the final page.
     */
    private int pageSize = 10;
    /**
     * List the adapter shows before any reply arrives. refresh empties it so old rows go away
     * immediately.
     */
    private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> datas = new ArrayList<>();
    private CABookHomeIncomeChildsAdp adapter;
    /**
     * Summary passed in by refresh. Before the first refresh it is null, and initView hands that
     * null to the adapter.
     */
    private SemesterSummarizingHomeBean bean;

    @BindView(R.id.recycleview_classAccountBookKome_income_list)
    RecyclerView recycleview_classAccountBookKome_income_list; //列表

    @BindView(R.id.tv_no_data)
    TextView tv_no_data; //无数据提示语

    @Override
    protected IClassAccountBookHomeContract.Presenter setPresenter() {
        return new ClassAccountBookHomePresenter();
    }

    public static CABookHomeIncomeRewardFragment newInstance(String cid, String time) {
        CABookHomeIncomeRewardFragment fragment = new CABookHomeIncomeRewardFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("time",time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses adapter, so initView must have run already. Paging is reset and the list emptied before
     * page 1 is requested, so old rows do not linger during the request.
     */
    public void refresh(String cid, String time, SemesterSummarizingHomeBean bean) {
        this.cid = cid;
        this.time = time;
        this.bean = bean;
        adapter.setHomeBean(bean);
        pageNum = 1;
        datas.clear();
        adapter.setNewData(datas);
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_account_book_home_income_list;
    }

    @Override
    protected void initView(View view) {
        // The arguments are set by newInstance. Without them these reads fail.
        cid = getArguments().getString("cid");
        time = getArguments().getString("time");
        adapter = new CABookHomeIncomeChildsAdp(R.layout.layout_class_account_book_home_income_list_item, null, getActivity());
        adapter.setHomeBean(bean);
        // The adapter calls onLoadMoreRequested on this fragment when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(this);
        recycleview_classAccountBookKome_income_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classAccountBookKome_income_list.setAdapter(adapter);
        pageNum = 1;
        adapter.setNewData(datas);
        requestData();
    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int incomeOrExpenditureType, SemesterSummarizingHomeBean bean) {
        int size = 0;
        // Replies whose type is not income are ignored, leaving the adapter and paging state
        // untouched.
        if (ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType() != incomeOrExpenditureType) return; //返回的时候 - 要先判断类型
        //是否有数据
        if (bean != null && !ToolsUtil.isListNull(bean.getDetials())) {
            size = bean.getDetials().size();
        }

        adapter.setHomeBean(bean);

        // For page 1 the rows replace the list and the list or the no-data hint is shown. Later
        // pages are appended, and an empty later page changes nothing.
        if (pageNum == 1) {
            adapter.setNewData(bean != null ? bean.getDetials() : null);
            if (size == 0) {
                recycleview_classAccountBookKome_income_list.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                recycleview_classAccountBookKome_income_list.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }
        } else {
            if (size > 0) {
                adapter.addData(bean.getDetials());
            }
        }
        // Worked example with pageSize 10: a first page of 10 rows marks loading complete and
        // moves pageNum to 2. A second page of 6 rows is below 10, so loadMoreEnd(false) is
        // called. A first page of 0 rows calls loadMoreEnd(true).
        if (size < pageSize) {//如果不够一页,显示没有更多数据布局
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }

    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Requests income entries of the reward cost type for the current cid, time, pageNum and
        // pageSize. The result comes back through
        // getSemesterSummarizingHomeMonthStatisticsDataSuccess.
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid, time, ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType(), ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.REWARD.getFtype(), pageNum, pageSize);
    }


    /**
     * Required by the view contract but not used by this list.
     */
    @Override
    public void getUserClassIdSuccess(String cuid_cid) {

    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> classBeans) {

    }

}
