/*
 * Shows a paged list of candidates from the candidates presenter and returns the user's pick to
 * the caller as a one-element list under "chooseCandidate". initView sets up pull-to-load, binds
 * the adapter to the shared dataList, and requests page 1 with an empty keyword. Each
 * candidateCallback appends a page, or replaces the list when pageNum is 1, and then ends the
 * refresh indicator. Tapping the top search bar opens SearchCandidatesAty for a result. A
 * successful result from that screen is passed back as this activity's own result.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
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
 * 选择候选人
 */
public class SelectCandidatesAty extends BaseActivity<ICandidatesContract.Presenter> implements ICandidatesContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * Shared with the adapter through setData. Callbacks change it in place and then hand it back.
     */
    private List<CandidateBean> dataList = new ArrayList<>();
    private CandidateAdapter candidateAdapter;
    /**
     * Starts at 1 and is increased only by a pull-up. pageSize is sent unchanged with every
     * request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Request code that identifies the search screen's result in onActivityResult.
     */
    private static final int SELECT_CANDIDATE = 79;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_candidates;
    }

    @Override
    protected ICandidatesContract.Presenter setPresenter() {
        return new CandidatesPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // With the mode set to pull from the end, the user's gesture loads further pages. The
        // pull-down branch is still wired to the listener.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        candidateAdapter = new CandidateAdapter(getActivity());
        candidateAdapter.setData(dataList);
        lvData.setAdapter(candidateAdapter);

        candidateAdapter.setOnItemCheckListener(new CandidateAdapter.OnItemCheckListener() {
            @Override
            public void onCheck(CandidateBean candidate, int position) {
                // The pick is wrapped in a list so the result has the same ArrayList shape that
                // onActivityResult forwards. Callers therefore read one format.
                List<CandidateBean> chooseCandidate = new ArrayList<>();
                chooseCandidate.add(candidate);
                Intent intent = new Intent();
                intent.putExtra("chooseCandidate", (Serializable) chooseCandidate);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // First request: an empty keyword and page 1.
        mPresenter.getCandidate("", pageNum, pageSize);
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(SelectCandidatesAty.this);
        model.setTitle("选择候选人");
    }

    /**
     * 上拉加载下拉刷新
     *
     * @param isRefresh
     */
    public void isPullDown(boolean isRefresh) {
        // A refresh empties the list before requesting again at the current pageNum.
        if (isRefresh) {
            dataList.clear();
            mPresenter.getCandidate("", pageNum, pageSize);
        } else {
            // For example, after the first load pageNum is 1, so the first pull-up requests page 2
            // with size 20.
            pageNum++;
            mPresenter.getCandidate("", pageNum, pageSize);
        }
    }

    @Override
    public void candidateCallback(List<CandidateBean> data) {
        // Page 1 replaces the contents and later pages are appended. For example, two pages of 20
        // give 40 rows.
        if (pageNum == 1) dataList.clear();
        dataList.addAll(data);
        candidateAdapter.setData(dataList);
        // Stops the pull indicator once the rows are in place.
        lvData.onRefreshComplete();
    }

    @OnClick({R.id.ll_top_search})
    public void onClickEvent(View viewId) {
        switch (viewId.getId()) {
            case R.id.ll_top_search:
                // Opens the search screen with an empty Bundle; its answer comes back tagged with
                // SELECT_CANDIDATE.
                NewIntentUtil.haveResultNewActivity(this, SearchCandidatesAty.class, SELECT_CANDIDATE, new Bundle());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a search that did not return RESULT_OK, leave this screen open.
        if (requestCode == SELECT_CANDIDATE && resultCode == RESULT_OK) {
            ArrayList<CandidateBean> chooseCandidate = (ArrayList<CandidateBean>) data.getSerializableExtra("chooseCandidate");
            // A missing extra becomes an empty list, so the caller still gets RESULT_OK with a
            // non-null list.
            if (chooseCandidate == null) chooseCandidate = new ArrayList<>();
            Intent intent = new Intent();
            intent.putExtra("chooseCandidate", (Serializable) chooseCandidate);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
