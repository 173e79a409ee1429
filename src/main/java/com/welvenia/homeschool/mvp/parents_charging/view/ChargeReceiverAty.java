/*
 * Lists the receivers of the item whose id comes as "aid" inside the launching intent's "bundle"
 * extra. It loads them from the presenter in pages of twenty and appends each page as the user
 * pulls at the end of the list. initView sets the title, pull mode and adapter, then asks for page
 * 1. The presenter answers through updateView. requestPage records the page last asked for and
 * pageNum the page last answered. Because updateView copies one into the other, each reply is
 * taken to answer the most recent request.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.IChargeReceiverContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.ChargeReceiverAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeReceiverGroupBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.ChargeReceiverPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChargeReceiverAty extends BaseActivity<IChargeReceiverContract.Presenter> implements IChargeReceiverContract.View {
    private ChargeReceiverAdapter adapter;
    private List<ChargeReceiverGroupBean> dataList = new ArrayList<>();
    private int pageNum = 1;
    private int requestPage = 1;
    private int pageSize = 20;
    private String aid;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edu_exp_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        // The intent must carry a Bundle extra named "bundle". A missing "aid" becomes the empty
        // string.
        aid = getIntent().getBundleExtra("bundle").getString("aid","");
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
        adapter = new ChargeReceiverAdapter(getActivity());
        // The adapter shares the dataList object that updateView fills, so setData is called again
        // after each change.
        adapter.setData(dataList);
        lvData.setAdapter(adapter);
        // The first request uses page 1, and requestPage also starts at 1, so updateView treats
        // this reply as a first page and clears the list.
        mPresenter.getChargeReciveList(aid,pageNum,pageSize);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ChargeReceiverAty.this);
        headLayoutModel.setTitle(getString(R.string.receivers));
    }

    @Override
    protected IChargeReceiverContract.Presenter setPresenter() {
        return new ChargeReceiverPresenter();
    }

    @Override
    public void updateView(List<ChargeReceiverGroupBean> datalist) {
        // A null reply counts as an empty page, so the refresh indicator is still closed.
        if (datalist == null){
            datalist = new ArrayList<>();
        }
        // pageNum takes the page being answered.
        pageNum = requestPage;
        // Page 1 replaces the contents, and any later page is appended. For example, page 3 goes
        // after the forty rows of pages 1 and 2.
        if (pageNum==1){
            dataList.clear();
        }
        dataList.addAll(datalist);
        adapter.setData(dataList);
        lvData.onRefreshComplete();
    }

    /**
     * For example, with pageNum 2 a pull-up sends requestPage 3. A reply moves pageNum to 3. With
     * no reply pageNum stays 2, and the next pull asks for 3 again.
     */
    public void isPullDown(boolean isPullDown){
        if (isPullDown){
            // The rows are cleared at once, before the new first page arrives.
            dataList.clear();
            pageNum = 1;
            requestPage = pageNum;
            mPresenter.getChargeReciveList(aid,pageNum,pageSize);
        }else {
            // pageNum goes up only when the page arrives, so a failed page is asked for again on
            // the next pull.
            requestPage = pageNum + 1;
            mPresenter.getChargeReciveList(aid,requestPage,pageSize);
        }
    }
}
