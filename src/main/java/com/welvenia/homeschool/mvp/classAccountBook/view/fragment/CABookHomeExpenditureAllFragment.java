/*
 * Shows a paged list of expenditure detail rows for the ALL cost type on the class account book
 * home. initView reads cid and time from the arguments, builds the adapter and sends the first
 * request through the presenter. The presenter answers through
 * getSemesterSummarizingHomeMonthStatisticsDataSuccess, which fills or extends the list and moves
 * pageNum forward. Scrolling to the end calls onLoadMoreRequested, which repeats the request for
 * the current pageNum. refresh resets paging and reloads, and it relies on initView having already
 * created the adapter.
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

///班级账本首页-开支 - 子类
///ALL：全部
///LearnArticles:学习用品
///CollectiveActivity:集体活动
///UserDefined:自定义
public class CABookHomeExpenditureAllFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private CABookHomeExpenditureChildsAdp adapter;

    @BindView(R.id.recycleview_classAccountBookKome_expenditure_list)
    RecyclerView recycleview_classAccountBookKome_expenditure_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * pageNum is the next page to ask for. It starts at 1 and goes up only after a full page of
     * pageSize rows arrives.
     */
    private int pageNum = 1, pageSize = 10;

    /**
     * This empty list is handed to the adapter on a reset. Once page 1 arrives, the adapter shows
     * the response's own list instead.
     */
    private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> datas = new ArrayList<>();

    private String cid, time;

    /**
     * The summary passed in by refresh. It is still null when initView first hands it to the
     * adapter.
     */
    private SemesterSummarizingHomeBean bean;

    public static CABookHomeExpenditureAllFragment newInstance(String cid, String time) {
        CABookHomeExpenditureAllFragment fragment = new CABookHomeExpenditureAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the query keys and summary, empties the shown rows and asks for page 1 again.
     * Calling this before initView would dereference a null adapter.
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
        this.cid = getArguments().getString("cid");
        this.time = getArguments().getString("time");
        adapter = new CABookHomeExpenditureChildsAdp(R.layout.layout_class_account_book_home_expenditure_list_item, null, getActivity());
        adapter.setHomeBean(bean);
        adapter.setOnLoadMoreListener(this);
        recycleview_classAccountBookKome_expenditure_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classAccountBookKome_expenditure_list.setAdapter(adapter);
        pageNum = 1;
        adapter.setNewData(datas);
        requestData();
    }

    @Override
    public void getUserClassIdSuccess(String userClassId) {

    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> datas) {

    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int type, SemesterSummarizingHomeBean bean) {
        // Results of any other type are dropped, so only EXPENDITURE responses change this list.
        if (type != ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType()) return;
        // count stays 0 for a null bean or a null or empty detail list. Both the empty view and
        // the end-of-data check depend on that.
        int count = 0;
        if (bean != null && !ToolsUtil.isListNull(bean.getDetials())) {
            count = bean.getDetials().size();
        }
        adapter.setHomeBean(bean);
        // 第一页数据
        if (pageNum == 1) {
            // Page 1 replaces the rows instead of appending. For example, a first response of 3
            // rows shows those 3 and hides the empty text.
            adapter.setNewData(bean != null ? bean.getDetials() : null);
            if (count == 0) {
                recycleview_classAccountBookKome_expenditure_list.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                recycleview_classAccountBookKome_expenditure_list.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }
        } else {
            // Later pages append, so a page 2 of 4 rows after a full page 1 of 10 gives 12 rows.
            if (count > 0) {
                adapter.addData(bean.getDetials());
            }
        }
        // A page shorter than pageSize means nothing is left. With pageSize 10, a response of 4
        // rows ends loading. On page 1 loadMoreEnd(true) hides the footer, while on later pages
        // the footer stays to mark the end.
        if (count < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            // A full page of 10 keeps loading open and moves pageNum on, so the next
            // onLoadMoreRequested asks for the following page.
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    private void requestData() {
        // Always asks for EXPENDITURE with the ALL cost type. pageNum and pageSize choose which
        // slice of rows comes back.
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid, time, ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.EXPENDITURE.getType(), ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.ALL.getFtype(), pageNum, pageSize);
    }
}
