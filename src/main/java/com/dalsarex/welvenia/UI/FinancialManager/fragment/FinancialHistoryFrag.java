/*
 * Shows a paged list of finance history records of one selected type. It fetches them by POSTing
 * JSON and appends them to a list the adapter is built over. A load starts from setFinancialType,
 * setFilterCondition or a page-finish event. requestNet sends the page, size and type plus any
 * stored filter, and its callback moves to the UI thread to replace or extend the list. mPage,
 * mHasMore, type and filterBean are shared between these calls, and the load-more listener asks
 * for the next page with the same type.
 */
package com.dalsarex.welvenia.UI.FinancialManager.fragment;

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
import com.dalsarex.welvenia.UI.FinancialManager.activity.FinancialHistoryAty;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.FinancialHistoryAdp;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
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

public class FinancialHistoryFrag extends BaseLazyFragment<FinancialHistoryAty> implements
        BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private FinancialHistoryAdp adapter;
    /**
     * True only when the last response held exactly 10 rows; onLoadMoreRequested reads it to
     * decide between fetching again and ending load-more.
     */
    private boolean mHasMore;

    int type=1;
    /**
     * Next page to request; it starts at 1, is reset by setFinancialType and is advanced after
     * each non-empty response.
     */
    int mPage = 1;
    int mPageSize = 10;
    Gson gson = new Gson();
    List<FinalceHistoryBean> listData;
    SubmitHistoryBean filterBean;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so the page-finish subscriber stops receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().register(this);
        listData = new ArrayList<>();
        // The adapter is built over listData, so the callback edits listData and then notifies the
        // adapter instead of handing it a new list.
        adapter = new FinancialHistoryAdp(R.layout.item_history_list_view, listData);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestNet(type,"");
        } else {
            adapter.loadMoreEnd(false);
        }
    }


    public void requestNet(int type,String submitStr) {
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("page",mPage);
        map.put("size",mPageSize);
        map.put("stype",type);
        Log.e("TAG", "类型: "+type );
        if (filterBean!=null){
            map.put("types",filterBean.getTypes());
            map.put("states",filterBean.getStates());
            map.put("number",filterBean.getNumber());
            map.put("begin",filterBean.getBegin());
            map.put("end",filterBean.getEnd());
        }
        // A non-empty submitStr is sent as the body instead of the map, so in that case page, size
        // and stype are not sent; setFilterCondition passes the serialized filter this way.
        String params = TextUtils.isEmpty(submitStr) ? gson.toJson(map) : submitStr;
        ToolsUtil.postToJson(getAttachActivity(), "https://school.example:32070/teachapi/finance/selectFinanceHistory", params, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回的数据："+returnStr+"type"+type);
                FinanceHistoryData financeHistoryData = gson.fromJson(returnStr, FinanceHistoryData.class);
                if (!StringUtils.isNotNull(financeHistoryData)) return;
                // The response may arrive after the fragment has detached; with no activity there
                // is no UI thread to post to, so the result is dropped.
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        boolean b1 = !StringUtils.isNotNull(financeHistoryData.getData());
                        // A count of 10 means a full page, so more may follow: 10 rows sets this
                        // true, while 7 rows or a null list set it false.
                        mHasMore = b1?false:financeHistoryData.getData().size()==10;
                        // On the first page the old rows are cleared before the new ones are
                        // appended, and the load-more listener is attached only when a full page
                        // came back.
                        if (mPage == 1){
                            if (mHasMore){
                                adapter.setOnLoadMoreListener(FinancialHistoryFrag.this,recycleView);
                            }
                            listData.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // A null or empty list ends load-more without advancing mPage; otherwise
                        // the page counter moves on and the rows are appended.
                        if (b1) {
                            adapter.loadMoreEnd(false);
                        } else {
                            mPage++;
                            int tempSize = adapter.getData().size();
                            listData.addAll(financeHistoryData.getData());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        }
                        // Shows the no-data view when nothing is listed after this response,
                        // including when the first page came back empty.
                        if (adapter.getData().size()<=0){
                            View posView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                            adapter.setEmptyView(posView);
                        }
                    }
                });
            }
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 获取对应类型
     * @param type
     */
    public void setFinancialType(int type) {
        this.type=type;
        // Resetting to page 1 makes the callback clear the old rows before showing those of the
        // new type.
        mPage = 1;
        requestNet(type,"");
    }

    public void setFilterCondition(SubmitHistoryBean bean){
        filterBean = bean;
        // The rows are cleared here because mPage is not reset, so the callback will append to
        // whatever is still listed.
        listData.clear();
        adapter.notifyDataSetChanged();
        requestNet(type,gson.toJson(filterBean));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event){
        // Reloads the current type from page 1 whenever a page-finish event is posted.
        setFinancialType(type);
    }
}
