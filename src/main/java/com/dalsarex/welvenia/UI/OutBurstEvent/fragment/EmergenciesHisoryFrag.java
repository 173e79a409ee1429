/*
 * Shows a paged list of emergency records in a RecyclerView, fetched by POST from the record
 * endpoint with type, page, size and category. initData loads the first page, and the adapter's
 * load-more callback fetches further pages while the last page was full. setTabType and the
 * EventPageFinish subscription restart the list from page 1. listData is the list the adapter
 * displays, so the response handler edits it in place and then notifies the adapter. The fragment
 * registers on EventBus in initView and unregisters in onDestroy.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OutBurstEvent.activity.OutBurstEventHistoryAty;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.OutBurstEventHisAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.EmergenciesRecordData;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 应急事件历史记录Frag
 */
public class EmergenciesHisoryFrag extends BaseLazyFragment<OutBurstEventHistoryAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private OutBurstEventHisAdp adapter;

    /**
     * Sent as the request's type field; only setType changes it.
     */
    private int type = 1;
    /**
     * Category sent with each request; it starts from the "type" argument in onAttach and changes
     * through setTabType.
     */
    private int category = 1;

    private List listData = new ArrayList();
    /**
     * mPage is the next page to request and advances only after a non-empty response; mPageSize is
     * sent as size.
     */
    int mPage = 1, mPageSize = 10;
    /**
     * True when the last response was a full page of 10 records; onLoadMoreRequested checks it.
     */
    boolean mHasMore;
    Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the argument key "type" into category, not into the type field, so the fragment
        // must have been given arguments before it attaches.
        category = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        listData = new ArrayList();
        adapter = new OutBurstEventHisAdp(R.layout.item_history_list_view, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Clears the list before the first request; the page-1 branch of the response handler
        // clears it again.
        listData.clear();

        requestNet(category);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: a first page of 10 records sets mHasMore and moves mPage to 2, so this call
        // fetches page 2. A page of 7 clears mHasMore, and the next call ends loading instead.
        if (mHasMore)
            requestNet(category);
        else adapter.loadMoreEnd(false);
    }


    public void requestNet(int category) {
        final Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("category", category);
        // Shown before the request; each callback path dismisses it.
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://school-api.example:32070/app/org/emergencies/record", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG", "返回的数据：type" + type + ",category" + category + "," + returnStr);
                EmergenciesRecordData recordData = gson.fromJson(returnStr, EmergenciesRecordData.class);
                // The activity check skips the update if the fragment has lost its activity by the
                // time the response arrives. Adapter changes are posted to the UI thread with
                // runOnUiThread.
                if (StringUtils.isNotNull(recordData) && getActivity() != null) {
                    //请求网络成功，更新界面
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isEmpty = !StringUtils.isNotNull(recordData.getData());
                            // A page counts as full only at exactly 10 items, the same number as
                            // mPageSize; any shorter page means there are no more pages.
                            mHasMore = !isEmpty && recordData.getData().size() == 10;

                            // On page 1 the old rows are dropped before appending, so a reload
                            // replaces the list instead of extending it. The load-more listener is
                            // attached only when that first page is full.
                            if (mPage == 1) {//第一页

                                if (mHasMore) {
                                    adapter.setOnLoadMoreListener(EmergenciesHisoryFrag.this, recycleView);
                                }
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }

                            if (isEmpty) {//数据为空
                                adapter.loadMoreEnd(false);
                            } else {//数据不为空

                                // mPage advances only on non-empty data, so an empty response
                                // leaves the same page number for the next request.
                                mPage++;//页码自增1
                                adapter.getData().size();
                                listData.addAll(recordData.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();//数据加载完毕

                            }

                            // When nothing has been loaded at all, an inflated no-data view
                            // becomes the adapter's empty view.
                            if (adapter.getData().size() <= 0) {
                                View emtyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(emtyView);
                            }
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // A failure only shows the error text; the page number and the list stay as they
                // were.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Switches the category and restarts at page 1; the displayed list is cleared only when that
     * response comes back.
     */
    public void setTabType(int category) {
        this.category = category;
        mPage = 1;
        requestNet(category);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered, which is between
     * initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        // Reloads the category currently shown.
        setTabType(category);
    }

    /**
     * Only stores the value for the next request; it does not trigger a reload.
     */
    public void setType(int type) {
        this.type = type;
    }

}
