/*
 * Shows a paged, filterable list of DecressHistoryNewBean items in a RecyclerView, with controls
 * that open the statistics and release screens. newInstance packs the filters into the arguments,
 * initView copies them into fields and sends the first page request, and each reply arrives in
 * decressHistorySuccess. That method numbers the items, replaces or extends the adapter data and
 * advances pageNum. A sticky refresh event naming this class swaps in new filters, empties the
 * list and starts over at page one, and reaching the list end repeats the request with the current
 * pageNum.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.MyOrderedHisContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressHistoryMyOrderedAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsHistoryRefreshEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.MyOrderedHisPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.ReleaseDecreeAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderedHisFragment extends BaseFragment<MyOrderedHisContract.Presenter> implements MyOrderedHisContract.View,BaseQuickAdapter.RequestLoadMoreListener {

    private boolean isShowLookReport;
    private DecressHistoryMyOrderedAdp adapter;
    @BindView(R.id.rv_decressHistory_myOrdered)
    RecyclerView rv_decressHistory_myOrdered;
    @BindView(R.id.btn_decressHistory_myOrdered_lookReport)
    Button btn_decressHistory_myOrdered_lookReport;
    @BindView(R.id.ll_decressHistory_myOrdered_noData) LinearLayout ll_decressHistory_myOrdered_noData;
    @BindView(R.id.ll_decressHistory_myOrdered_add) LinearLayout ll_decressHistory_myOrdered_add;
    /**
     * pageNum is the page the next request asks for. It is reset to 1 on init and refresh and
     * advances only after a full reply, so a failed load-more asks for the same page again.
     */
    private int pageNum=1,pageSize=10;
    private int decressHistorySelectPageIndex=0;
    private int type;
    private String title,name;
    private int[] severity,urgency,state;


    /**
     * Every parameter goes into the arguments Bundle, which Android keeps when the fragment is
     * recreated; initView reads them back under these same keys.
     */
    public static MyOrderedHisFragment newInstance(int type, String title, String name, int[] severity,
                                                   int[] urgency, int[] state, boolean isShowLookReport,int decressHistorySelectPageIndex) {
        MyOrderedHisFragment fragment = new MyOrderedHisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("title",title);
        bundle.putString("name",name);
        bundle.putIntArray("severity",severity);
        bundle.putIntArray("urgency",urgency);
        bundle.putIntArray("state",state);
        bundle.putBoolean("isShowLookReport",isShowLookReport);
        bundle.putInt("decressHistorySelectPageIndex",decressHistorySelectPageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decress_history_my_ordered;
    }

    @Override
    protected MyOrderedHisContract.Presenter setPresenter() {
        return new MyOrderedHisPresenter();
    }

    @Override
    protected void initView(View view) {
        // Each value comes from getArguments() with no null check, so the fragment must be created
        // through newInstance.
        type=getArguments().getInt("type");
        title=getArguments().getString("title");
        name=getArguments().getString("name");
        severity=getArguments().getIntArray("severity");
        urgency=getArguments().getIntArray("urgency");
        state=getArguments().getIntArray("state");
        isShowLookReport=getArguments().getBoolean("isShowLookReport",false);
        decressHistorySelectPageIndex=getArguments().getInt("decressHistorySelectPageIndex",0);
        adapter = new DecressHistoryMyOrderedAdp(R.layout.teach_aty_decress_history_my_ordered_item, null, getActivity(), isSearch());
        adapter.setOnLoadMoreListener(this);
        rv_decressHistory_myOrdered.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_decressHistory_myOrdered.setAdapter(adapter);
        pageNum=1;
        requestData();
    }

    /**
     * True once any filter is set: a non-empty title or name, or a non-null array with at least
     * one element. Null title, empty name and three null arrays give false; a one-element state
     * array alone gives true.
     */
    public boolean isSearch() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(name) || (severity != null && severity.length > 0) || (urgency != null && urgency.length > 0) || (state != null && state.length > 0);
    }

    @OnClick({R.id.btn_decressHistory_myOrdered_lookReport,R.id.ll_decressHistory_myOrdered_add})
    void clickView(View view) {
        if (view.getId() == R.id.btn_decressHistory_myOrdered_lookReport) {
            DecressStatisticsAty.startActivity(getActivity());
        }else if( view.getId()==R.id.ll_decressHistory_myOrdered_add){
            ReleaseDecreeAty.startActivity(getActivity(), isShowLookReport, decressHistorySelectPageIndex);
        }
    }

    /**
     * As a sticky subscriber it also receives an event posted before it subscribed, and MAIN
     * threading lets it touch views and the adapter directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMyOrderedHisEventBus(DecreeStatisticsHistoryRefreshEventBus refreshEvent) {
        if (refreshEvent!=null) {
            //根据传过来的fragmentName字段刷新不同页面
            if (refreshEvent.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                this.title=refreshEvent.getTitle();
                this.name=refreshEvent.getName();
                this.severity=refreshEvent.getSeverity();
                this.urgency=refreshEvent.getUrgency();
                this.state=refreshEvent.getState();
                this.isShowLookReport=refreshEvent.isShowLookReport();
                this.decressHistorySelectPageIndex=refreshEvent.getDecressHistorySelectPageIndex();
                // Clearing the items before requesting leaves the adapter empty when page one
                // arrives, so position numbering restarts at 0 instead of continuing from the old
                // list's size.
                adapter.setSearch(isSearch());
                adapter.setNewData(null);
                pageNum=1;
                requestData();
            }
        }
    }


    /**
     * Serves initView, the refresh handler and load-more alike. It first syncs the report button
     * and add layout with isShowLookReport, then sends one request with the current filters,
     * pageNum and pageSize.
     */
    private void requestData() {
        if(btn_decressHistory_myOrdered_lookReport!=null){
            btn_decressHistory_myOrdered_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
        }
        if(ll_decressHistory_myOrdered_add!=null){
            ll_decressHistory_myOrdered_add.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
        }
        DecressHistoryNewParamBean bean=new DecressHistoryNewParamBean();
            bean.setType(1);
            bean.setTitle(title);
            bean.setName(name);
            bean.setSeverity(severity);
            bean.setUrgency(urgency);
            bean.setState(state);
            bean.setPage(pageNum);
            bean.setSize(pageSize);
        mPresenter.decressHistoryNew(bean);
    }




    @Override
    public void decressHistorySuccess(boolean success, String msg, List<DecressHistoryNewBean> list) {
        // A failed reply changes no data; on a load-more page the adapter is told the load failed,
        // while a failed first page leaves the screen as it was.
        if (!success) {
            if (pageNum > 1) {
                adapter.loadMoreFail();
            }
            return;
        }
        // Each item gets its absolute position in the whole list, and a null reply counts as zero
        // items. With 10 items already shown and 10 new ones, dataSize runs from 10 to 19, giving
        // positions 10 through 19; an empty adapter numbers from 0.
        int listSize = ToolsUtil.isListNull(list)?0:list.size();
        List<DecressHistoryNewBean> listNew=new ArrayList<>();
        if(ToolsUtil.isListNull(adapter.getData())){  //当前data为null的时候
            if(listSize>0){
                for (int i = 0; i < listSize; i++) {
                    DecressHistoryNewBean finBean = list.get(i);
                    finBean.setPosition(i);
                    listNew.add(finBean);
                }
            }
        }else{   //当前data不为null的时候
            if(listSize>0){
                int dataSize = adapter.getData().size();
                for (int i = 0; i < listSize; i++,dataSize++) {
                    DecressHistoryNewBean finBean = list.get(i);
                    finBean.setPosition(dataSize);
                    listNew.add(finBean);
                }
            }
        }

        // Page one always replaces the data, even with an empty list, and switches between the
        // list and the no-data layout; later pages are appended only when they bring items.
        if (pageNum == 1) {
            adapter.setNewData(listNew);
            if (listSize == 0) {
                rv_decressHistory_myOrdered.setVisibility(View.GONE);
                btn_decressHistory_myOrdered_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
                ll_decressHistory_myOrdered_noData.setVisibility(View.VISIBLE);
                // This passes request code 1 and the arguments from newInstance, not filters a
                // refresh event may have set since.
                ll_decressHistory_myOrdered_noData.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewIntentUtil.haveResultNewActivity(getActivity(),
                                        ReleaseDecreeAty.class, 1, getArguments());
                            }
                        });
            } else {
                rv_decressHistory_myOrdered.setVisibility(View.VISIBLE);
                btn_decressHistory_myOrdered_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
                ll_decressHistory_myOrdered_noData.setVisibility(View.GONE);
            }
        } else if (listSize > 0) {
            adapter.addData(listNew);
        }
        // A reply shorter than pageSize ends paging, passing true only on page one. A first reply
        // of 4 gives loadMoreEnd(true), a third reply of 4 gives loadMoreEnd(false), and a reply
        // of 10 completes the load and moves pageNum from 1 to 2.
        if (listSize < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }

    }


    /**
     * The adapter calls this at the list end; the pageNum it sends was already advanced by the
     * last full reply.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

}
