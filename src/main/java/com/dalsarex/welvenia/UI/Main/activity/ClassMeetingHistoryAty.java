/*
 * Shows a paged history of submitted class-meeting notes in a pull-to-refresh list. getData loads
 * the first page; pulling past the end calls isPullDown, which sets pageNum before getHistoryDatas
 * posts page and size. The response either replaces or extends datalists, the list the adapter
 * shows.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.HistoryRecordBean;
import com.dalsarex.welvenia.UI.Main.Model.HistoryRecordResult;
import com.dalsarex.welvenia.UI.Main.adapter.HistoryAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassMeetingHistoryAty extends BaseRequActivity {

    /**
     * Data
     */

    private List<HistoryRecordBean> datalists = new ArrayList<>();
    private HistoryAdapter adapter;
    private HeadLayoutModel headLayoutModel;
    /**
     * Page requested next, starting at 1. It is stepped back after a failed or not-logged-in later
     * page, so the next pull asks for that page again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * layout
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(ClassMeetingHistoryAty.this);
        headLayoutModel.setTitle("班会心得记录");
        // Only pulling past the last row is enabled, so paging runs through onPullUpToRefresh.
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
        adapter = new HistoryAdapter(ClassMeetingHistoryAty.this);
        adapter.setData(datalists);

        adapter.setJumpType(5);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        getHistoryDatas();
    }

    /**
     * true resets to page 1 and clears the rows before loading; false moves to the next page.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            datalists.clear();
            getHistoryDatas();
        } else {
            pageNum++;
            getHistoryDatas();
        }
    }

    /**
     * Loads one page of the submitted class-meeting history.
     */
    private void getHistoryDatas() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(ClassMeetingHistoryAty.this, "https://api.example:32070/welvenia/classTask/submitHistory", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                HistoryRecordResult result = gson.fromJson(returnStr, HistoryRecordResult.class);
                List<HistoryRecordBean> datas = result.getData();
                // Later pages are appended to the existing rows. Page 1 clears them and refills
                // them with the response, so a reload does not duplicate entries.
                if (pageNum > 1) {
                    datalists.addAll(datas);
                    adapter.setData(datalists);
                } else {
                    datalists.clear();
                    datalists.addAll(datas);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoing the increment made in isPullDown keeps paging aligned, so the page that
                // did not load is requested again on the next pull; page 1 is never stepped below
                // 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
