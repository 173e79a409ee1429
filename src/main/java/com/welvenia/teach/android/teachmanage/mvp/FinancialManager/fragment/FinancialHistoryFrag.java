/*
 * Lazily loaded fragment that lists finance history records fetched page by page by POSTing JSON
 * conditions to the finance-history endpoint. initView must run first: it registers with EventBus,
 * creates listData and binds the adapter to it. setFinancialType and setFilterCondition reset
 * mPage to 1 and start a request. onLoadMoreRequested asks for later pages while mHasMore holds.
 * Each response is parsed in the callback and applied on the UI thread. A first page clears the
 * list and may attach the load-more listener, later pages append, and an empty list shows a
 * no-data view.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.fragment;

import android.app.Activity;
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
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.FinancialHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.FinancialHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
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

public class FinancialHistoryFrag extends BaseLazyFragment<FinancialHistoryAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Sent as "stype" in map-built requests and reused by load-more; setFinancialType overwrites
     * it.
     */
    int type = 1;
    /**
     * Next page to request; it is reset to 1 for a new query and increased only after a response
     * with a non-null data list.
     */
    int mPage = 1;
    int mPageSize = 10;
    List<FinalceHistoryBean> listData;
    private FinancialHistoryAdp adapter;
    Gson gson = new Gson();
    /**
     * True only when the last page held exactly 10 items.
     */
    private boolean mHasMore;
    /**
     * Its fields are copied into the map only when requestNet gets an empty condition string.
     */
    SubmitHistoryBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        listData = new ArrayList<>();
        adapter = new FinancialHistoryAdp(R.layout.item_history_list_view, listData);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        if (mHasMore) {
            // An empty string makes requestNet build the body from the current mPage, size, type
            // and filterBean fields.
            requestNet(type, "");
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    public void requestNet(int type, String conditionString) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", mPageSize);
        map.put("stype", type);
        YLWLog.d("类型: " + type);
        if (filterBean != null) {
            map.put("types", filterBean.getTypes());
            map.put("states", filterBean.getStates());
            map.put("number", filterBean.getNumber());
            map.put("begin", filterBean.getBegin());
            map.put("end", filterBean.getEnd());
        }

        // A non-empty conditionString is sent exactly as given, so page, size and stype from the
        // map are left out of that request.
        String conditionsJson = TextUtils.isEmpty(conditionString) ? gson.toJson(map) : conditionString;

        ToolsUtil.postToJson(getAttachActivity(), HttpUrlUtil.SELECT_FINANCE_HISTORY, conditionsJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The dialog is dismissed before parsing, so it closes even if the response holds
                // no usable object.
                dissMissDialog();
                YLWLog.i("返回的数据：" + returnStr + "type" + type);
                final FinanceHistoryData financeHistoryData = gson.fromJson(returnStr, FinanceHistoryData.class);
                if (StringUtils.isNotNull(financeHistoryData)) {
                    Activity activity = getActivity();
                    // If the fragment is detached, the response is dropped and mPage stays
                    // unchanged.
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A null data list is treated like the end of the data.
                            boolean enable = StringUtils.isNotNull(financeHistoryData.getData());
                            if (!enable) {

                                mHasMore = false;

                            } else {

                                // For example, 7 items end paging, while 10 items allow one more
                                // request.
                                mHasMore = (financeHistoryData.getData().size() == 10);
                            }

                            // Page 1 means a fresh query, so old rows are cleared before the new
                            // ones are appended. The listener is attached only when that first
                            // page is full.
                            if (mPage == 1) {

                                if (mHasMore) adapter.setOnLoadMoreListener(FinancialHistoryFrag.this, recycleView);

                                listData.clear();
                                adapter.notifyDataSetChanged();
                            }

                            if (!enable) {
                                adapter.loadMoreEnd(false);

                            } else {
                                // This runs even for an empty non-null list; mHasMore is already
                                // false in that case.
                                mPage++;
                                int size = adapter.getData().size();

                                listData.addAll(financeHistoryData.getData());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            }

                            // Checked after the update, so the no-data view appears only when the
                            // list is still empty.
                            if(adapter.getData().size()<=0){
                                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                adapter.setEmptyView(emptyView);
                            }

                        }
                    });
                }

            }

            @Override
            public void onFailure(String msg) {
                // mPage is not changed on failure, so the next load-more asks for the same page
                // again.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);

            }
        });
    }

    /**
     * 设置类型
     *
     * @param type fragment 类型
     */
    public void setFinancialType(int type, String conditionString) {
        // Old rows stay visible until the page-1 response clears them. An empty string falls
        // through to the map-built body.
        this.type = type;
        mPage = 1;
        if (TextUtils.isEmpty(conditionString)){
            requestNet(type, "");
        }else {
            requestNet(type, conditionString);

        }
    }

    public void setFilterCondition(SubmitHistoryBean filterBean) {
        this.filterBean = filterBean;
        // Rows are cleared at once so results from the previous filter vanish before the request
        // returns.
        listData.clear();
        adapter.notifyDataSetChanged();
        // The filter bean itself becomes the request body, and mPage is reset to the first page.
        mPage = 1;
        requestNet(type, gson.toJson(this.filterBean));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish pageFinish) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register in initView, so the bus drops its reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);

    }
}
