/*
 * Shows a paged list of users who reported on a vote. The vote id and loadFlag come from the
 * "bundle" intent extra. loadFlag 0 queries the default list and any other value queries the
 * parent list, for the first load as well as for each pull. Pull-from-end is the mode set, and it
 * asks for the page after the last page that arrived. updateView appends pages above 1, replaces
 * on page 1, records the page it received and ends the refresh indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IViewReportUserContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.ReportUserAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.ViewReportUserPresenter;

import java.util.ArrayList;
import java.util.List;

public class ViewReportUserAty extends BaseActivity<IViewReportUserContract.Presenter> implements IViewReportUserContract.View {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private HeadLayoutModel mHeadLayoutModel;

    private List<VoteReportUserBean> dataList = new ArrayList<>();
    private ReportUserAdapter adapter;
    private String vid;
    /**
     * pageNum is the page last requested, and loadedPage is the page last received. With pageSize
     * 10, once page 2 has arrived loadedPage is 2, and the next pull up asks for page 3, rows 21
     * to 30.
     */
    private int pageNum = 1;
    private int loadedPage = 0;
    private int pageSize = 10;
    private int loadFlag = 0;//0:默认列表 其他:家长列表

    @Override
    protected IViewReportUserContract.Presenter setPresenter() {
        return new ViewReportUserPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_receiver;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        vid = bundle.getString("id", "");
        // Reads the same nested bundle again and falls back to 0, the default list, when no flag
        // is given.
        loadFlag = getIntent().getBundleExtra("bundle").getInt("loadFlag", 0);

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

        if (loadFlag == 0) {
            mPresenter.queryReportUserList(vid, pageNum, pageSize);
        } else {
            mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
        }
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_view_all_reporter));
    }

    //下拉刷新和上拉加载更多
    public void isPullDown(boolean pull) {
        // A refresh goes back to page 1 and empties the list before requesting it. updateView's
        // page-1 branch clears the list again, so only the new first page is left.
        if (pull) {
            pageNum = 1;
            dataList.clear();
            if (loadFlag == 0) {
                mPresenter.queryReportUserList(vid, pageNum, pageSize);
            } else {
                mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
            }
        } else {
            // The next page follows the last page that arrived, so a page that did not arrive
            // is requested again.
            pageNum = loadedPage + 1;
            if (loadFlag == 0) {
                mPresenter.queryReportUserList(vid, pageNum, pageSize);
            } else {
                mPresenter.queryParentReportUserList(vid, pageNum, pageSize);
            }
        }
    }

    @Override
    public void updateView(List<VoteReportUserBean> data) {
        //需要判断下拉刷新还是上拉获取更多
        if (pageNum > 1) {
            // A page beyond the first is added after the rows already shown.
            dataList.addAll(data);
            adapter.setData(dataList);
        } else {
            dataList.clear();
            dataList.addAll(data);
            adapter.setData(dataList);
        }
        // Recording the page only when its reply arrives is what isPullDown builds on for the next
        // page number. onRefreshComplete then hides the pull indicator.
        loadedPage = pageNum;
        lvData.onRefreshComplete();
    }

}
