/*
 * Lists the user's complaint history page by page in a pull-to-refresh list. initView sets up the
 * header, the list and the adapter, and getData starts the first load. Pulling from the end
 * fetches the next page. Each reply either replaces the list or is appended to it, depending on
 * pageNum. pageNum is shared by the pull handler and the request callbacks, which step it back
 * when a load does not succeed.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.HistoryRecordBean;
import com.dalsarex.welvenia_student.mvp.main.Model.HistoryRecordResult;
import com.dalsarex.welvenia_student.mvp.main.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请投诉投诉记录界面
 */
public class ComplaintHistoryAty extends BaseRequActivity{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HeadLayoutModel headLayoutModel;          //头部布局
    /**
     * The one list handed to the adapter; it is changed in place and passed to the adapter again
     * after each reply.
     */
    private List<HistoryRecordBean> datalists = new ArrayList<HistoryRecordBean>();
    private HistoryAdapter adapter;
    /**
     * 1-based page number sent with each request, with pageSize items asked for per page.
     */
    private int pageNum =1;
    private int pageSize = 10;

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("投诉记录");

        // With only PULL_FROM_END enabled, pulls go to onPullUpToRefresh and load the next page.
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

        adapter = new HistoryAdapter(this);
        adapter.setData(datalists);
        adapter.setJumpType(4);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        getHistoryDatas();
    }

    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            // Going back to page 1 with an emptied list makes the reply replace everything shown.
            pageNum = 1;
            datalists.clear();
            getHistoryDatas();
        }else {
            // pageNum is advanced before the request and rolled back on failure, so after a
            // failed load the next pull asks for that page again.
            pageNum++;
            getHistoryDatas();
        }
    }

    private void getHistoryDatas() {
        // The dialog shown here is dismissed in every one of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMPLAIN_HISTORY, map, new IsLoginCallback() {
            @Override
            public void login(String resulet) {
                dissMissDialog();
                List<HistoryRecordBean> dataList;
                HistoryRecordResult historyRecordResult = gson.fromJson(resulet,HistoryRecordResult.class);
                dataList = historyRecordResult.getData();
                // Page 1 replaces the list and later pages are appended. For example, after pages
                // 1 and 2 of size 10, the list holds up to 20 items.
                if (pageNum> 1){
                    datalists.addAll(dataList);
                    adapter.setData(datalists);
                }else {
                    datalists.clear();
                    datalists.addAll(dataList);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                // Called on every outcome so the pull indicator is released.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // noLogin steps the page back as well, so the next pull asks for the same page
                // again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
