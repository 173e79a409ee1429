/*
 * Shows a paged history of change applications whose kind comes from the "changeType" intent extra
 * (1 class, 2 dorm, 3 club adjustment), and the header title is chosen from it. getData loads the
 * first page, and pulling the list end loads the next page through isPullDown. getHistoryDatas
 * posts type, page and size; its success callback replaces the shared datalists on page 1 and
 * appends to it on later pages, then refreshes the adapter. All three callbacks dismiss the dialog
 * and end the pull indicator.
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

public class ExchangeClsDormHistoryAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Falls back to -1 when the extra is missing; no title is set then, but -1 is still sent as
     * the type.
     */
    private int type;
    private HeadLayoutModel headLayoutModel;
    /**
     * One-based page index sent as "page"; it is moved before each request is made.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private HistoryAdapter adapter;
    private List<HistoryRecordBean> datalists = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("changeType", -1);
        headLayoutModel = new HeadLayoutModel(this);
        if (type == 1) {
            headLayoutModel.setTitle("调班申请记录");
        } else if (type == 2) {
            headLayoutModel.setTitle("调宿申请记录");
        }else if (type == 3) {
            headLayoutModel.setTitle("社团调整记录");
        }

        //设置刷新模式
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //刷新监听器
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

        adapter = new HistoryAdapter<>(this);
        adapter.setJumpType(type);
        // The adapter is handed the same list object this activity later clears and fills.
        adapter.setData(datalists);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        getHistoryDatas(type);
    }

    /**
     * True starts again from page 1 with an empty list; false asks for one page more. For example,
     * after the first load pageNum is 1, and a pull-up makes it 2, so that response is appended.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            this.pageNum = 1;
            datalists.clear();
            getHistoryDatas(type);
        } else {
            this.pageNum++;
            getHistoryDatas(type);
        }
    }

    //获取历史记录
    private void getHistoryDatas(int type) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/welvenia/change/historylist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // gson comes from the base activity; the whole response body is parsed into the
                // result wrapper.
                HistoryRecordResult result = gson.fromJson(returnStr, HistoryRecordResult.class);
                List<HistoryRecordBean> datas = result.getData();
                // Page 1 replaces the list, so a reload does not duplicate rows; later pages
                // append to it.
                if (pageNum > 1) {
                    datalists.addAll(datas);
                    adapter.setData(datalists);
                } else {
                    datalists.clear();
                    datalists.addAll(datas);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                // Ending the refresh in every callback stops the pull indicator whether the
                // request succeeds or not.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
