/*
 * Pages through the ExpReceiverBean rows for one aid in a pull-to-refresh list. initView reads aid
 * from the launching intent, attaches the adapter to dataList and asks the presenter's
 * getChargeReciveList for page 1. Pulling up asks for the next page; pulling down restarts at page
 * 1. Replies come back through updateView, which uses requestPage to choose between replacing and
 * appending rows.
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

/**
 * 说明：缴费接收者列表
 */

public class ChargeReceiverAty extends BaseActivity<IEduExpReceiverContract.Presenter> implements IEduExpReceiverContract.View {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    private ExpReceiverAdapter adapter;
    private List<ExpReceiverBean> dataList = new ArrayList<>();
    private String aid;
    /**
     * pageNum is the last page answered and requestPage is the one last asked for. Every request
     * asks for pageSize rows, which is 20.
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
        // The intent must carry a Bundle extra named bundle, or getBundleExtra returns null and
        // this line throws. A missing aid becomes an empty string.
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
        // Both counters start at 1, so this first reply is treated as page 1 and fills the empty
        // list.
        mPresenter.getChargeReciveList(aid,pageNum,pageSize);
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
        // A null reply still sets pageNum to requestPage. Example: at pageNum 2 a pull asks for
        // page 3; a null reply makes pageNum 3 and adds nothing; the next pull asks for page 4.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages add to it; pageNum takes the page being
        // answered.
        pageNum = requestPage;
        if (pageNum == 1) {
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
            // Rows are dropped at once, before page 1 arrives. requestPage is set to 1 so the
            // coming reply counts as page 1.
            dataList.clear();
            pageNum = 1;
            requestPage = pageNum;
            mPresenter.getChargeReciveList(aid,pageNum,pageSize);
        } else {
            // The page number only goes up once the page arrives, so a failed page is asked for
            // again on the next pull.
            requestPage = pageNum + 1;
            mPresenter.getChargeReciveList(aid,requestPage,pageSize);
        }
    }
}
