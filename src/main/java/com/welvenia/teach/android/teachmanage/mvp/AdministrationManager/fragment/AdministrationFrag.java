/*
 * Loads a server-side list ten rows per page into a RecyclerView. requestNet posts page, size,
 * loadType, type and any stored filter, then on success appends the rows on the UI thread and
 * advances mPage. setTabType, setFilterCondition and the EventPageFinish event restart from page
 * 1; the adapter's load-more callback fetches the next page only while the last one came back
 * full.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.AdministrationHisAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceHistoryData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdministrationFrag extends BaseLazyFragment  implements BaseQuickAdapter.RequestLoadMoreListener {
    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEventPageFinish only fires between
        // those two calls.
        EventBus.getDefault().register(this);
        // listData is replaced and handed to the adapter; later clear and addAll calls on it are
        // followed by notifyDataSetChanged so the list redraws.
        listData = new ArrayList();
        adapter = new AdministrationHisAdp(R.layout.item_history_list_view, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // setLoadType does not touch the adapter, so it must run before initView for the adapter
        // and the requests to use the same loadType.
        adapter.setLoadType(loadType);
    }

    @Override
    protected void initData() {

    }


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    private AdministrationHisAdp adapter;
    private int type = 1;
    private List listData = new ArrayList();
    /**
     * Page index starting at 1; reset to 1 before a fresh load and incremented after each
     * non-empty page.
     */
    int mPage = 1;
    int mPageSize = 10;
    boolean mHasMore;
    Gson gson = new Gson();
    private int loadType = 1;

    @Override
    public void onLoadMoreRequested() {
        // Load-more reuses the current type; when the last page was short it ends the footer
        // instead of requesting again.
        if (mHasMore) {
            requestNet(type, "");
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    public void  requestNet(int type,String json) {
        showProgDialog();
        Map map = new HashMap();
        map.put("type", loadType);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("stype",type);
        // Filter fields come from the stored filterBean, so once setFilterCondition has run they
        // go with every later request, including load-more and tab changes.
        if(filterBean != null){
            map.put("types",filterBean.getTypes());
            map.put("states",filterBean.getStates());
            map.put("number",filterBean.getNumber());
            map.put("begin",filterBean.getBegin());
            map.put("end",filterBean.getEnd());
        }
        String json_tag = (json == null)? json : gson.toJson(map);
        YLWLog.d("返回参数：" + gson.toJson(map));
        ToolsUtil.postToJson(getAttachActivity(), HttpUrlUtil.SELECT_ADMIN_POST_HISTORY, json_tag, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                dissMissDialog();
                YLWLog.d("返回的数据：" + data+"type"+type);
                FinanceHistoryData financeHistoryData = gson.fromJson(data, FinanceHistoryData.class);
                if(StringUtils.isNotNull(financeHistoryData)) {
                    // List and adapter updates are posted to the UI thread, since the callback is
                    // not assumed to run on it.
                    getAttachActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            boolean empty = !StringUtils.isNotNull(financeHistoryData.getData());
                            // A page counts as full only with exactly 10 rows: 10 rows sets
                            // mHasMore, 7 rows clears it and paging stops after this page.
                            mHasMore = !empty && financeHistoryData.getData().size() == 10;

                            if (mPage == 1 ) {
                                // The load-more listener is attached only when the first page is
                                // full; a first page of 4 rows never enables paging.
                                if (mHasMore) {
                                    adapter.setOnLoadMoreListener(AdministrationFrag.this, recycleView);
                                }
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (empty) {
                                adapter.loadMoreEnd(false);
                            } else {
                                // mPage advances only on a non-empty page, so an empty reply
                                // leaves the next request asking for the same page.
                                mPage++;
                                adapter.getData().size();
                                listData.addAll(financeHistoryData.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }

                            // The empty view is set once no rows remain, such as a first page that
                            // came back empty after the clear above.
                            if (adapter.getData().size() <= 0) {
                                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(emptyView);
                            }

                        }
                    });
                }
            }
            @Override
            public void onFailure(String error) {
                // Closes the progress dialog and shows the error text; the list and mPage stay
                // unchanged.
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });

    }



    public void setTabType(int type,String json) {
        // Resets to page 1 but keeps filterBean, so the new tab is still filtered.
        this.type = type;
        mPage = 1;
        if(TextUtils.isEmpty(json)){
            requestNet(type,"");
        }else{
            requestNet(type,json);
        }

    }


    private SubmitHistoryBean filterBean;

    /**
     * The list is cleared at once and the filter is kept for later requests; mPage is reset, so
     * the request goes out for the first page.
     */
    public void setFilterCondition(SubmitHistoryBean filterBean){
        this.filterBean = filterBean;
        mPage = 1;
        listData.clear();
        adapter.notifyDataSetChanged();
        requestNet(type,gson.toJson(filterBean));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reloads page 1 of the current type, keeping any filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish message) {
        setTabType(type, "");
    }

    public void setLoadType(int type) {
        this.loadType = type;
    }
}
