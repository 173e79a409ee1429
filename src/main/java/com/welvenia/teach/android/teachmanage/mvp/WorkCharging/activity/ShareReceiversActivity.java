/*
 * Shows a paged list of receivers for the record whose id arrives in the "MID" intent extra.
 * initView reads that id, configures a pull-up-only list and hands the shared datas list to the
 * adapter; getData then loads the first page. Pull gestures go through isPullDown, which sets
 * pageNum and calls queryReceiverList, and the response callback either replaces or extends datas
 * before re-handing it to the adapter. When a request fails or the user is not logged in, the
 * callbacks step pageNum back so the same page is requested on the next pull.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.util.Log;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ReceiverAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RcUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReceiverData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReceiverResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 接收对象列表
 */

public class ShareReceiversActivity extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HeadLayoutModel mHeadLayoutModel;
    private ReceiverAdapter adapter;
    /**
     * The one list instance that the adapter displays; it is changed in place by clearing and
     * adding, so the adapter always sees the current rows.
     */
    private List<RcUserBean> datas = new ArrayList<>();
    private String mid;
    /**
     * The 1-based page most recently requested; it only advances on pull-up and goes back to 1 on
     * pull-down.
     */
    private int pageNum =1;

    @Override
    public int setContentView() {
        return R.layout.activity_share_receiver;
    }

    @Override
    public void initView() {
        initTitleBar();
        mid = getIntent().getStringExtra("MID");

        // Only pulling from the end is enabled, so in normal use only onPullUpToRefresh fires and
        // loads the next page.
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
        adapter = new ReceiverAdapter<>(this);
        adapter.setData(datas);
        lvData.setAdapter(adapter);

    }

    @Override
    public void getData() {
        queryReceiverList(pageNum);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("接收对象");
    }

    /**
     * Pull-down restarts from page 1 with an emptied list, while pull-up first advances pageNum
     * and then asks for that page.
     */
    public void isPullDown(boolean isPulldown) {
        if (isPulldown) {
            pageNum = 1;
            datas.clear();
            queryReceiverList(pageNum);
        } else {
            pageNum++;
            queryReceiverList(pageNum);
        }
    }

    private void queryReceiverList(int pn) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mid);
        map.put("page", pn);
        // Pages hold 15 entries, so page 3 covers entries 31 to 45.
        map.put("size", 15);
        Log.d("receiverList json==", gson.toJson(map));


        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WKEXPUSER_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                Log.d("receiver returnStr==", result);
                ReceiverResult receiverResult = gson.fromJson(result, ReceiverResult.class);
                ReceiverData receiverData = receiverResult.getData();

                int rtype = receiverData.getRtype();
                // Only responses with rtype 1 update the list.
                if (rtype == 1) {
                    List<RcUserBean> datas1 = receiverData.getUserList();
                    // The branch uses the captured request page pn rather than pageNum: pages
                    // after the first are appended, so after pages 1 and 2 the list holds up to 30
                    // rows, while page 1 replaces everything.
                    if (pn > 1) {
                        datas.addAll(datas1);
                        adapter.setData(datas);
                    } else {
                        datas.clear();
                        datas.addAll(datas1);
                        adapter.setData(datas);
                    }
                }
                // Called on every successful response, including one with a different rtype, so
                // the pull indicator always stops.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
                // Undoes the increment made for the failed request, e.g. a failed page 3 leaves
                // pageNum at 2 so the next pull-up asks for page 3 again; page 1 is never
                // decremented below 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

}
