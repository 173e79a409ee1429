/*
 * Shows a paged list of records fetched from Api.EMERGENCIES_RECORD, one page per request.
 * requestNet sends the record type, page, page size and category. Its callback clears the list on
 * page 1, appends each later page, and attaches the adapter's load-more listener, which calls
 * onLoadMoreRequested for the next page while pages come back full. setTabType and an
 * EventPageFinish bus event restart from page 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity.OutBurstEventHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.OutBurstEventHisAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.EmergenciesRecordData;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergenciesHisoryFrag extends BaseLazyFragment<OutBurstEventHistoryAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private OutBurstEventHisAdp adapter;

    /**
     * Record type sent with every request; setType changes it without refetching.
     */
    private int type = 1;
    /**
     * Read from the "type" argument in onAttach (a missing key gives 0); the type field above is
     * separate.
     */
    private int category = 1;
    private List listData = new ArrayList<>();

    /**
     * Next page to request; each non-empty response advances it and setTabType resets it to 1.
     */
    int mPage = 1;
    int mPageSize = 10;
    /**
     * True when the last response held exactly 10 records.
     */
    boolean mHasMore;
    Gson gson = new Gson();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        adapter = new OutBurstEventHisAdp(R.layout.teach_item_emergencies_history, listData);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        listData.clear();
        // Only category 1 loads on first display; other categories wait for setTabType.
        if (category == 1) {
            requestNet(category);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestNet(category);
        } else {
            // With no more pages, the load-more footer is ended so it stops asking.
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * 历史记录
     */
    public void requestNet(int category) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("category", category);
        showProgDialog();

        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.EMERGENCIES_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String record) {
                dissMissDialog();
                Log.e("TAG", "返回的数据：" + "type" + type + ",category" + category + "," + record);
                EmergenciesRecordData data = gson.fromJson(record, EmergenciesRecordData.class);

                if (StringUtils.isNotNull(data) && getActivity() != null) {
                    // The response is dropped if the fragment has detached before it arrives.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isShow = (!StringUtils.isNotNull(data.getData()));
                            //是否有下一页
                            mHasMore = isShow ? false : data.getData().size() == 10;
                            // Page 1 replaces what is shown, so a setTabType reload starts from an
                            // empty list; the load-more listener is attached only when that first
                            // page is full.
                            if (mPage == 1) {
                                if (mHasMore) {
                                    adapter.setOnLoadMoreListener(EmergenciesHisoryFrag.this, recycleView);
                                }
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // A missing data list ends paging without advancing mPage.
                            if (isShow) {
                                adapter.loadMoreEnd(false);
                            } else {
                                mPage++;
                                adapter.getData().size();
                                // Appends to listData, the list the adapter was built over, then
                                // redraws.
                                listData.addAll(data.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }

                            // Installs the empty-state view whenever this response leaves nothing
                            // shown.
                            if (adapter.getData().size() <= 0) {
                                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(emptyView);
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
            public void onFailure(String msg) {
                // On failure mPage and the list stay as they were, so a retry asks for the same
                // page.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * The list itself is cleared when the page-1 response arrives, not here.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        // Reloads the category currently shown.
        setTabType(category);
    }

    public void setType(int type) {
        this.type = type;
    }
}
