/*
 * Shows one paged list of class-fee income entries for a class and a time. initView reads cid and
 * time from the arguments that newInstance stores, builds the adapter and asks for page 1. refresh
 * swaps in new values and starts over at page 1. Each request goes through the presenter, and the
 * answer comes back to getSemesterSummarizingHomeMonthStatisticsDataSuccess, which fills or
 * extends the list and moves pageNum forward. Reaching the end of the list calls
 * onLoadMoreRequested, which asks for the current pageNum.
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
 * @Description: 收入 - 班费 fragment
 */
public class CABookHomeIncomeClassFeeFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private String cid; //班级id
    private String time; //时间
    /**
     * Page to request next. It starts at 1, goes up by one only after a full page arrives, and is
     * set back to 1 by refresh and initView.
     */
    private int pageNum = 1;
    /**
     * Rows per request. A reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * List given to the adapter before the first reply comes. refresh clears it so the old rows
     * disappear at once.
     */
    private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> datas = new ArrayList<>();
    private CABookHomeIncomeChildsAdp adapter;
    /**
     * Summary set by refresh. Until a refresh happens it is null, and that null is what initView
     * passes to the adapter.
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

    public static CABookHomeIncomeClassFeeFragment newInstance(String cid, String time) {
        CABookHomeIncomeClassFeeFragment fragment = new CABookHomeIncomeClassFeeFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("time",time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs initView to have run first, since it uses adapter. It resets paging and empties the
     * list before asking for page 1, so old rows are not shown while the new request is pending.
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
        // The arguments come from newInstance. A fragment made another way has no arguments, and
        // these reads fail.
        cid = getArguments().getString("cid");
        time = getArguments().getString("time");
        adapter = new CABookHomeIncomeChildsAdp(R.layout.layout_class_account_book_home_income_list_item, null, getActivity());
        adapter.setHomeBean(bean);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the user scrolls
        // to the end of the list.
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
        // Only income replies are handled. A reply of any other type is dropped before the adapter
        // or the paging state changes.
        if (ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType() != incomeOrExpenditureType) return; //返回的时候 - 要先判断类型
        //是否有数据
        if (bean != null && !ToolsUtil.isListNull(bean.getDetials())) {
            size = bean.getDetials().size();
        }

        adapter.setHomeBean(bean);

        // On page 1 the rows replace the whole list and the no-data hint is shown or hidden. On
        // later pages the rows are appended, and an empty later page leaves the list unchanged.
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
        // Worked example with pageSize 10: page 1 brings 10 rows, so loading is marked complete
        // and pageNum becomes 2. Page 2 then brings 4 rows, and since 4 < 10, loadMoreEnd(false)
        // is called. If page 1 brings only 3 rows, loadMoreEnd gets true.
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
        // Asks for income entries of the class-fee cost type, using the current cid, time, pageNum
        // and pageSize. The reply arrives through
        // getSemesterSummarizingHomeMonthStatisticsDataSuccess.
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid, time, ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType(), ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.CLASS_FEE.getFtype(), pageNum, pageSize);
    }



    /**
     * Part of the view contract. This list has no use for it.
     */
    @Override
    public void getUserClassIdSuccess(String cuid_cid) {

    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> classBeans) {

    }


}
