/*
 * Lists DecressHistoryNewBean items a page at a time in a RecyclerView, filtered by title, name
 * and three int arrays. Filters travel through the arguments from newInstance into fields in
 * initView, which sends the first request. Replies reach decressHistorySuccess, which assigns
 * running positions, fills or appends adapter data and moves pageNum forward. A sticky refresh
 * event whose fragment name matches this class replaces the filters and reloads from page one,
 * while load-more resends the request with the current pageNum.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.MySupervisorHisContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressHistoryMySupervisorAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsHistoryRefreshEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.MySupervisorHisPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.ReleaseDecreeAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySupervisorHisFragment extends BaseFragment<MySupervisorHisContract.Presenter> implements MySupervisorHisContract.View,BaseQuickAdapter.RequestLoadMoreListener {

    private boolean isShowLookReport;
    private DecressHistoryMySupervisorAdp adapter;
    @BindView(R.id.rv_decressHistory_mySupervisor)
    RecyclerView rv_decressHistory_mySupervisor;
    @BindView(R.id.btn_decressHistory_mySupervisor_lookReport)
    Button btn_decressHistory_mySupervisor_lookReport;
    @BindView(R.id.ll_decressHistory_mySupervisor_noData) LinearLayout ll_decressHistory_mySupervisor_noData;
    @BindView(R.id.ll_decressHistory_mySupervisor_add) LinearLayout ll_decressHistory_mySupervisor_add;
    /**
     * pageNum names the next page to request. It returns to 1 on init and refresh and grows by one
     * only when a reply holds pageSize items, so a retry after a failure repeats the same page.
     */
    private int pageNum=1,pageSize=10;
    private int decressHistorySelectPageIndex=0;
    private int type;
    private String title,name;
    private int[] severity,urgency,state;


    /**
     * The values are stored in the arguments Bundle, which survives fragment recreation; initView
     * must read them under identical keys.
     */
    public static MySupervisorHisFragment newInstance(int type, String title, String name, int[] severity,
                                                      int[] urgency, int[] state, boolean isShowLookReport,int decressHistorySelectPageIndex) {
        MySupervisorHisFragment fragment = new MySupervisorHisFragment();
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
        return R.layout.teach_aty_decress_history_my_supervisor;
    }

    @Override
    protected MySupervisorHisContract.Presenter setPresenter() {
        return new MySupervisorHisPresenter();
    }

    @Override
    protected void initView(View view) {
        // getArguments() is used without a null check, so creation through newInstance is
        // required.
        type=getArguments().getInt("type");
        title=getArguments().getString("title");
        name=getArguments().getString("name");
        severity=getArguments().getIntArray("severity");
        urgency=getArguments().getIntArray("urgency");
        state=getArguments().getIntArray("state");
        isShowLookReport=getArguments().getBoolean("isShowLookReport",false);
        decressHistorySelectPageIndex=getArguments().getInt("decressHistorySelectPageIndex",0);
        adapter = new DecressHistoryMySupervisorAdp(R.layout.teach_aty_decress_history_my_supervisor_item, null, getActivity(), isSearch());
        adapter.setOnLoadMoreListener(this);
        rv_decressHistory_mySupervisor.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_decressHistory_mySupervisor.setAdapter(adapter);
        pageNum=1;
        requestData();
    }

    /**
     * Any single active filter makes this true: a non-empty title or name, or an array that is
     * non-null and non-empty. An empty state array with everything else unset still gives false.
     */
    public boolean isSearch() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(name) || (severity != null && severity.length > 0) || (urgency != null && urgency.length > 0) || (state != null && state.length > 0);
    }

    @OnClick({R.id.btn_decressHistory_mySupervisor_lookReport,R.id.ll_decressHistory_mySupervisor_add})
    void clickView(View view) {
        if (view.getId() == R.id.btn_decressHistory_mySupervisor_lookReport) {
            DecressStatisticsAty.startActivity(getActivity());
        }else if(view.getId()==R.id.ll_decressHistory_mySupervisor_add){
            ReleaseDecreeAty.startActivity(getActivity(), isShowLookReport, decressHistorySelectPageIndex);
        }
    }

    /**
     * Sticky delivery hands over an event posted before subscription as well, and the main-thread
     * mode allows direct view and adapter updates.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMySupervisorHisEventBus(DecreeStatisticsHistoryRefreshEventBus refreshEvent) {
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
                // The adapter gets the new search flag and loses its items before the request, so
                // page one of the new result is numbered from 0 again.
                adapter.setSearch(isSearch());
                adapter.setNewData(null);
                pageNum=1;
                requestData();
            }
        }
    }


    /**
     * Used by initView, refresh and load-more. It updates only the report button's visibility from
     * isShowLookReport, then sends one request with the filters, pageNum and pageSize.
     */
    private void requestData() {
        if(btn_decressHistory_mySupervisor_lookReport!=null){
            btn_decressHistory_mySupervisor_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
        }
        DecressHistoryNewParamBean bean=new DecressHistoryNewParamBean();
            bean.setType(3);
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
        // On failure the data stays as it was; a load-more page reports the failure to the
        // adapter, and a first page does nothing visible.
        if (!success) {
            if (pageNum > 1) {
                adapter.loadMoreFail();
            }
            return;
        }
        // Positions continue from the items already shown, and a null reply is treated as empty.
        // If 20 items are shown and 5 arrive, they get positions 20 to 24; with an empty adapter
        // they get 0 to 4.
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
        // Page one replaces the data even when empty and toggles between the list and the no-data
        // layout; later pages append only non-empty replies.
        if (pageNum == 1) {
            adapter.setNewData(listNew);
            if (listSize == 0) {
                rv_decressHistory_mySupervisor.setVisibility(View.GONE);
                btn_decressHistory_mySupervisor_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
                ll_decressHistory_mySupervisor_noData.setVisibility(View.VISIBLE);
                // Opens ReleaseDecreeAty with request code 1 and the original newInstance
                // arguments, regardless of later refreshes.
                ll_decressHistory_mySupervisor_noData.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewIntentUtil.haveResultNewActivity(getActivity(),
                                        ReleaseDecreeAty.class, 1, getArguments());
                            }
                        });
            } else {
                rv_decressHistory_mySupervisor.setVisibility(View.VISIBLE);
                btn_decressHistory_mySupervisor_lookReport.setVisibility(isShowLookReport?View.VISIBLE:View.GONE);
                ll_decressHistory_mySupervisor_noData.setVisibility(View.GONE);
            }
        } else if (listSize > 0) {
            adapter.addData(listNew);
        }
        // Fewer than pageSize items means no more pages, and true is passed only when page one was
        // already short. A first reply of 3 gives loadMoreEnd(true); a reply of 10 completes the
        // load and moves pageNum from 2 to 3.
        if (listSize < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }

    }


    /**
     * Invoked by the adapter at the list end; it reuses pageNum as advanced by the previous full
     * reply.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData();
    }
}
