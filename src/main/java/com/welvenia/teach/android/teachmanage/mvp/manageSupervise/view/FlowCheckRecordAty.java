/*
 * Pages through the user's published inspection tasks, with a search box and load-more. The state
 * shared by every request is search, pageNum and size. Pressing search on the keyboard, or
 * clearing the box, resets to page 1 and reloads. Load-more asks for the next page. updateView
 * uses pageNum to decide whether to replace the list or append to it. Tapping a row's child view
 * opens FlowCheckHisDetailAty for that row's rid.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.FlowCheckHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.FlowCheckRecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 流动巡查历史
 */
public class FlowCheckRecordAty extends BaseActivity<IFlowCheckRecordContract.Presenter> implements IFlowCheckRecordContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private FlowCheckHistoryAdp flowCheckHistoryAdp;
    private List<FlowCheckHistoryBean> datas = new ArrayList<>();

    /**
     * Pages start at 1, and 15 rows are asked for per request.
     */
    private int pageNum = 1;
    private int size = 15;
    /**
     * Updated on every edit by the TextWatcher, so load-more uses the current box text even when
     * search was never pressed.
     */
    private String search = "";

    public static void startAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, FlowCheckRecordAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_flow_inspection_record;
    }

    @Override
    protected void initView() {
        super.initView();

        new HeadLayoutModel(this).setTitle("我发布的巡查任务");

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        flowCheckHistoryAdp = new FlowCheckHistoryAdp(datas);
        reclerview.setAdapter(flowCheckHistoryAdp);
        flowCheckHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlowCheckHistoryBean bean = flowCheckHistoryAdp.getItem(position);
                // The rid is turned into a string because the detail screen takes it as a String.
                FlowCheckHisDetailAty.startAty(getActivity(), String.valueOf(bean.getRid()));

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query. Returning false leaves the
                // default editor handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    String s = etSearch.getText().toString();
                    // Setting the same text again fires the TextWatcher below. When the box is
                    // empty, that watcher makes its own page-1 request before this one.
                    etSearch.setText(s);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    hideAllKeyBord(etSearch);
                    search = s;
                    // toString never gives null here, so this branch matters only for "", which
                    // search already holds.
                    if (TextUtils.isEmpty(s)) {
                        search = "";
                    }
                    //请求
                    pageNum = 1;
                    mPresenter.flowcheckHistory(search,pageNum,size);
                }
                return false;
            }
        });

        //搜索框
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = etSearch.getText().toString();
                search = s;
                if (TextUtils.isEmpty(s)) {
                    search = "";
                    //请求
                    pageNum = 1;
                    mPresenter.flowcheckHistory(search,pageNum,size);
                }
            }
        });

        // Pull-to-refresh is off, so reloading from page 1 comes only from search or clearing the
        // box.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so after the first load the next call asks
                // for page 2 with 15 rows.
                pageNum++;
                mPresenter.flowcheckHistory(search,pageNum,size);
            }
        });


        mPresenter.flowcheckHistory(search,pageNum,size);
    }

    @Override
    public void updateView(List<FlowCheckHistoryBean> beans) {
        // Called on every response so the load-more spinner always stops, even when the page is
        // empty.
        mRefreshLayout.finishLoadMore();
        // The empty view appears only for an empty first page. For example, if page 3 comes back
        // empty, the list stays visible with the two pages already loaded.
        if (pageNum == 1 && beans.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            datas.clear();
        } else {
            llNoData.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // A page-1 response replaces the old rows, for example after a new search, while later
            // pages are appended.
            if (pageNum == 1) {
                datas.clear();
            }
            datas.addAll(beans);

        }

        // Always passes the same datas list, which now holds every page loaded so far.
        flowCheckHistoryAdp.setNewData(datas);
    }

    @Override
    protected IFlowCheckRecordContract.Presenter setPresenter() {
        return new FlowCheckRecordPresenter();
    }

}
