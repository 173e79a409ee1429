/*
 * Shows a list of records that is fetched one page at a time through the presenter, filtered by
 * the date range given at creation and by an optional keyword. initView wires the adapter, the
 * search box and load-more, then asks for page 1. Every reply reaches updateView, which either
 * replaces or extends the shared datas list depending on pageNum. The keyword and page number live
 * in fields, so a load-more request repeats the last search for the next page. Before touching the
 * list, updateView also passes two totals to an optional FragCheckInterface.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity.TeachCheckHistoryDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.ISuperviseHostoryContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.SuperviseCheckAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckData;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.interfaces.FragCheckInterface;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.SuperviseHostoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the inspections still to be handled (status 2) between starttime and endtime,
 * with keyword search and load-more but no pull-to-refresh; the checked ones are in
 * SuperviseCheckFrgment (status 1).
 */
public class SuperviseHandleFrgment extends BaseFragment<ISuperviseHostoryContract.Presenter> implements ISuperviseHostoryContract.View {

    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.llNoData) LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reclerview) RecyclerView reclerview;

    private SuperviseCheckAdp superviseCheckAdp;
    /**
     * Backing list shared with superviseCheckAdp; updateView clears and refills this same instance
     * rather than swapping it.
     */
    private List<HistoryCheckBean> datas = new ArrayList<>();
    /**
     * One-based page counter. Every new search resets it to 1 and load-more raises it, and
     * updateView reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request.
     */
    private int size = 15;
    /**
     * Keyword reused by getData for later pages; an empty string means no filter.
     */
    private String search = "";
    private String starttime;
    private String endtime;
    private FragCheckInterface fragCheckInterface;

    /**
     * The dates travel in the argument bundle, which keeps them across re-creation. initView reads
     * them back through getArguments(), so the fragment should be built here.
     */
    public static SuperviseHandleFrgment  newInstance(String startTime, String endTime){
        SuperviseHandleFrgment fragment = new SuperviseHandleFrgment();
        Bundle bundle = new Bundle();
        bundle.putString("starttime", startTime);
        bundle.putString("endtime", endTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_supervise_check;
    }

    @Override
    protected void initView(View view) {

        starttime = getArguments().getString("starttime");
        endtime = getArguments().getString("endtime");

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        superviseCheckAdp = new SuperviseCheckAdp(datas);
        reclerview.setAdapter(superviseCheckAdp);
        superviseCheckAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's cid is handed to the detail screen with request code 1.
                HistoryCheckBean bean = superviseCheckAdp.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("cid",bean.getCid());
                NewIntentUtil.haveResultNewActivityDown(getActivity(), TeachCheckHistoryDetailAty.class,1, bundle);
            }
        });



        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = etSearch.getText().toString();
                    etSearch.setText(searchStr);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    search = searchStr;
                    if ( TextUtils.isEmpty(searchStr)) {
                        search = "";
                    }
                    // A new search always starts from page 1, so updateView replaces the list
                    // instead of appending to it.
                    pageNum = 1;
                    mPresenter.getCheckHistory(starttime, endtime, searchStr, 2, pageNum, size);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box drops the filter and reloads page 1 at once, without waiting
                // for a search action.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    search = "";
                    pageNum = 1;
                    mPresenter.getCheckHistory(starttime, endtime, search, 2, pageNum, size);
                }
            }
        });

        // Only load-more is active; pulling the list down never reloads it.
        mRefreshLayout.setEnableRefresh(false);
        //事件监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply arrives with pageNum above
                // 1 and is appended.
                pageNum++;
                getData(starttime,endtime);
            }
        });

        getData(starttime,endtime);
    }

    public void getData(String starttime,String endtime){
        // Nothing is requested unless both dates are non-empty.
        if( !TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)){
            mPresenter.getCheckHistory(starttime, endtime, search, 2, pageNum, size);
        }
    }

    @Override
    protected ISuperviseHostoryContract.Presenter setPresenter() {
        return new SuperviseHostoryPresenter();
    }

    @Override
    public void updateView(HistoryCheckData bean) {
        // Totals are reported on every reply, before the list changes, and are skipped while no
        // listener is set.
        if(fragCheckInterface!=null)
            fragCheckInterface.totalNumCallback(bean.getExamines(),bean.getDisposes());

        List<HistoryCheckBean> t = bean.getData();
        // A null data list is treated like an empty page.
        if( t == null) t = new ArrayList<>();
        // Stops the load-more indicator on every reply, including an empty one.
        mRefreshLayout.finishLoadMore();
        // Only an empty first page shows the no-data view. An empty later page goes to the else
        // branch and leaves the list as it is. Example: page 1 brings 15 rows and page 2 brings 7,
        // so datas holds 22; a page 3 with 0 rows keeps 22.
        if (pageNum == 1 && t.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            datas.clear();
        } else {
            llNoData.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                datas.clear();
            }
            datas.addAll(t);
        }
        // The same datas instance is handed back to the adapter to refresh it.
        superviseCheckAdp.setNewData(datas);
    }

    /**
     * Optional receiver for the totals sent from updateView; it can be set at any time, and later
     * replies use it.
     */
    public void setFragCheckInterface(FragCheckInterface fragCheckInterface) {
        this.fragCheckInterface = fragCheckInterface;
    }
}
