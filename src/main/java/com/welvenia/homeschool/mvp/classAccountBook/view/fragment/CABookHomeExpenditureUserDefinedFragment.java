/*
 * Shows a paged list of expenditure detail rows for one class and time, limited to the
 * USER_DEFINED cost type. newInstance keeps cid and time in the argument bundle, and initView
 * reads them, sets up the adapter and requests page 1 through the presenter. Results come back in
 * getSemesterSummarizingHomeMonthStatisticsDataSuccess, which replaces or appends rows and decides
 * whether to keep paging. onLoadMoreRequested fetches the next page when the list end is reached,
 * and refresh starts over at page 1. The request reads pageNum and only the callback advances it,
 * so each callback is taken to answer the latest request.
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
import com.welvenia.homeschool.mvp.classAccountBook.adapter.CABookHomeExpenditureChildsAdp;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterSummarizingHomeBean;
import com.welvenia.homeschool.mvp.classAccountBook.presenter.ClassAccountBookHomePresenter;
import com.welvenia.homeschool.mvp.classAccountBook.utils.ClassAccountBookTypeUtils;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 【班级账本-班级账本】，其他
 */
public class CABookHomeExpenditureUserDefinedFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter>
        implements IClassAccountBookHomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview_classAccountBookKome_expenditure_list)
    RecyclerView recycleview_classAccountBookKome_expenditure_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private String cid; //班级ID
    /**
     * Passed as is to the presenter on every request; comes from the arguments and is replaced by
     * refresh.
     */
    private String time;

    private CABookHomeExpenditureChildsAdp adapter;
    /**
     * Page sent with the next request; only a full page in the callback moves it forward, so short
     * or empty pages keep it unchanged.
     */
    private int pageNum = 1;  //第几页，从1开始
    /**
     * Doubles as the end-of-list test: fewer than 10 rows in a response means no more pages are
     * requested.
     */
    private int pageSize = 10; //每页几条
    /**
     * Placeholder list the adapter holds until the first response; that response's own list then
     * goes to setNewData, so loaded rows never land here.
     */
    private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> datas = new ArrayList<>();

    /**
     * Set only by refresh and forwarded to the adapter; the callback below works with its
     * parameter of the same name instead.
     */
    private SemesterSummarizingHomeBean bean;

    public CABookHomeExpenditureUserDefinedFragment() {
    }

    /**
     * Stores cid and time under "cid" and "time" for initView to read, so create the fragment here
     * rather than with the empty constructor.
     */
    public static CABookHomeExpenditureUserDefinedFragment newInstance(String cid, String time) {
        CABookHomeExpenditureUserDefinedFragment fragment = new CABookHomeExpenditureUserDefinedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts over with a new cid/time: clears rows, resets to page 1 and fetches again. Because it
     * uses the adapter, it must come after initView.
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
        return R.layout.layout_class_account_book_home_expenditure_list;
    }

    @Override
    protected IClassAccountBookHomeContract.Presenter setPresenter() {
        return new ClassAccountBookHomePresenter();
    }

    @Override
    protected void initView(View view) {
        // Reads the bundle from newInstance; these values drive every request until refresh
        // changes them.
        cid = getArguments().getString("cid");
        time = getArguments().getString("time");
        // The adapter begins empty and receives the bean field, which is null on first creation.
        adapter = new CABookHomeExpenditureChildsAdp(R.layout.layout_class_account_book_home_expenditure_list_item, null, getActivity());
        adapter.setHomeBean(bean);
        // Lets the adapter call onLoadMoreRequested once the user scrolls to the bottom.
        adapter.setOnLoadMoreListener(this);
        recycleview_classAccountBookKome_expenditure_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classAccountBookKome_expenditure_list.setAdapter(adapter);

        pageNum = 1;
        adapter.setNewData(datas);
        requestData();

    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int type, SemesterSummarizingHomeBean bean) {

        // Any response that is not of the EXPENDITURE type is ignored, leaving rows and pageNum as
        // they were.
        if (type != ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType()) {
            return;
        }

        // A null bean or a null or empty detail list leaves itemCount at 0, giving the no-data
        // text on page 1 and ending paging.
        int itemCount = 0;
        if (bean != null && !ToolsUtil.isListNull(bean.getDetials())) {
            itemCount = bean.getDetials().size();
        }

        adapter.setHomeBean(bean);
        // On page 1 the list is replaced and either the list or the no-data text is shown; on
        // later pages non-empty results are appended.
        if (pageNum == 1) {
            adapter.setNewData(bean != null ? bean.getDetials() : null);
            if (itemCount == 0) {
                recycleview_classAccountBookKome_expenditure_list.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                recycleview_classAccountBookKome_expenditure_list.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }
        } else {
            if (itemCount > 0) {
                adapter.addData(bean.getDetials());
            }
        }

        // With pageSize 10, a full page of 10 completes loading and moves pageNum from 1 to 2; a
        // later page of 4 calls loadMoreEnd(false) and shows the end footer. Fewer than 10 on page
        // 1 calls loadMoreEnd(true), which ends paging with the footer hidden.
        if (itemCount < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }

    }

    @Override
    public void getUserClassIdSuccess(String classId) {
    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> beans) {
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    /**
     * Every call asks for the EXPENDITURE type with the USER_DEFINED cost type, plus the current
     * pageNum and pageSize.
     */
    private void requestData() {
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid,
                time,
                ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType(),
                ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype(),
                pageNum,
                pageSize);
    }

}
