/*
 * Shows paged history records fetched from the server. requestNet posts a JSON body made of
 * loadType, page, size, tab type and optional filter fields. The response is parsed into
 * FinanceHistoryData, and the shared list, page counter and more-pages flag are updated on the UI
 * thread. Reloads start from setTabType, setFilterCondition or an EventPageFinish event, and
 * scrolling calls onLoadMoreRequested for later pages. Call setLoadType before initView so the
 * adapter receives the same value.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.AdministrationHisAdp;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceHistoryData;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdministrationFrag extends BaseLazyFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private AdministrationHisAdp adapter;
    /**
     * Tab type sent as stype. It is replaced by setTabType and reused by load-more and event
     * reloads.
     */
    private int type = 1;
    /**
     * The same list instance is handed to the adapter in initView. Clearing or adding to it,
     * followed by a notify, changes what is shown.
     */
    private List listData = new ArrayList();
    /**
     * True only when the last response held exactly 10 records.
     */
    boolean mHasMore;
    /**
     * 1-based number of the next page to request. It advances only after a response that has data.
     */
    int mPage = 1;
    int mPageSize = 10;
    Gson gson = new Gson();
    Activity activity;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private SubmitHistoryBean filterBean;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregistering in onDestroy.
        EventBus.getDefault().register(this);
        listData = new ArrayList();
        adapter = new AdministrationHisAdp(R.layout.item_history_list_view, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // The adapter receives loadType only here. A later setLoadType changes requests but not
        // the adapter.
        adapter.setLoadType(loadType);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            // Passing an empty string makes requestNet rebuild the body, with the current mPage
            // and any stored filter fields.
            requestNet(type, "");
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    /**
     * The type parameter shadows the field, and the request uses the parameter. A non-empty
     * submitStr is sent as is and the map is ignored.
     */
    public void requestNet(final int type, String submitStr) {
        // The dialog is dismissed first in both callbacks, so it closes on success and on failure.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", loadType);
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("stype", type);
        // Filter fields stay in every rebuilt body until another filter replaces filterBean.
        if (null != filterBean) {
            map.put("types", filterBean.getTypes());
            map.put("states", filterBean.getStates());
            map.put("number", filterBean.getNumber());
            map.put("begin", filterBean.getBegin());
            map.put("end", filterBean.getEnd());
        }
        // TextUtils.isEmpty treats both null and an empty string as empty.
        if (TextUtils.isEmpty(submitStr))
            submitStr = gson.toJson(map);
        ToolsUtil.postToJson(getAttachActivity(), "https://server.example:32070/welvenia/selectAdminPostHistory", submitStr, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.e("TAG", "返回的数据：" + returnStr + "type" + type);
                final FinanceHistoryData financeHistoryData = gson.fromJson(returnStr, FinanceHistoryData.class);

                // If parsing yields null, the adapter and list are left untouched.
                if (StringUtils.isNotNull(financeHistoryData)) {
                    // List and adapter changes run on the UI thread, because the callback's thread
                    // is not assumed.
                    getAttachActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean noData = !StringUtils.isNotNull(financeHistoryData.getData());
                            if (noData)
                                mHasMore = false;
                            else
                                mHasMore = financeHistoryData.getData().size() == 10;
                            // On the first page the old rows are dropped. The load-more listener
                            // is attached only when a second page may exist.
                            if (mPage == 1) {
                                if (mHasMore)
                                    adapter.setOnLoadMoreListener(AdministrationFrag.this, recycleView);
                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (noData) {
                                adapter.loadMoreEnd(false);
                            } else {
                                // For example, a first response of 10 records moves mPage from 1
                                // to 2 and sets mHasMore, so the next scroll asks for page 2.
                                mPage++;
                                int lastPos = adapter.getData().size();
                                listData.addAll(financeHistoryData.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }
                            // The empty view is set only when no rows remain after this response.
                            if (adapter.getData().size() <= 0) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(view);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Sent as the type key in every rebuilt request body. The default is 1.
     */
    private int loadType = 1;

    /**
     * Resets to page 1 but keeps filterBean, so an active filter also applies to the new tab. Old
     * rows are cleared only when the page-1 response arrives.
     */
    public void setTabType(int type) {
        this.type = type;
        mPage = 1;
        requestNet(type, "");
    }

    /**
     * The raw filter bean is sent as the body, so page and size come from the bean; mPage is reset,
     * as the bean asks for the first page.
     */
    public void setFilterCondition(SubmitHistoryBean bean) {
        this.filterBean = bean;
        mPage = 1;
        // Rows are cleared at once, so stale results never show while the filtered request is
        // pending.
        listData.clear();
        adapter.notifyDataSetChanged();
        // Later load-more calls rebuild the body from the map, using mPage and the stored filter
        // fields.
        requestNet(type, gson.toJson(bean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventPageFinish from reloading a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        setTabType(type);
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}
