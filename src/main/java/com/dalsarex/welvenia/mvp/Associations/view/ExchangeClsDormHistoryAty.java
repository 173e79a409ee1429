/*
 * Shows one kind of request history, chosen by the "changeType" extra (1 class change, 2 dorm
 * change, 3 club adjustment), in a list that loads ten rows per page. getData loads page 1, and
 * pulling at the list end calls isPullDown(false), which moves pageNum forward and fetches again.
 * getHistoryDatas posts type, page and size and either replaces or extends datalists, the same
 * list the adapter shows. pageNum is state shared between the pull handlers and the request
 * callbacks.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.HistoryAdapter;
import com.dalsarex.welvenia.mvp.main.bean.HistoryRecordBean;
import com.dalsarex.welvenia.mvp.main.bean.HistoryRecordResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeClsDormHistoryAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HistoryAdapter adapter;

    /**
     * Paging starts at page 1 with ten rows per request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Handed to the adapter once and then changed in place, so clear and addAll here change what
     * the list shows.
     */
    private List<HistoryRecordBean> datalists = new ArrayList<>();

    private HeadLayoutModel headLayoutModel;

    private int type;

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }


    @Override
    public void initView() {
        // Any other value, including the -1 default, leaves the title unset but is still sent as
        // "type".
        type = getIntent().getIntExtra("changeType", -1);
        headLayoutModel = new HeadLayoutModel(this);
        if (type == 1) {
            headLayoutModel.setTitle("调班申请记录");
        } else if (type == 2) {
            headLayoutModel.setTitle("调宿申请记录");
        } else if (type == 3) {
            headLayoutModel.setTitle("社团调整记录");
        }
        // Only a pull from the end is enabled, so gestures reach onPullUpToRefresh and load the
        // next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(false);
            }
        });
        adapter = new HistoryAdapter(ExchangeClsDormHistoryAty.this);
        // The adapter receives the same type, so rows can act on the record kind.
        adapter.setJumpType(type);
        adapter.setData(datalists);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {

        // The first load runs with pageNum 1 and therefore replaces the list.
        getHistoryDatas(type);


    }


    public void isPullDown(boolean isPull) {
        if (isPull) {
            // A reset goes back to page 1 and empties the rows before the reload.
            pageNum = 1;
            datalists.clear();
            getHistoryDatas(type);
        } else {
            // pageNum is advanced before the request and is rolled back if the request fails.
            pageNum++;
            getHistoryDatas(type);
        }
    }


    private void getHistoryDatas(int type) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("page",pageNum);
        params.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXCHANGE_DORM_HISTORY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                HistoryRecordResult response = gson.fromJson(json, HistoryRecordResult.class);
                List<HistoryRecordBean> list = response.getData();
                // Later pages append: page 2 returning ten rows grows the list from 10 to 20; page
                // 1 replaces all rows.
                if (pageNum > 1) {
                    datalists.addAll(list);
                    adapter.setData(datalists);
                } else {
                    datalists.clear();
                    datalists.addAll(list);
                    adapter.setData(datalists);
                }
                // Redraw is requested after the rows change, and onRefreshComplete ends the pull
                // indicator in every callback.
                adapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // When not logged in, no rows change.
                dissMissDialog();
                // Moves the page back so the next pull asks for the same page again; page 1 is
                // never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                // On failure, page 3 drops back to 2, so a retry requests page 3 again, and the
                // server message is shown.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }





}
