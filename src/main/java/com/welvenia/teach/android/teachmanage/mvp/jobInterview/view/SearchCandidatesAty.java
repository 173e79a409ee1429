/*
 * Lets the user search for a candidate and returns the one they pick. Pressing the keyboard's
 * search action sends the typed text to the presenter with the current paging values.
 * candidateCallback merges each response into dataList, refreshes the adapter and switches between
 * the list and the no-data view. Clearing the text, by typing or with the delete icon, hides the
 * icon and empties the list. Choosing a row finishes the activity with that candidate as a
 * one-element list under "chooseCandidate".
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.ICandidatesContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.CandidateAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.CandidatesPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择/搜索 候选人
 */
public class SearchCandidatesAty extends BaseActivity<ICandidatesContract.Presenter> implements ICandidatesContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private CandidateAdapter candidateAdapter;
    private List<CandidateBean> dataList = new ArrayList<>();
    /**
     * Only read in this class, so every request asks for page 1 with 20 rows, and
     * candidateCallback always replaces rather than appends.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_candidates;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every edit, including the setText("") in onDelete, which is how the
                // delete icon both hides itself and clears the results.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                    dataList.clear();
                    candidateAdapter.setData(dataList);
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // A second watcher, built with 50 as its limit argument, runs alongside the one above.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, this));
        etSearch.setHorizontallyScrolling(false);
        etSearch.setOnEditorActionListener(this);

        // With the mode disabled, the pull listeners below do not fire unless another part of the
        // code changes the mode.
        lvData.setMode(PullToRefreshBase.Mode.DISABLED);

        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 加载更多
                isPullDown(false);
            }
        });

        candidateAdapter = new CandidateAdapter(getActivity());
        candidateAdapter.setData(dataList);
        lvData.setAdapter(candidateAdapter);
        candidateAdapter.setOnItemCheckListener(new CandidateAdapter.OnItemCheckListener() {
            @Override
            public void onCheck(CandidateBean checkedBean, int pos) {
                // A list is sent even for one pick, so the receiver reads a list; ArrayList
                // implements Serializable, which lets the cast select the Serializable putExtra
                // overload.
                List<CandidateBean> checkBeans = new ArrayList<>();
                checkBeans.add(checkedBean);
                Intent intent = new Intent();
                intent.putExtra("chooseCandidate", (Serializable) checkBeans);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled: it returns false so default editor handling
        // continues, while every other action returns true and is consumed.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String strSearch = etSearch.getText().toString();
                // An empty query sends no request and only shows a prompt.
                if (TextUtils.isEmpty(strSearch)) {
                    ivDelete.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入候选人搜索");
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPresenter.getCandidate(strSearch, pageNum, pageSize);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择候选人");
    }

    /**
     * 获取数据
     */
    public void isPullDown(boolean isPullDown) {
        // Both directions send an empty keyword with the same page values; pull-down also empties
        // the list first, which candidateCallback does again anyway while pageNum is 1.
        if (isPullDown) {
            dataList.clear();
            mPresenter.getCandidate("", pageNum, pageSize);
        } else {
            mPresenter.getCandidate("", pageNum, pageSize);
        }
    }

    @Override
    public void candidateCallback(List<CandidateBean> candidateBeans) {
        // On page 1 the response replaces the list: two searches returning 3 and then 5 rows show
        // 5 rows, not 8.
        if (pageNum == 1) {
            dataList.clear();
        }
        if (candidateBeans != null) {
            dataList.addAll(candidateBeans);
        }
        candidateAdapter.setData(dataList);
        lvData.onRefreshComplete();

        // The no-data view depends on this response alone, so an empty later page would hide rows
        // that are already loaded. A null list is treated as an empty response.
        if (candidateBeans == null || candidateBeans.size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            lvData.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ivDelete})
    public void onDelete() {
        // Emptying the text triggers afterTextChanged, which hides this icon and clears the list.
        etSearch.setText("");
    }

    @Override
    protected ICandidatesContract.Presenter setPresenter() {
        return new CandidatesPresenter();
    }
}
