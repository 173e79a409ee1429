/*
 * Lists history records from the class meeting history endpoint, page by page. initView sets the
 * title, the pull mode and an adapter over datalists. getData loads the first page, and each pull
 * from the list end calls isPullDown(false) for the next page. Every reply, failure or
 * not-logged-in result ends the pull with onRefreshComplete.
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

public class ClassMeetingHistoryAty extends BaseRequActivity
{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Page to request next; it starts at 1 and a pull-down resets it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Given to the adapter through setData, so changes to this list show after
     * notifyDataSetChanged.
     */
    private List<HistoryRecordBean> datalists = new ArrayList<>();
    private HistoryAdapter adapter;
    private HeadLayoutModel headLayoutModel;

    @Override
    public int setContentView()
    {
        return R.layout.aty_history_record;
    }

    @Override
    public void initView()
    {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("班会心得记录");
        // Only pulling from the list end is enabled, which drives the load-more path.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                isPullDown(false);
            }
        });

        adapter = new HistoryAdapter(this);
        adapter.setData(datalists);
        adapter.setJumpType(5);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData()
    {
        getHistoryDatas();
    }

    public void isPullDown(boolean pulldown)
    {
        if (pulldown)
        {
            // Resetting to page 1 and clearing first means the reply replaces the list instead of
            // adding to it.
            pageNum = 1;
            datalists.clear();
            getHistoryDatas();
        }
        else
        {
            // The page number goes up before the request and is rolled back on failure, so a
            // failed load asks for that page again next time.
            pageNum++;
            getHistoryDatas();
        }
    }

    private void getHistoryDatas()
    {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_MEETING_HISTORY, map, new IsLoginCallback()
        {
            @Override
            public void login(String result)
            {
                dissMissDialog();
                HistoryRecordResult list = gson.fromJson(result, HistoryRecordResult.class);
                List<HistoryRecordBean> dataLists = list.getData();
                // Page 1 replaces the rows and later pages append them. Example: after pages 1 and
                // 2 of size 10, the list holds 20 rows.
                if (pageNum > 1)
                {
                    datalists.addAll(dataLists);
                    adapter.setData(datalists);
                }
                else
                {
                    datalists.clear();
                    datalists.addAll(dataLists);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message)
            {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin()
            {
                dissMissDialog();
                // Not being logged in is handled like a failure without a toast: the page is
                // rolled back and the pull is ended.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
