/*
 * Shows one page at a time of a class's user-defined income details for a given time, inside a
 * list that loads more pages as it scrolls. initView and refresh reset paging to page 1 and call
 * requestData, which asks the presenter for the page in pageNum. Results come back through
 * getSemesterSummarizingHomeMonthStatisticsDataSuccess. Page 1 replaces the list and toggles the
 * empty view, and later pages are appended. pageNum moves forward only after a full page arrives,
 * and a short page ends loading more.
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

public class CABookHomeIncomeUserDefinedFragment extends BaseFragment<IClassAccountBookHomeContract.Presenter> implements IClassAccountBookHomeContract.View, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.recycleview_classAccountBookKome_income_list)
    RecyclerView recycleview_classAccountBookKome_income_list;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private CABookHomeIncomeChildsAdp adapter;

    private String cid;
    private String time;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * List passed to the adapter as its first data, and cleared on each refresh so the next page 1
     * starts from nothing.
     */
    private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean> datas = new ArrayList<>();
    /**
     * Summary bean given by refresh and forwarded to the adapter. It stays null until refresh has
     * run.
     */
    private SemesterSummarizingHomeBean bean;

    public static CABookHomeIncomeUserDefinedFragment newInstance(String cid, String time){
        CABookHomeIncomeUserDefinedFragment fragment = new CABookHomeIncomeUserDefinedFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called only after initView has created the adapter, because it calls the adapter
     * before requesting. Paging goes back to page 1 and the shown rows are emptied before the new
     * request, so old rows never mix with the new cid or time.
     */
    public void refresh(String cid, String time, SemesterSummarizingHomeBean bean){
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
    protected IClassAccountBookHomeContract.Presenter setPresenter() {
        return new ClassAccountBookHomePresenter();
    }

    @Override
    protected void initView(View view) {
        cid = getArguments().getString("cid");
        time = getArguments().getString("time");
        adapter = new CABookHomeIncomeChildsAdp(R.layout.layout_class_account_book_home_income_list_item, null, getActivity());
        // Passes whatever refresh last stored, which is null on a first creation.
        adapter.setHomeBean(bean);
        adapter.setOnLoadMoreListener(this);
        recycleview_classAccountBookKome_income_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classAccountBookKome_income_list.setAdapter(adapter);

        pageNum = 1;
        adapter.setNewData(datas);
        requestData();
    }

    @Override
    public void getSemesterSummarizingHomeMonthStatisticsDataSuccess(int type, SemesterSummarizingHomeBean bean) {
        // The contract's callback is shared, so any result whose type is not income is dropped
        // here without touching the list.
        if(type != ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType()){
            return;
        }
        int mCount = 0;
        if(bean != null && !ToolsUtil.isListNull(bean.getDetials())){
            mCount = bean.getDetials().size();
        }
        adapter.setHomeBean(bean);
        // On page 1 the adapter's data is replaced, and a null bean clears it. Only page 1 decides
        // between the list and the empty text. Later pages only append, and an empty later page
        // appends nothing.
        if(pageNum == 1){
            adapter.setNewData(bean != null ? bean.getDetials() : null);
            if(mCount == 0){
                recycleview_classAccountBookKome_income_list.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }else{
                recycleview_classAccountBookKome_income_list.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }
        }else{
            if(mCount > 0) {
                adapter.addData(bean.getDetials());
            }
        }
        // A page shorter than pageSize means the data has run out. With pageSize 10 and 7 rows on
        // page 1, loadMoreEnd(true) is called. With exactly 10 rows, loading is marked complete
        // and pageNum becomes 2, so the next onLoadMoreRequested fetches page 2.
        if (mCount < pageSize) {
            adapter.loadMoreEnd(pageNum == 1 ? true : false);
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
     * Always asks for the income type with the user-defined cost type, using the current cid,
     * time, pageNum and pageSize.
     */
    private void requestData(){
        mPresenter.getSemesterSummarizingHomeMonthStatisticsData(cid
                , time
                , ClassAccountBookTypeUtils.IncomeOrExpenditureTypeEnum.INCOME.getType()
                , ClassAccountBookTypeUtils.IncomeOrExpenditureCostTypeEnum.USER_DEFINED.getFtype()
                ,pageNum, pageSize);
    }

    /**
     * This fragment ignores the contract's class-id and teacher-class callbacks.
     */
    @Override
    public void getUserClassIdSuccess(String classId) {
        //不重写
    }

    @Override
    public void queryTeacherClassSuccess(List<TeacherClassBean> datas) {
        //不重写
    }
}
