/*
 * Lists the users reported for a vote, page by page, through the presenter. initView reads the
 * vote id, builds the list and an adapter over the shared dataList, and asks for page 1.
 * isPullDown starts either a full reload or the next page. updateView, called with the result,
 * commits the requested page and either replaces or extends dataList. pageNum is the last page
 * shown and loadingPageNum the one being requested.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.mvp.vote.IViewReportUserContract;
import com.dalsarex.welvenia.mvp.vote.adapter.ReportUserAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.ViewReportUserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看报备对象
 */
public class ViewReportUserAty extends BaseActivity<IViewReportUserContract.Presenter> implements IViewReportUserContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private String vid;
    private HeadLayoutModel mHeadLayoutModel;
    private List<VoteReportUserBean> dataList = new ArrayList<>();
    private ReportUserAdapter adapter;
    private int pageNum = 1;
    /**
     * Set before each request so updateView knows which page the arriving result belongs to.
     */
    private int loadingPageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "bundle" extra throws here; a missing id gives an empty string.
        vid = getIntent().getBundleExtra("bundle").getString("id","");
        initTitleBar();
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

        adapter = new ReportUserAdapter(this);
        adapter.setData(dataList);
        lvData.setAdapter(adapter);

        // pageNum and loadingPageNum both start at 1, so this first result replaces the list.
        mPresenter.queryReportUserList(vid,pageNum,pageSize);
    }

    @Override
    protected IViewReportUserContract.Presenter setPresenter() {
        return new ViewReportUserPresenter();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("查看报备对象");
    }

    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            loadingPageNum = 1;
            dataList.clear();
            mPresenter.queryReportUserList(vid,pageNum,pageSize);
        } else {
            // pageNum goes up only when the result arrives, so a failed request asks for the same
            // page next time.
            loadingPageNum = pageNum + 1;
            mPresenter.queryReportUserList(vid,loadingPageNum,pageSize);
        }
    }

    @Override
    public void updateView(List<VoteReportUserBean> datas) {
        // Example: with page 2 shown, a pull-up sets loadingPageNum to 3; when the result arrives,
        // pageNum becomes 3 and, being above 1, the rows are appended. After a pull-down both are
        // 1, and the rows replace the list.
        pageNum = loadingPageNum;
        if (pageNum > 1) {
            dataList.addAll(datas);
            adapter.setData(dataList);
        } else {
            dataList.clear();
            dataList.addAll(datas);
            adapter.setData(dataList);
        }
        lvData.onRefreshComplete();
    }
}
