/*
 * Shows the user's past feedback entries page by page in a pull-to-refresh list. getData loads the
 * current page. Pulling down resets to page 1 and empties the list, and pulling up asks for the
 * next page. queryNetwork posts the page and size to the history endpoint, then replaces the list
 * on page 1 or appends to it on later pages. pageNum and pageSize are not declared in this class
 * and are shared with the base activity.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.HistoryAdapter;
import com.dalsarex.welvenia.mvp.main.bean.HistoryRecordBean;
import com.dalsarex.welvenia.mvp.main.bean.HistoryRecordResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackHistoryAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView   lvData;

    private HistoryAdapter  adapter;
    private List<HistoryRecordBean> datalists = new ArrayList<>();

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel =  new HeadLayoutModel(this);
        headLayoutModel.setTitle("反馈记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // Both pull directions go through isPullDown, which decides whether to restart at page 1
        // or move on to the next page.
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
        adapter = new HistoryAdapter(this);
        // The adapter gets the same list object that later loads change, so notifying it is enough
        // to show new entries.
        adapter.setData(datalists);
        adapter.setJumpType(6);
        lvData.setAdapter(adapter);
    }

    /**
     *
     * @param isDown  下拉刷新，true为刷新，false为加载
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            // The list is emptied and the adapter notified before the request, so old entries
            // disappear while page 1 loads.
            datalists.clear();
            adapter.notifyDataSetChanged();
            queryNetwork();
        } else {
            // The page number is raised before the request and lowered again on failure, so a
            // failed load asks for that page again on the next pull.
            pageNum++;
            queryNetwork();
        }
    }

    @Override
    public void getData() {
        queryNetwork();
    }

    private void queryNetwork() {

        showDialog();
        Map<String,Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        String url = HttpUrlUtil.SUGGEST_HISTORY;

        ToolsUtil.needLogicIsLoginForPost(mContext, url, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errString) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errString);
                // The page-1 guard keeps the number from dropping below 1. Every branch calls
                // onRefreshComplete so the pull indicator stops.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void login(String value) {
                YLWLog.d("页码："+pageNum+"返回："+value);
                dissMissDialog();
                HistoryRecordResult result = gson.fromJson(value,HistoryRecordResult.class);
                List<HistoryRecordBean> items = result.getData();
                // Later pages are appended, so 10 shown entries plus a page of 5 gives 15.
                if(pageNum>1){
                    datalists.addAll(items);
                    adapter.setData(datalists);
                }else{
                    // Page 1 clears again because getData loads it without going through
                    // isPullDown.
                    datalists.clear();
                    datalists.addAll(items);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            // A missing login rolls back the page number like a failure, but shows no message.
            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.aty_feedback_history;
    }
}
