/*
 * Lists ExpReceiverBean rows for one aid in pages of 20 in a pull-to-refresh list, requesting them
 * through the presenter's eduExpReciveList. initView reads aid from the intent's bundle extra,
 * ties the adapter to dataList and asks for page 1. Pull-up requests pageNum + 1 and pull-down
 * resets to page 1. updateView merges each reply into dataList, using requestPage to choose
 * between replacing and appending.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IEduExpReceiverContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.adapter.ExpReceiverAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ExpReceiverBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter.EduExpReceiverPresenter;

import java.util.ArrayList;
import java.util.List;

public class EduExpReceiverAty extends BaseActivity<IEduExpReceiverContract.Presenter> implements IEduExpReceiverContract.View {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    private ExpReceiverAdapter adapter;
    private List<ExpReceiverBean> dataList = new ArrayList<>();
    private String aid;
    /**
     * pageNum advances only when updateView receives a non-null list. requestPage records which
     * page the pending request asked for.
     */
    private int pageNum = 1;
    private int requestPage = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edu_exp_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing bundle extra makes getBundleExtra return null, and this call throws. A missing
        // aid becomes an empty string.
        aid = getIntent().getBundleExtra("bundle").getString("aid", "");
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
        adapter = new ExpReceiverAdapter(getActivity());
        adapter.setData(dataList);
        lvData.setAdapter(adapter);
        // requestPage is still at its initial 1, so the first reply clears and fills the list.
        mPresenter.eduExpReciveList(aid,pageNum,pageSize);
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.receivers));
    }

    @Override
    protected IEduExpReceiverContract.Presenter setPresenter() {
        return new EduExpReceiverPresenter();
    }

    @Override
    public void updateView(List<ExpReceiverBean> datas) {
        // A null reply, unlike a list, leaves pageNum where it was. Example: at pageNum 2 a pull
        // asks for page 3; a null reply adds nothing; the next pull asks for page 3 again.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            pageNum = requestPage;
        }
        // Page 1 replaces the rows and any later page appends them; this relies on requestPage
        // matching the reply.
        if (requestPage == 1) {
            dataList.clear();
        }
        dataList.addAll(datas);
        adapter.setData(dataList);
        lvData.onRefreshComplete();
    }
    /**
     * 上拉下拉刷新的回调
     *
     * @param isPullDown
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown == true) {
            // Rows are cleared before page 1 is answered. With both counters at 1, the reply then
            // fills the list from empty.
            dataList.clear();
            pageNum = 1;
            requestPage = 1;
            mPresenter.eduExpReciveList(aid,pageNum,pageSize);
        } else {
            // The page number is raised only when a reply arrives, so a page that fails is
            // asked for again next time.
            requestPage = pageNum + 1;
            mPresenter.eduExpReciveList(aid,requestPage,pageSize);
        }
    }
}
