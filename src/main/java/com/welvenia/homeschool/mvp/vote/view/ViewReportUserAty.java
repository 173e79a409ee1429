/*
 * Shows a paged list of the users who reported on a vote, where pulling up loads more. initView
 * reads the vote id and loadFlag from the "bundle" extra and asks the presenter for page 1.
 * loadFlag 0 uses the teacher query and any other value uses the parent query. isPullDown either
 * starts over at page 1 or asks for the page after loadedPage. updateView then replaces or appends
 * rows by pageNum, records loadedPage and ends the refresh state.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IViewReportUserContract;
import com.welvenia.homeschool.mvp.vote.adapter.ReportUserAdapter;
import com.welvenia.homeschool.mvp.vote.bean.VoteReportUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.ViewReportUserPresenter;

import java.util.ArrayList;
import java.util.List;

public class ViewReportUserAty extends BaseActivity<IViewReportUserContract.Presenter> implements IViewReportUserContract.View {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private HeadLayoutModel mHeadLayoutModel;
    private String vid;
    /**
     * Shared with the adapter: updateView fills this list and passes it again through setData.
     */
    private List<VoteReportUserBean> dataList = new ArrayList<>();
    private ReportUserAdapter adapter;

    /**
     * pageNum is the page last asked for. loadedPage is the last page that arrived, and is 0
     * before any reply.
     */
    private int pageNum = 1;
    private int loadedPage = 0;
    private int pageSize = 10;
    private int loadFlag = 0; // 角色0 老师 1 家长

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        vid = getIntent().getBundleExtra("bundle").getString("id", "");
        loadFlag = getIntent().getBundleExtra("bundle").getInt("loadFlag", 0);

        initTitleBar();
        // Only pulling from the end is enabled, and that gesture calls isPullDown(false).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END); // 允许底部上拉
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
        adapter = new ReportUserAdapter<>(this);
        adapter.setData(dataList);
        lvData.setAdapter(adapter);

        if (loadFlag == 0) {
            mPresenter.queryReportUserList(vid, pageNum, pageSize);
        }else {
            mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
        }

    }

    private void initTitleBar() {

        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_view_all_reporter));
    }

    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            // 下拉刷新
            pageNum = 1;
            // The rows are cleared before the reply arrives as well; updateView clears them again
            // for page 1.
            dataList.clear();
            if (loadFlag == 0) {
                mPresenter.queryReportUserList(vid, pageNum, pageSize);
            }else {
                mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
            }

        } else {
            // 上拉加载分页
            // The next page follows the last page that arrived, so a page that did not arrive is
            // requested again.
            pageNum = loadedPage + 1;
            if (loadFlag == 0) {
                mPresenter.queryReportUserList(vid, pageNum, pageSize);
            }else {
                mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
            }
        }
    }

    @Override
    public void updateView(List<VoteReportUserBean> dataList) {
        // Later pages append: with pageSize 10, page 3 adds its rows after the 20 from pages 1 and
        // 2. Page 1 replaces all rows.
        if (pageNum > 1) {
            this.dataList.addAll(dataList);
            adapter.setData(this.dataList);
        } else {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            adapter.setData(this.dataList);
        }
        // This is recorded only when a reply arrives, so paging goes on from the last page
        // actually shown.
        loadedPage = pageNum;

       // Ends the pull indicator; without this call the list stays in its refreshing state.
       lvData.onRefreshComplete();
    }

    @Override
    protected IViewReportUserContract.Presenter setPresenter() {
        return new ViewReportUserPresenter();
    }
}
